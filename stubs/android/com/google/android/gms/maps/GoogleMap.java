// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a plain view and a map that keeps its markers and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> marcadores = new ArrayList<>();
    private CameraPosition camara = new CameraPosition(new LatLng(0, 0), 0);

    public Marker addMarker(MarkerOptions options) {
        Marker marcador = new Marker(options);
        marcadores.add(marcador);
        return marcador;
    }

    public void moveCamera(CameraUpdate update) {
        camara = new CameraPosition(update.destino, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return camara;
    }
}
