package com.example.loagoservicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home: the new requests, their detail, applying, and a server that can't be reached. */
public class SolicitudesTest extends PruebaConServidor {

    @Test
    public void inicioListaLasSolicitudesNuevas() {
        MainActivity activity = abrir("1", "1");
        View fila = fila(lista(activity, 2), 0);
        assertEquals("Ana López", texto(fila, R.id.txtNombre));
        assertEquals("Fuga de agua en el lavabo del baño principal; urge...", texto(fila, R.id.txtDetalle));
        assertEquals(5f, ((RatingBar) fila.findViewById(R.id.ratingBar)).getRating(), 0);
        assertEquals(View.VISIBLE, fila.findViewById(R.id.btnAccion).getVisibility());
        esperarImagen(fila.findViewById(R.id.imgservicio));
    }

    @Test
    public void detalleDaElContactoYElMapaEnElPuntoDelCliente() {
        MainActivity activity = abrir("1", "1");
        RecyclerView lista = lista(activity, 2);
        fila(lista, 0).findViewById(R.id.btnAccion).performClick();
        View vista = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Ana López", texto(vista, R.id.txtTitulo));
        assertEquals("Av. Juárez 10, Centro", texto(vista, R.id.txtDomicilio));
        assertEquals("ana.lopez@correo.example", texto(vista, R.id.txtCorreo));
        assertEquals(5f, ((RatingBar) vista.findViewById(R.id.ratingBar)).getRating(), 0);

        vista.findViewById(R.id.txtTelefono).performClick();
        Intent marcar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, marcar.getAction());
        assertEquals("tel:5512345678", marcar.getDataString());
        vista.findViewById(R.id.btnWhatsapp).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://wa.me/5512345678?text="));

        ViewGroup contenedor = vista.findViewById(R.id.mapContainer);
        LatLng centro = mapa((MapView) contenedor.getChildAt(0)).getCameraPosition().target;
        assertEquals(19.4326, centro.latitude, 0);
        assertEquals(-99.1332, centro.longitude, 0);

        vista.findViewById(R.id.btnCerrar).performClick();
        fila(lista, 1).findViewById(R.id.btnAccion).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnWhatsapp).getVisibility());
    }

    @Test
    public void postularseAvisaYVuelveAInicioSinEsaSolicitud() {
        MainActivity activity = abrir("1", "1");
        fila(lista(activity, 2), 0).findViewById(R.id.btnAccion).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPostularme).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        esperarToast("Te haz postulado...");
        assertEquals(R.id.nav_home, destinoActual(activity));
        assertEquals("Luis Pérez", texto(fila(lista(activity, 1), 0), R.id.txtNombre));
    }

    @Test
    public void sinServidorInicioAvisaDelErrorDeConexion() {
        servidor.detener();
        servidor = null;
        abrir("1", "1");
        esperarToast("Error de conexión");
    }
}
