/*
 * Lists payment cards returned by a remote service in a RecyclerView. onCreateView reads company
 * and user data from the arguments, binds the TarjetasModel caption to a text view, and calls
 * init. init posts the request and, when the reply arrives, builds ListTarjetas items from the
 * first object's "data" array and attaches a TarjetasAdapter. init also creates the request queue,
 * which onDestroyView cancels and stops before releasing the view binding.
 */
package com.example.loagoservicios.ui.tarjetas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.loagoservicios.R;
import com.example.loagoservicios.adapter.TarjetasAdapter;
import com.example.loagoservicios.databinding.FragmentTarjetasBinding;
import com.example.loagoservicios.pojos.ListTarjetas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tarjetas extends Fragment {

    private FragmentTarjetasBinding binding;
    /**
     * Replaced by a fresh list on each reply whose Codigo is "1".
     */
    List<ListTarjetas> elements;
    /**
     * Filled from the arguments; each missing key gives an empty string.
     */
    String idEmpresa,correo,telefono,nombre,apellidos;
    private RequestQueue requestQueue;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        TarjetasModel tarjetasModel =
                new ViewModelProvider(this).get(TarjetasModel.class);

        binding = FragmentTarjetasBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        //Bundle
        Bundle bundle = getArguments();
        if (bundle != null) {
            //Obtenemos los datos enviados
            correo = bundle.getString("correo", "");
            telefono = bundle.getString("telefono", "");
            idEmpresa = bundle.getString("idEmpresa", "");
            nombre = bundle.getString("nombre", "");
            apellidos = bundle.getString("apellidos", "");
        }

        Toast.makeText(getContext(),idEmpresa,Toast.LENGTH_SHORT).show();

        final TextView textView = binding.textLeyendaTarjetas;
        // Observing through the view's lifecycle owner ends updates when the view is destroyed,
        // even though the fragment itself may live on.
        tarjetasModel.getText().observe(getViewLifecycleOwner(), textView::setText);

        init(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply after this point is cancelled, and the queue's threads stop.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        // Dropping the binding lets the old views be released while the fragment object remains.
        binding = null;
    }

    public void init(View root){
        String url = "https://servicios.example/movil/getTarjetasPago.php";
        StringRequest respuesta = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                response = response.trim();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // Only Codigo "1" rebuilds the list. A "1" reply without "data" gives an empty
                    // list and therefore an empty RecyclerView.
                    if (jsonObject.getString("Codigo").equals("1")) {
                        elements = new ArrayList<>();
                        if (jsonObject.has("data")) {
                            // Si hay datos, procesar los datos aquí
                            JSONArray dataArray = jsonObject.getJSONArray("data");
                            elements = new ArrayList<>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject userData = dataArray.getJSONObject(i);
                                String idTarjeta = userData.getString("idTarjeta");
                                String imagen = userData.getString("icono");
                                String nombrebanco = userData.getString("banco");
                                String titular = userData.getString("titular");
                                String clave = userData.getString("clabe");
                                String tarjeta = userData.getString("tarjeta");

                                // Example: a data array of two objects gives two ListTarjetas in
                                // the same order, each built from six string fields. If any field
                                // is missing, JSONException jumps to the error toast and the
                                // RecyclerView is not set up.
                                elements.add(new ListTarjetas(idTarjeta, imagen, nombrebanco, titular, clave, tarjeta));
                            }
                        }
                    }
                    // Crear el adaptador
                    TarjetasAdapter listAdapter = new TarjetasAdapter(elements, getContext());
                    // Configurar el RecyclerView
                    RecyclerView recyclerView = root.findViewById(R.id.idreciclerview);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(listAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Error al procesar la respuesta", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(), "Error de conexión", Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created on every init call, just before the request is added.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(respuesta);
    }
}
