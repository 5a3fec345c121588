/*
 * Checks the accepted-requests screen, reached through the drawer's nav_gallery item, against the
 * test server's data for company 1. Each test signs in, waits for the two-row list and then works
 * through rows, dialogs and started intents as a user would. One test also holds the server across
 * a screen recreation, to check error replies that reach screens already replaced.
 */
package com.example.loagoservicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Solicitudes aceptadas: the requests given to the company, their detail, and rating them. */
public class AceptadasTest extends PruebaConServidor {

    @Test
    public void listaLasAceptadasYSoloLasAbiertasSePuedenFinalizar() {
        // Company 1 with codigo "1", so the rows keep their action buttons.
        MainActivity activity = abrir("1", "1");
        irA(activity, R.id.nav_gallery);
        RecyclerView lista = lista(activity, 2);
        assertEquals("Luis Pérez", texto(fila(lista, 0), R.id.txtNombre));
        assertEquals(View.VISIBLE, fila(lista, 0).findViewById(R.id.btnFinalizar).getVisibility());
        assertEquals("María García", texto(fila(lista, 1), R.id.txtNombre));
        // Only the first row offers Finalizar; the second, already finished, hides it.
        assertEquals(View.GONE, fila(lista, 1).findViewById(R.id.btnFinalizar).getVisibility());

        // The finished request's row, reused for the open one, offers the button again.
        RecyclerView.ViewHolder reusada = lista.findViewHolderForAdapterPosition(1);
        // Binding position 0 into the holder that showed position 1 checks that the adapter sets
        // the button's visibility both ways instead of only hiding it.
        lista.getAdapter().bindViewHolder(reusada, 0);
        assertEquals(View.VISIBLE, reusada.itemView.findViewById(R.id.btnFinalizar).getVisibility());
    }

    @Test
    public void unErrorQueLlegaTrasDejarLasPantallasNoLasRompeNiQuedanHilos() throws Exception {
        // Baseline count of Volley dispatcher threads before the app starts.
        long antes = hilosDeRed();
        // The stop runs on its own thread, started inside the block below and joined after it.
        Thread detener = new Thread(servidor::detener);
        // The stand-in answers no one while the test holds it.
        synchronized (servidor) {
            // Everything up to the toast happens inside this block, so the requests from both the
            // old and the recreated screens are still pending when the server stops.
            ActivityController<MainActivity> app = arrancar("1", "1");
            irA(app.get(), R.id.nav_gallery);
            // A turn of the screen makes Inicio and this list anew, and the old ones go.
            app.recreate();
            // The server goes away, so every reply is an error.
            detener.start();
            esperarToast("Error de conexión");
        }
        // Joined after the block is left; servidor is then cleared so the @After method does not
        // stop it a second time.
        detener.join();
        servidor = null;
        // Only the list that shows keeps its queue.
        esperar(() -> hilosDeRed() <= antes + 4);
    }

    @Test
    public void detalleDaElContactoYElMapaEnElPuntoDelCliente() {
        MainActivity activity = abrir("1", "1");
        irA(activity, R.id.nav_gallery);
        View fila = fila(lista(activity, 2), 1);
        fila.findViewById(R.id.btnAccion).performClick();
        // The detail opens as a dialog, and its fields are read from the dialog window's decor
        // view.
        View vista = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Calle Pino 21, Roma", texto(vista, R.id.txtDomicilio));
        // The client's rating, as the row shows it: four stars.
        assertEquals(4f, ((RatingBar) fila.findViewById(R.id.ratingBar)).getRating(), 0);
        assertEquals(4f, ((RatingBar) vista.findViewById(R.id.ratingBar)).getRating(), 0);

        vista.findViewById(R.id.txtTelefono).performClick();
        Intent marcar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, marcar.getAction());
        // The phone field starts a dial intent with a tel: URI, not a direct call.
        assertEquals("tel:5511112222", marcar.getDataString());

        ViewGroup contenedor = vista.findViewById(R.id.mapContainer);
        // The map is the first child the dialog added to mapContainer; its centre 19.4150,
        // -99.1600 is the client's point.
        LatLng centro = mapa((MapView) contenedor.getChildAt(0)).getCameraPosition().target;
        assertEquals(19.4150, centro.latitude, 0);
        assertEquals(-99.1600, centro.longitude, 0);
    }

    @Test
    public void finalizarCalificaAlClienteYLaSolicitudQuedaTerminada() {
        MainActivity activity = abrir("1", "1");
        irA(activity, R.id.nav_gallery);
        // Finalizar on the open row opens the rating dialog.
        fila(lista(activity, 2), 0).findViewById(R.id.btnFinalizar).performClick();
        AlertDialog calificacion = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) calificacion.findViewById(R.id.chkAmable)).setChecked(true);
        ((RatingBar) calificacion.findViewById(R.id.ratingCliente)).setRating(3.5f);
        ((EditText) calificacion.findViewById(R.id.edtComentario)).setText("Buen cliente");
        // The positive button sends the rating, and a log entry under tag "respo" marks the
        // server's reply.
        calificacion.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> !ShadowLog.getLogsForTag("respo").isEmpty());

        // Navigating to nav_gallery again builds a new screen that reloads the list from the
        // server.
        irA(activity, R.id.nav_gallery);
        View fila = fila(lista(activity, 2), 0);
        assertEquals(View.GONE, fila.findViewById(R.id.btnFinalizar).getVisibility());
        // The client's only rating: three whole stars.
        assertEquals(3f, ((RatingBar) fila.findViewById(R.id.ratingBar)).getRating(), 0);
    }
}
