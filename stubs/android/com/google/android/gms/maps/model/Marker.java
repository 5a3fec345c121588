// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a plain view and a map that keeps its markers and camera.
package com.google.android.gms.maps.model;

/** A marker that the map keeps. */
public final class Marker {
    private final MarkerOptions opciones;

    public Marker(MarkerOptions opciones) {
        this.opciones = opciones;
    }
}
