/*
 * Shows a map in a dialog and reports the point the user leaves at its centre. onCreateView builds
 * the MapView in code and calls just enough of its lifecycle to obtain the map. Aceptar reads the
 * camera target and turns it into text, tries a reverse geocode through buscarDireccion, hands
 * both strings to the listener and closes the dialog.
 */
package com.example.loagoservicios.ui.publicaciones;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.example.loagoservicios.databinding.DialogMapaBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Lets the user move a map to the publication's starting point. Aceptar hands the listener the
 * map's centre as "lat,lng" and the first address line that Geocoder finds for it, or the same
 * coordinates when it finds none.
 */
public class MapaDialogFragment extends DialogFragment {

    /**
     * The first argument is the address text and the second is the "lat,lng" text. When no address
     * is found, both carry the same coordinates.
     */
    public interface OnLocationSelectedListener {
        void onLocationSelected(String direccion, String georeferencia);
    }

    private OnLocationSelectedListener listener;
    private GoogleMap mapa;

    public void setOnLocationSelectedListener(OnLocationSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DialogMapaBinding binding = DialogMapaBinding.inflate(inflater, container, false);

        // The view is created and added here, and nothing else in this class forwards later
        // lifecycle calls to it.
        MapView mapView = new MapView(requireContext());
        binding.mapContainer.addView(mapView);
        mapView.onCreate(null);
        // mapa is set only when this callback runs, so Aceptar relies on the map having loaded
        // first.
        mapView.getMapAsync(googleMap -> mapa = googleMap);
        mapView.onResume();

        binding.btnAceptarUbicacion.setOnClickListener(v -> {
            LatLng centro = mapa.getCameraPosition().target;
            // Uses Java's default double-to-text conversion: a centre at 19.5, -99.25 gives
            // "19.5,-99.25".
            String georeferencia = centro.latitude + "," + centro.longitude;
            // A listener must be set before the tap; the address goes first and the coordinates
            // second.
            listener.onLocationSelected(buscarDireccion(centro, georeferencia), georeferencia);
            dismiss();
        });
        binding.btnCerrarDialog.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private String buscarDireccion(LatLng centro, String coordenadas) {
        try {
            List<Address> direcciones = new Geocoder(requireContext())
                    .getFromLocation(centro.latitude, centro.longitude, 1);
            if (direcciones != null && !direcciones.isEmpty()) {
                return direcciones.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on an empty or null result and after an IOException, so the coordinates stand in
        // as the address text.
        return coordenadas;
    }
}
