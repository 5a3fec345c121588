/*
 * Lists the new service requests a company can take, and flags an expired account. onCreateView
 * reads the account details from the arguments. When codigo is "2", it reveals an expiry notice
 * and a renew button that opens a payment link in another app. It then builds the adapter, passing
 * it dias and codigo, and only when idEmpresa is non-empty it calls getSolicitudes, which posts
 * the id to getNuevosPedidos.php and refills elements from the JSON reply. The request queue
 * exists only after that call, so onDestroyView checks it first.
 */
package com.example.loagoservicios.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.loagoservicios.R;
import com.example.loagoservicios.adapter.SolicitudServiciosAdapter;
import com.example.loagoservicios.databinding.FragmentHomeBinding;
import com.example.loagoservicios.pojos.ListServiciosActivos;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private String correo;
    private String telefono;
    private String idEmpresa;

    private List<ListServiciosActivos> elements;
    private SolicitudServiciosAdapter adapter;
    private RequestQueue manejador;
    private String nombre;
    private String apellidos;
    /**
     * dias and codigo come from the arguments and go unchanged to the adapter; both stay null when
     * there are no arguments.
     */
    public String dias;
    public String codigo;
    /**
     * Renew button; made visible only for codigo "2".
     */
    Button btnRenovar;

    /**
     * Looked up only when codigo is "2"; otherwise it stays null.
     */
    TextView textLeyendaCorte;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        btnRenovar = root.findViewById(R.id.btnRenovar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            correo = bundle.getString("correo", "");
            telefono = bundle.getString("telefono", "");
            idEmpresa = bundle.getString("idEmpresa", "");
            nombre = bundle.getString("nombre", "");
            apellidos = bundle.getString("apellidos", "");
            dias = bundle.getString("dias", "");
            codigo = bundle.getString("codigo", "");
            // Only codigo "2" changes the screen, by showing the notice and the button. Any other
            // value, including "" when the key is missing, leaves both as the layout defines them.
            if(codigo.equals("2")){

                textLeyendaCorte = root.findViewById(R.id.textLeyendaCorte);
                textLeyendaCorte.setVisibility(View.VISIBLE);

                textLeyendaCorte.setText("Lo sentimos tu cuenta está vencida. Podrás ver la información pero no podrás interactuar. Haz click en el botón para renovar tu servicio.");
                btnRenovar.setVisibility(View.VISIBLE);
            }
        }

        elements = new ArrayList<>();

        // Built over an empty list before any request, so no rows show until a reply fills it.
        adapter = new SolicitudServiciosAdapter(elements, getContext(),dias,codigo);

        RecyclerView newrecycler = binding.idreciclerview;
        newrecycler.setHasFixedSize(true);
        newrecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        newrecycler.setAdapter(adapter);

        // Verificar si idEmpresa existe

        if (idEmpresa != null && !idEmpresa.isEmpty()) {
             Toast.makeText(requireContext(), "Revisando solicitudes que puedes aspirar.", Toast.LENGTH_SHORT).show();
            getSolicitudes();
        }

        btnRenovar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https Uri hands the link to an app that handles web links,
                // such as a browser.
                String url = "https://pay.conekta.com/link/PAYMENT_LINK_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getContext().startActivity(intent);
            }
        });
        return root;
    }

    /**
     * Called only after the adapter is assigned, which the reply listener relies on.
     */
    private void getSolicitudes() {


        String URLGetPedidos = "https://api.example/movil/getNuevosPedidos.php";
        StringRequest respuesta = new StringRequest(Request.Method.POST, URLGetPedidos, response -> {
            response = response.trim(); // remover espacios en blanco
            try {
                JSONArray jsonArray = new JSONArray(response);
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // This Codigo from the reply is a local that hides the codigo field read from the
                // arguments.
                String codigo = jsonObject.getString("Codigo");
                // Discarded; the call only sends a reply without leyenda into the catch.
                jsonObject.getString("leyenda");

                // Codigo "0", or no data, leaves the list and adapter untouched, so the first load
                // then shows no rows. With Codigo "1" and three data items, the list ends with
                // three rows.
                if (!codigo.equals("0")) {
                    if (jsonObject.has("data")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // A missing key in any item throws and stops the loop before setItems
                        // runs. The catch then notifies for the items already added and shows
                        // the parse-error toast.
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

                            // No local idEmpresa exists here, so every row gets the fragment's id
                            // from the arguments.
                            elements.add(new ListServiciosActivos(subrubro, rubro, idSolicitud, idRubRubros, direccion, telefono, detalles, latitud, longitud, estatusSolicitudUsuario, idCliente, nombre, apellido, correoElectronico, nombreArchivo, calificacion, whatsapp,idEmpresa));
                        }
                        adapter.setItems(elements);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "Error al procesar la respuesta", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            // A connection failure keeps whatever rows are already shown.
            Toast.makeText(getContext(), "Error de conexión", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mapa = new Hashtable<>();
                // The field is never null here, because getSolicitudes runs only when idEmpresa is
                // non-empty; Hashtable would throw on a null value.
                mapa.put("idEmpresa", idEmpresa);
                return mapa;
            }
        };

// Define el manejador de peticiones

        manejador = Volley.newRequestQueue(getContext());
        // Each call makes a new queue, which onDestroyView later stops.
        manejador.add(respuesta);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without an idEmpresa no request was made. Otherwise its reply is cancelled, so it never
        // reaches a fragment without a view, and the queue's threads stop.
        if (manejador != null) {
            manejador.cancelAll(request -> true);
            manejador.stop();
        }
        // Releases the binding of the destroyed view.
        binding = null;
    }
}
