package com.example.loagoservicios;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import suplente.ServidorSuplente;

/** Starts the stand-in server on fresh data for each test and opens MainActivity signed in. */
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
        servidor.detener();
    }

    /** Opens the app signed in as the sample company with the given codigo. */
    protected MainActivity abrir(String codigo) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra("correo", "contacto@loago.example")
                .putExtra("telefono", "5500000000")
                .putExtra("idEmpresa", "1")
                .putExtra("nombre", "Servicios")
                .putExtra("apellidos", "Loago")
                .putExtra("dias", "0")
                .putExtra("codigo", codigo);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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
