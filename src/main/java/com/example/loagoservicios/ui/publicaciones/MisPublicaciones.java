/*
 * Shows the company's own publications and opens the form for a new one. onCreateView reads the
 * account details from the arguments and wires btnPublicacion to navigate to
 * nav_registrar_publicacion with idEmpresa. It binds the heading to MisPublicacionesModel, then
 * calls cargarMisPublicaciones, which posts idEmpresa to getMisPublicaciones.php on a new Volley
 * queue. A reply with Codigo "1" builds a fresh list, adapter and layout manager for the
 * RecyclerView; any other code hides the heading and shows a toast. onDestroyView cancels the
 * queue's requests before it clears the binding that the reply writes to.
 */
package com.example.loagoservicios.ui.publicaciones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.loagoservicios.R;
import com.example.loagoservicios.adapter.MisPublicacionesAdapter;
import com.example.loagoservicios.databinding.FragmentMisPublicacionesBinding;
import com.example.loagoservicios.pojos.ListServicios;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MisPublicaciones#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MisPublicaciones extends Fragment {

    private FragmentMisPublicacionesBinding binding;
    Button btnPublicacion;
    /**
     * Replaced by a new list on each successful reply, never cleared in place.
     */
    private List<ListServicios> elements;
    private String correo;
    private String telefono;
    /**
     * Null when the fragment has no arguments; the request then sends "" and the navigation bundle
     * carries null.
     */
    private String idEmpresa;
    private String nombre;
    private String apellidos;
    /**
     * Set by cargarMisPublicaciones, which onCreateView always calls, so onDestroyView finds it
     * assigned.
     */
    private RequestQueue manejador;


    public MisPublicaciones() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments bundle, so onCreateView leaves idEmpresa and the other
     * account fields null.
     */
    public static MisPublicaciones newInstance(String param1, String param2) {
        return new MisPublicaciones();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMisPublicacionesBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        Bundle bundle = getArguments();
        if (bundle != null) {
            correo = bundle.getString("correo", "");
            telefono = bundle.getString("telefono", "");
            idEmpresa = bundle.getString("idEmpresa", "");
            nombre = bundle.getString("nombre", "");
            apellidos = bundle.getString("apellidos", "");

        }

        btnPublicacion = root.findViewById(R.id.btnPublicacion);
        btnPublicacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The new-publication screen gets the same company id this fragment received.
                bundle.putString("idEmpresa", idEmpresa);
                Navigation.findNavController(view).navigate(R.id.nav_registrar_publicacion, bundle);
            }
        });

        MisPublicacionesModel misPublicacionesModel =
                new ViewModelProvider(this).get(MisPublicacionesModel.class);

        final TextView textView = binding.textMispublicaciones;
        // Bound to the view lifecycle, so the observer goes away with the view.
        misPublicacionesModel.getText().observe(getViewLifecycleOwner(), textView::setText);


        // Runs after the binding is inflated, because the reply listener writes to it.
        cargarMisPublicaciones();


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reply would need the binding: it is cancelled, and the queue's threads stop.
        manejador.cancelAll(request -> true);
        manejador.stop();
        binding = null;
    }

    private void cargarMisPublicaciones() {
        String url = "https://api.example/movil/getMisPublicaciones.php";

        StringRequest respuesta = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Limpiar la respuesta de posibles caracteres no deseados
                        response = response.trim();

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            // Only Codigo "1" fills the list; "0" or "2", for example, both take
                            // the else branch, which hides the heading and shows a toast.
                            String codigo = jsonObject.getString("Codigo");

                            // Si el código es 1 (éxito), procesar los datos
                            if (codigo.equals("1")) {


                                // Each reply starts from a new list, so repeated replies never
                                // duplicate rows.
                                elements = new ArrayList<>();

                                // Verificar si existe el campo "data"
                                if (jsonObject.has("data")) {
                                    // Without data the list stays empty, yet the heading is still
                                    // shown and an adapter with no rows is set.
                                    JSONArray dataArray = jsonObject.getJSONArray("data");

                                    for (int i = 0; i < dataArray.length(); i++) {
                                        JSONObject obj = dataArray.getJSONObject(i);


                                        String idPublicaciones = obj.getString("idPublicaciones");
                                        String nombrePublicacion = obj.getString("nombrePublicacion");
                                        String descripcion = obj.getString("descripcion");
                                        String puntoPartida = obj.getString("puntoPartida");
                                        String domicilioPuntoPartida = obj.getString("domicilioPuntoPartida");
                                        String metrosRedonda = obj.getString("metrosRedonda");
                                        String fechaPublicacion = obj.getString("fechaPublicacion");
                                        String estatusPubliciacion = obj.getString("estatusPubliciacion");

                                        // Each row stores the fragment's idEmpresa; the JSON items
                                        // are not read for it.
                                        elements.add(new ListServicios(idPublicaciones, idEmpresa, nombrePublicacion, descripcion, puntoPartida, domicilioPuntoPartida, metrosRedonda, fechaPublicacion, estatusPubliciacion));
                                    }
                                }

                                // Mostrar los datos en el RecyclerView
                                binding.textMispublicaciones.setVisibility(View.VISIBLE);

                                // Every successful reply sets a new adapter instead of notifying
                                // an earlier one.
                                MisPublicacionesAdapter mAdapter = new MisPublicacionesAdapter(elements, getContext());

                                RecyclerView reciclador = binding.idreciclerview;

                                reciclador.setHasFixedSize(true);

                                reciclador.setLayoutManager(new LinearLayoutManager(getContext()));

                                reciclador.setAdapter(mAdapter);

                            } else {
                                // Si el código no es 1, mostrar mensaje de error

                                binding.textMispublicaciones.setVisibility(View.GONE); // Ocultar el texto si no hay resultados

                                Toast.makeText(getContext(), "Sin resultados de publicaciones", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            // A malformed reply, an empty array or a missing field in any item
                            // ends here before setAdapter, so the RecyclerView keeps what it
                            // showed.
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Error al procesar la respuesta", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The toast appends Volley's own message for the failure.
                        Toast.makeText(getContext(), "Error de conexión: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new Hashtable<>();

                // Hashtable throws on null values, so a missing id is sent as "".
                parametros.put("idEmpresa", idEmpresa != null ? idEmpresa : "");

                return parametros;
            }
        };

        // Each call makes a new queue, which onDestroyView cancels and stops.
        manejador = Volley.newRequestQueue(getContext());
        manejador.add(respuesta);
    }
}
