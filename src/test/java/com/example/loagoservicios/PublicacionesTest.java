/*
 * Checks the publications list for a company with publications and one without, and the
 * registration form reached from it. The form tests cover the option lists, rubro and subrubro
 * validation, picking a point on the map dialog, the reset after a save and the new row that
 * follows. The private helpers open the form, flatten a drop-down's adapter to text and find the
 * map dialog by its tag. The last test holds the server while the form is recreated.
 */
package com.example.loagoservicios;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loagoservicios.ui.publicaciones.MapaDialogFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Mis publicaciones and the registration of a publication. */
public class PublicacionesTest extends PruebaConServidor {

    @Test
    public void listaLasPublicacionesDeLaEmpresa() {
        MainActivity activity = abrir("1", "1");
        irA(activity, R.id.nav_mispublicaciones);
        View fila = fila(lista(activity, 2), 0);
        assertEquals("Plomería a domicilio", texto(fila, R.id.txtServicio));
        assertEquals("Reparamos fugas, tuberías y calentadores.", texto(fila, R.id.txtDescripcion));
        // The title shows once the company has rows.
        assertEquals(View.VISIBLE, pantalla(activity).findViewById(R.id.text_mispublicaciones).getVisibility());
    }

    @Test
    public void unaEmpresaSinPublicacionesVeElAvisoSinTitulo() {
        // Company 2 has no publications in the server's data, so the screen shows a toast instead
        // of rows.
        MainActivity activity = abrir("2", "1");
        irA(activity, R.id.nav_mispublicaciones);
        esperarToast("Sin resultados de publicaciones");
        assertEquals(View.GONE, pantalla(activity).findViewById(R.id.text_mispublicaciones).getVisibility());
    }

    @Test
    public void registrarUnaPublicacionLaSumaAMisPublicaciones() {
        MainActivity activity = abrir("1", "1");
        View formulario = abrirRegistro(activity);
        assertEquals("Agregar publicación", activity.getSupportActionBar().getTitle());
        AutoCompleteTextView rubros = formulario.findViewById(R.id.spinner_rubros);
        // Item 0 is a prompt and real rubros start at 1, so elegir(rubros, 1) picks Hogar.
        assertEquals("[Selecciona Rubro, Hogar, Jardinería]", opciones(rubros));
        elegir(rubros, 1);
        AutoCompleteTextView subrubros = formulario.findViewById(R.id.spinner_subrubros);
        // The subrubro list loads for the chosen rubro; for Hogar it holds Plomería and
        // Electricidad after the prompt.
        assertEquals("[Selecciona Subrubro, Plomería, Electricidad]", opciones(subrubros));
        elegir(subrubros, 1);
        ((TextView) formulario.findViewById(R.id.inputNombre)).setText("Destapes rápidos");
        ((TextView) formulario.findViewById(R.id.inputMetros)).setText("2000");
        ((TextView) formulario.findViewById(R.id.inputDescripcion)).setText("Destapamos cañerías.");

        // No address is known for the point here, so the map hands back its coordinates.
        formulario.findViewById(R.id.btnAgregarDireccion).performClick();
        View mapaDialogo = mapaDialogo(activity);
        ViewGroup contenedor = mapaDialogo.findViewById(R.id.mapContainer);
        // Sets the camera target to 19.5, -99.25, which Aceptar reads back as text.
        mapa((MapView) contenedor.getChildAt(0)).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(19.5, -99.25), 15));
        mapaDialogo.findViewById(R.id.btnAceptarUbicacion).performClick();
        assertEquals("19.5,-99.25", texto(formulario, R.id.inputGeoReferencia));
        // Both fields get the coordinates, because the geocoder finds no address for this point.
        assertEquals("19.5,-99.25", texto(formulario, R.id.inputDireccion));

        formulario.findViewById(R.id.btnAceptar).performClick();
        esperarToast("Publicación registrada correctamente");
        // After a save, the form clears the name and puts the rubro field back on its prompt.
        assertEquals("", texto(formulario, R.id.inputNombre));
        assertEquals("Selecciona Rubro", rubros.getText().toString());

        // After the reset a subrubro alone is not enough.
        elegir(subrubros, 2);
        // A subrubro was picked while rubro sits on its prompt, and the error reported is the
        // rubro one.
        formulario.findViewById(R.id.btnAceptar).performClick();
        esperarToast("Selecciona un rubro válido");

        irA(activity, R.id.nav_mispublicaciones);
        // The list now has three rows, and the new publication is last, at position 2.
        RecyclerView lista = lista(activity, 3);
        assertEquals("Destapes rápidos", texto(fila(lista, 2), R.id.txtServicio));
    }

    @Test
    public void sinSubrubroNoSeEnviaYUnRechazoMuestraLaLeyenda() {
        MainActivity activity = abrir("1", "1");
        View formulario = abrirRegistro(activity);
        AutoCompleteTextView rubros = formulario.findViewById(R.id.spinner_rubros);
        esperar(() -> rubros.getAdapter() != null);
        elegir(rubros, 1);
        AutoCompleteTextView subrubros = formulario.findViewById(R.id.spinner_subrubros);
        // For Hogar the adapter holds the prompt plus two subrubros, 3 items in all.
        esperar(() -> subrubros.getAdapter() != null && subrubros.getAdapter().getCount() == 3);
        elegir(subrubros, 1);
        // Another rubro: the subrubro chosen for the first one no longer counts.
        elegir(rubros, 2);
        // For Jardinería it holds 2 items, the prompt plus one subrubro.
        esperar(() -> subrubros.getAdapter().getCount() == 2);
        // Changing the rubro cleared the earlier subrubro, so validation stops there.
        formulario.findViewById(R.id.btnAceptar).performClick();
        esperarToast("Selecciona un subrubro válido");

        elegir(subrubros, 1);
        formulario.findViewById(R.id.btnAceptar).performClick();
        // With rubro and subrubro valid, the next failing check is the empty name.
        esperarToast("Error: El nombre de la publicación es obligatorio");
    }

    @Test
    public void respuestasQueLleganTrasDejarLasPantallasNoLasRompen() {
        ActivityController<MainActivity> app = arrancar("1", "1");
        // Waits for the start screen's two rows, so its requests are done before the server is
        // held.
        lista(app.get(), 2);
        // The stand-in answers no one while the test holds it.
        synchronized (servidor) {
            irA(app.get(), R.id.nav_mispublicaciones);
            View anterior = pantalla(app.get());
            // Opens the form, whose rubro request then waits on the held server until the block
            // ends.
            anterior.findViewById(R.id.btnPublicacion).performClick();
            esperar(() -> pantalla(app.get()) != anterior && pantalla(app.get()) != null);
            // A turn of the screen makes the form anew, and the old one goes.
            app.recreate();
        }
        // The list and the rubros come first, to screens that are gone.
        assertEquals("[Selecciona Rubro, Hogar, Jardinería]", opciones(pantalla(app.get()).findViewById(R.id.spinner_rubros)));
    }

    /**
     * Goes through Mis publicaciones, waits for its two rows (company 1), taps the add button,
     * waits for a different screen view and checks that it is the registration destination.
     */
    private static View abrirRegistro(MainActivity activity) {
        irA(activity, R.id.nav_mispublicaciones);
        lista(activity, 2);
        View anterior = pantalla(activity);
        anterior.findViewById(R.id.btnPublicacion).performClick();
        esperar(() -> pantalla(activity) != anterior && pantalla(activity) != null);
        assertEquals(R.id.nav_registrar_publicacion, destinoActual(activity));
        return pantalla(activity);
    }

    /**
     * Waits for the adapter and joins its items in order: the Hogar and Jardinería list gives
     * "[Selecciona Rubro, Hogar, Jardinería]".
     */
    private static String opciones(AutoCompleteTextView campo) {
        esperar(() -> campo.getAdapter() != null);
        ListAdapter adaptador = campo.getAdapter();
        StringBuilder texto = new StringBuilder("[");
        for (int i = 0; i < adaptador.getCount(); i++) {
            texto.append(i == 0 ? "" : ", ").append(adaptador.getItem(i));
        }
        return texto.append("]").toString();
    }

    /**
     * The map dialog is a child of the current screen under tag "mapaDialog"; this waits until it
     * is added, then returns its view.
     */
    private static View mapaDialogo(MainActivity activity) {
        Fragment registro = fragmentoActual(activity);
        esperar(() -> registro.getChildFragmentManager().findFragmentByTag("mapaDialog") != null);
        return ((MapaDialogFragment) registro.getChildFragmentManager().findFragmentByTag("mapaDialog")).requireView();
    }
}
