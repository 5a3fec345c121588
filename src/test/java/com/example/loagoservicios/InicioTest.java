package com.example.loagoservicios;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class InicioTest extends PruebaConServidor {

    @Test
    public void abreEnInicioConLasSolicitudesDeLaEmpresa() {
        MainActivity activity = abrir("2");
        RecyclerView lista = activity.findViewById(R.id.idreciclerview);
        esperar(() -> lista.getChildCount() == 2);
        assertEquals("Ana López", ((TextView) lista.getChildAt(0).findViewById(R.id.txtNombre)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textLeyendaCorte).getVisibility());
    }
}
