package com.example.loagoservicios;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class TarjetasTest extends PruebaConServidor {

    @Test
    public void cuentasDePagoMuestraBancoTitularClabeTarjetaEImagen() {
        MainActivity activity = abrir("1", "1");
        irA(activity, R.id.nav_tarjetas);
        View fila = fila(lista(activity, 2), 0);
        assertEquals("Banco Rojo", texto(fila, R.id.txtNombreBanco));
        assertEquals("Loago Servicios S.A.", texto(fila, R.id.txtTitular));
        assertEquals("002180700123456789", texto(fila, R.id.txtClave));
        assertEquals("4152 3130 1234 5678", texto(fila, R.id.txtTarjeta));
        esperarImagen(fila.findViewById(R.id.imgBanco));
    }
}
