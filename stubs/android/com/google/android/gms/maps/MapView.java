// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs
// Google Play services on the device: a plain view and a map that keeps its markers and camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A plain grey area in place of the map tiles, with a map that keeps its markers and camera. */
public class MapView extends FrameLayout {
    private final GoogleMap mapa = new GoogleMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Hands over the map on the main thread, as the SDK does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mapa));
    }
}
