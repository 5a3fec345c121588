/*
 * Checks the start screen, nav_home, for company 1 signed in with codigo "2". The list shows Ana
 * López and then Luis Pérez. Each row's action button is hidden and the cut-off notice is shown.
 * The Renovar button leaves the app through a payment link.
 */
package com.example.loagoservicios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class InicioTest extends PruebaConServidor {

    /** The README's start: the sample company with an expired account (codigo "2"). */
    @Test
    public void abreEnInicioConLasSolicitudesDeLaEmpresa() {
        MainActivity activity = abrir("1", "2");
        assertEquals(R.id.nav_home, destinoActual(activity));
        RecyclerView lista = lista(activity, 2);
        assertEquals("Ana López", texto(fila(lista, 0), R.id.txtNombre));
        assertEquals("Luis Pérez", texto(fila(lista, 1), R.id.txtNombre));
    }

    @Test
    public void cuentaVencidaMuestraElAvisoYSoloDejaRenovar() {
        MainActivity activity = abrir("1", "2");
        View fila = fila(lista(activity, 2), 0);
        // With this codigo the row's action button is gone, not merely disabled.
        assertEquals(View.GONE, fila.findViewById(R.id.btnAccion).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textLeyendaCorte).getVisibility());

        activity.findViewById(R.id.btnRenovar).performClick();
        // Renovar starts an ACTION_VIEW intent on the payment link rather than opening a screen in
        // the app.
        Intent pago = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pago.getAction());
        assertEquals("https://pay.conekta.com/link/PAYMENT_LINK_ID", pago.getDataString());
    }
}
