// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a plain view and a map that keeps its markers and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where a camera move takes the map. */
public final class CameraUpdate {
    final LatLng destino;
    final float zoom;

    CameraUpdate(LatLng destino, float zoom) {
        this.destino = destino;
        this.zoom = zoom;
    }
}
