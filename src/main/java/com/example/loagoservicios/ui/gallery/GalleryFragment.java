/*
 * Shows the accepted service requests of one company in a RecyclerView. onCreateView reads
 * idEmpresa from the fragment arguments and posts it to getPedidosAceptados.php through a new
 * Volley queue. It then builds the adapter and RecyclerView, and the reply listener later parses
 * the JSON, refills elements and notifies the adapter. The heading text comes from
 * GalleryViewModel as LiveData tied to the view's lifecycle. onDestroyView cancels every pending
 * request and stops the queue before it drops the binding.
 */
package com.example.loagoservicios.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.loagoservicios.adapter.SolicitudServiciosAceptadosAdapter;
import com.example.loagoservicios.databinding.FragmentGalleryBinding;
import com.example.loagoservicios.pojos.ListServiciosAceptados;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryFragment extends Fragment {

    private FragmentGalleryBinding binding;
    /**
     * Company id from the arguments: null when the fragment has no arguments, and "" when the
     * bundle lacks the key.
     */
    private String idEmpresa;
    /**
     * Rows handed to the adapter; created once per view, then cleared and refilled in place by the
     * reply.
     */
    private List<ListServiciosAceptados> elements;
    private SolicitudServiciosAceptadosAdapter adapter;
    private RequestQueue manejador;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        GalleryViewModel galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);

        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        final TextView textView = binding.textGallery;
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // rather than when the fragment is.
        galleryViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);

        // Recuperar el idEmpresa recibido
        Bundle bundle = getArguments();
        if (bundle != null) {
            idEmpresa = bundle.getString("idEmpresa", "");

        }

        elements = new ArrayList<>();
        String URLGetPedidos = "https://api.example/movil/getPedidosAceptados.php";
        // The listener reads the adapter field when the reply arrives, not when the request is
        // built. Volley posts replies to the main thread, which is busy with this method until it
        // returns, so the adapter assigned below exists by then even though the request is queued
        // first.
        StringRequest respuesta = new StringRequest(Request.Method.POST, URLGetPedidos, response -> {
            response = response.trim(); // remover espacios en blanco
            try {
                // The reply must be a JSON array whose first object carries Codigo, leyenda and,
                // when there are rows, data; e.g.
                // [{"Codigo":"1","leyenda":"ok","data":[{...},{...}]}] yields two rows. An empty
                // array makes getJSONObject(0) throw into the catch.
                JSONArray jsonArray = new JSONArray(response);
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                String codigo = jsonObject.getString("Codigo");
                // The value is discarded; the call only sends a reply that lacks leyenda into the
                // catch.
                jsonObject.getString("leyenda");

                // When Codigo is "0", or data is absent, the list keeps its earlier contents and
                // the adapter is not notified.
                if (!codigo.equals("0")) {
                    if (jsonObject.has("data")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // Fields are read with getString, so one missing key throws and stops the
                        // loop. The notify call below is then skipped, and the catch notifies for
                        // the items already added.
                        elements.clear();  // Limpiar lista antes de agregar
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject solicitud = dataArray.getJSONObject(i);

                            String subrubro = solicitud.getString("subrubro");
                            String rubro = solicitud.getString("rubro");
                            String idSolicitud = solicitud.getString("idSolicitud");
                            String idRubRubros = solicitud.getString("idRubRubros");
                            String direccion = solicitud.getString("direccion");
                            String telefono = solicitud.getString("telefono");
                            String detalles = solicitud.getString("detalles");
                            String latitud = solicitud.getString("latitud");
                            String longitud = solicitud.getString("longitud");
                            String estatusSolicitudUsuario = solicitud.getString("estatusSolicitudUsuario");
                            String idCliente = solicitud.getString("idCliente");
                            String nombre = solicitud.getString("nombre");
                            String apellido = solicitud.getString("apellido");
                            String correoElectronico = solicitud.getString("correoElectronico");
                            String nombreArchivo = solicitud.getString("nombreArchivo");
                            String calificacion = solicitud.getString("calif");
                            String whatsapp = solicitud.getString("whatsapp");
                            // This local shadows the field, so each row carries the idEmpresa from
                            // its own JSON item, not the one from the arguments.
                            String idEmpresa = solicitud.getString("idEmpresa");
                            elements.add(new ListServiciosAceptados(subrubro, rubro, idSolicitud, idRubRubros, direccion, telefono, detalles, latitud, longitud, estatusSolicitudUsuario, idCliente, nombre, apellido, correoElectronico, nombreArchivo, calificacion, whatsapp,idEmpresa));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "Error al procesar la respuesta", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            // Network and HTTP failures end here, and the rows shown stay as they were.
            Toast.makeText(getContext(), "Error de conexión", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mapa = new Hashtable<>();
                // Hashtable throws on a null value, so a missing id is sent as "".
                mapa.put("idEmpresa", idEmpresa != null ? idEmpresa : "");
                return mapa;
            }
        };

// Define el manejador de peticiones

        manejador = Volley.newRequestQueue(getContext());
        // Each onCreateView makes its own queue, because onDestroyView stopped the previous one.
        manejador.add(respuesta);


        // Crear el adaptador
        adapter = new SolicitudServiciosAceptadosAdapter(elements, getContext());

// Asignarlo al RecyclerView
        RecyclerView newrecycler = binding.idreciclerview;
        // The RecyclerView's own size does not change with the number of rows, so updates need not
        // re-measure it.
        newrecycler.setHasFixedSize(true);
        newrecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        newrecycler.setAdapter(adapter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the list's request, so its reply never reaches a fragment without a view, and
        // stops the queue's threads; the next view makes a new queue.
        manejador.cancelAll(request -> true);
        manejador.stop();
        // The binding still points at the destroyed view; clearing it lets that view be collected.
        binding = null;
    }
}
