// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a plain view and a map that keeps its markers and camera.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
