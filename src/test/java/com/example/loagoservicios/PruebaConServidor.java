package com.example.loagoservicios;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import suplente.ServidorSuplente;

/** Starts the stand-in server on fresh data for each test, and drives the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaConServidor {
    protected ServidorSuplente servidor;

    @Before
    public void iniciarServidor() throws Exception {
        servidor = ServidorSuplente.iniciar(Path.of("stubs/servidor"), Path.of("target/suplente.p12"),
                System.getProperty("almacen.clave"));
    }

    @After
    public void detenerServidor() {
        if (servidor != null) {
            servidor.detener();
        }
    }

    /** Opens the app signed in as the given company of the stand-in's data, with that codigo. */
    protected static MainActivity abrir(String idEmpresa, String codigo) {
        return arrancar(idEmpresa, codigo).get();
    }

    protected static ActivityController<MainActivity> arrancar(String idEmpresa, String codigo) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("correo", "contacto@empresa.example")
                .putExtra("telefono", "5500000000")
                .putExtra("idEmpresa", idEmpresa)
                .putExtra("nombre", "Servicios")
                .putExtra("apellidos", "Loago")
                .putExtra("dias", "0")
                .putExtra("codigo", codigo);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Volley's live network threads, four for each request queue that runs. */
    protected static long hilosDeRed() {
        return Thread.getAllStackTraces().keySet().stream().filter(h -> h instanceof NetworkDispatcher).count();
    }

    /** Picks a drawer item and waits until its screen shows. */
    protected static void irA(MainActivity activity, int destino) {
        View anterior = pantalla(activity);
        NavigationView menu = activity.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(destino, 0);
        esperar(() -> destinoActual(activity) == destino && pantalla(activity) != null && pantalla(activity) != anterior);
    }

    protected static int destinoActual(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId();
    }

    /** The screen that the navigation host shows now. */
    protected static Fragment fragmentoActual(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static View pantalla(MainActivity activity) {
        Fragment actual = fragmentoActual(activity);
        return actual == null ? null : actual.getView();
    }

    /** The current screen's list once it holds the given number of rows. */
    protected static RecyclerView lista(MainActivity activity, int filas) {
        RecyclerView[] lista = new RecyclerView[1];
        esperar(() -> {
            View pantalla = pantalla(activity);
            lista[0] = pantalla == null ? null : pantalla.findViewById(R.id.idreciclerview);
            return lista[0] != null && lista[0].getAdapter() != null && lista[0].getAdapter().getItemCount() == filas;
        });
        return lista[0];
    }

    /** The row at that position, scrolled into view. */
    protected static View fila(RecyclerView lista, int posicion) {
        lista.scrollToPosition(posicion);
        esperar(() -> lista.findViewHolderForAdapterPosition(posicion) != null);
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    protected static String texto(View padre, int id) {
        return ((TextView) padre.findViewById(id)).getText().toString();
    }

    protected static void esperarToast(String texto) {
        esperar(() -> ShadowToast.showedToast(texto));
    }

    /** Waits until the image view shows the server's image, not the placeholder. */
    protected static void esperarImagen(ImageView imagen) {
        Drawable marcador = imagen.getContext().getDrawable(R.drawable.ic_banco_default);
        esperar(() -> imagen.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) imagen.getDrawable()).getBitmap().getWidth() != marcador.getIntrinsicWidth());
    }

    /** Picks an option of a drop-down field as a tap on its list does. */
    protected static void elegir(AutoCompleteTextView campo, int posicion) {
        campo.showDropDown();
        ListPopupWindow opciones = ShadowListPopupWindow.getLatestListPopupWindow();
        esperar(() -> opciones.getListView() != null && opciones.getListView().getChildCount() > posicion);
        opciones.performItemClick(posicion);
    }

    /** The map that a stand-in MapView handed over, once it is ready. */
    protected static GoogleMap mapa(MapView vista) {
        GoogleMap[] mapa = new GoogleMap[1];
        vista.getMapAsync(m -> mapa[0] = m);
        esperar(() -> mapa[0] != null);
        return mapa[0];
    }

    /** Runs the main looper until the condition holds, for at most about ten seconds. */
    protected static void esperar(BooleanSupplier condicion) {
        for (int i = 0; i < 500 && !condicion.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condicion.getAsBoolean());
    }
}
