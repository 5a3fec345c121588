/*
 * Builds a form to register a new publication for one company. It fetches the company's rubros
 * from a remote service, fetches subrubros whenever a real rubro is picked, takes an address and
 * georeference from a map dialog, and posts the whole form with Volley. Both dropdowns are filled
 * from lists whose first entry is a prompt with id "0", while seleccionado and seleccionaSubrubro
 * hold the current picks that enviarDatos checks and sends. All three handlers read the reply as a
 * JSON array whose first object carries "Codigo", with "1" taken as success. Every request goes
 * through one queue made in onCreateView, and onDestroyView cancels all pending requests and stops
 * that queue.
 */
package com.example.loagoservicios.ui.publicaciones;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.example.loagoservicios.R;
import com.example.loagoservicios.pojos.ItemSpinerSubRubro;
import com.example.loagoservicios.pojos.ItemSpinner;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrarPublicacion extends Fragment {

    /**
     * Rubro dropdown; its items are ItemSpinner objects, and the adapter shows each item's
     * toString, which is also the text written back when the prompt is restored.
     */
    private AutoCompleteTextView spinnerRubros;
    /**
     * Subrubro dropdown, refilled each time a rubro other than the prompt is picked.
     */
    private AutoCompleteTextView spinner_subrubros;
    private TextInputEditText inputNombre, inputMetros, inputDescripcion;
    private TextView inputDireccion,inputGeoReferencia;
    private Button btnAgregarDireccion,btnAceptar;


    // Listas locales para mapear descripción → id
    private final List<ItemSpinner> listaRubros = new ArrayList<>();
    /**
     * Like listaRubros, cleared and rebuilt on each successful load with the prompt at index 0; it
     * is also emptied when the prompt rubro is picked or when the service reports no subrubros.
     */
    private final List<ItemSpinerSubRubro> listaSubRubros = new ArrayList<>();

    // Guarda los id actualmente seleccionados
    private ItemSpinner seleccionado = null;
    /**
     * Stays null until the user taps a subrubro, and is set back to null when the rubro changes
     * and after a successful post, so enviarDatos refuses to send an old subrubro.
     */
    private ItemSpinerSubRubro seleccionaSubrubro = null;

    /**
     * Company id from the arguments, sent as "idEmpresa" with all three requests.
     */
    private String idEmpresa;
    /**
     * Made in onCreateView and stopped in onDestroyView, so each new view gets a fresh queue.
     */
    private RequestQueue requestQueue;


    public static RegistrarPublicacion newInstance(String param1, String param2) {
        return new RegistrarPublicacion();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_registrar_publicacion, container, false);

        // Título del toolbar
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle("Agregar publicación");

        // Argumentos
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields an empty string rather than null.
            idEmpresa = bundle.getString("idEmpresa", "");
        }

        // === Referencias UI ===
        spinnerRubros       = root.findViewById(R.id.spinner_rubros);
        spinner_subrubros   = root.findViewById(R.id.spinner_subrubros);
        inputNombre         = root.findViewById(R.id.inputNombre);
        inputMetros         = root.findViewById(R.id.inputMetros);
        inputDescripcion    = root.findViewById(R.id.inputDescripcion);
        inputDireccion      = root.findViewById(R.id.inputDireccion);
        inputGeoReferencia  = root.findViewById(R.id.inputGeoReferencia);
        btnAgregarDireccion = root.findViewById(R.id.btnAgregarDireccion);
        btnAceptar          = root.findViewById(R.id.btnAceptar);

        // Estilo de dropdowns
        spinnerRubros.setTextColor(Color.BLACK);
        spinnerRubros.setHintTextColor(Color.DKGRAY);
        // The white popup background goes with the black text set just above, so dropdown entries
        // show dark text on white.
        spinnerRubros.setDropDownBackgroundDrawable(new ColorDrawable(Color.WHITE));
        spinner_subrubros.setTextColor(Color.BLACK);
        spinner_subrubros.setHintTextColor(Color.DKGRAY);
        spinner_subrubros.setDropDownBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // One queue serves every request of this view
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext());

        // Carga inicial de rubros
        cargarRubros();

        // Selección de rubro → cargar subrubros
        spinnerRubros.setOnItemClickListener((parent, view1, position, id) -> {
            // The cast holds because the adapter set in cargarRubros contains only ItemSpinner
            // items.
            seleccionado = (ItemSpinner) parent.getItemAtPosition(position);
            // Picking the prompt (id "0") does not call the service: it empties the subrubro list
            // and shows a hint in the subrubro field instead.
            if (!seleccionado.getId().equals("0")) {
                // The previous rubro's subrubro no longer applies
                seleccionaSubrubro = null;
                // The request is asynchronous, so the subrubro dropdown shows its old entries
                // until the reply replaces them.
                cargarSubrubros(seleccionado.getId());
            } else {
                listaSubRubros.clear();
                spinner_subrubros.setText("Selecciona un rubro primero", false);
                seleccionaSubrubro = null;
            }
        });

        // Selección de subrubro
        spinner_subrubros.setOnItemClickListener((parent, view1, position, id) -> {
            // Picking the subrubro prompt still stores an item, but its id "0" is rejected by
            // enviarDatos.
            seleccionaSubrubro = (ItemSpinerSubRubro) parent.getItemAtPosition(position);
        });

        // Botón agregar ubicación mediante el DialogFragment del mapa
        btnAgregarDireccion.setOnClickListener(v -> {
            MapaDialogFragment mapaDialog = new MapaDialogFragment();
            // The dialog hands back an address and a georeference text, which are kept only in
            // these two TextViews, and enviarDatos reads them from there.
            mapaDialog.setOnLocationSelectedListener((direccion, georeferencia) -> {
                inputDireccion.setText(direccion);
                inputGeoReferencia.setText(georeferencia);
            });
            // Using the child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            mapaDialog.show(getChildFragmentManager(), "mapaDialog");
        });

        // Botón aceptar
        btnAceptar.setOnClickListener(v -> enviarDatos());

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies after this point would find no context: they are cancelled, and the queue's
        // threads stop.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Carga los rubros por empresa.
     * Agrega una opción con id "0" por defecto (Selecciona Rubro).
     */
    private void cargarRubros() {
        String url = "https://servicios.example/movil/getRubrosByEmpresa.php";

        StringRequest respuesta = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        // Only the first element of the reply array is read. When its Codigo is
                        // not "1", the method returns before clearing, so the list and adapter
                        // keep their previous contents.
                        JSONArray jsonArray = new JSONArray(response);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        if (!jsonObject.getString("Codigo").equals("1")) {
                            Toast.makeText(getContext(), "Sin rubros registrados", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        listaRubros.clear();
                        // Example: data [{"idRubro":"7","rubro":"Pintura"}] gives the list
                        // [("0","Selecciona Rubro"), ("7","Pintura")], so real rubros start at
                        // index 1.
                        listaRubros.add(new ItemSpinner("0", "Selecciona Rubro"));

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            String id   = item.getString("idRubro");
                            String desc = item.getString("rubro");
                            listaRubros.add(new ItemSpinner(id, desc));
                        }

                        // A new adapter is built over listaRubros on every successful load; each
                        // row is drawn with item_spinner from the item's toString.
                        ArrayAdapter<ItemSpinner> adapter = new ArrayAdapter<>(
                                requireContext(),
                                R.layout.item_spinner,
                                listaRubros
                        );
                        spinnerRubros.setAdapter(adapter);

                        // Preselecciona “Selecciona Rubro”
                        spinnerRubros.setText(listaRubros.get(0).toString(), false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Error al parsear Rubros", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(getContext(), "Error en la conexión", Toast.LENGTH_SHORT).show()
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<>();
                // Volley calls getParams when it builds the form-encoded POST body, so idEmpresa
                // is read when the request is sent, not when it is created.
                params.put("idEmpresa", idEmpresa);
                return params;
            }
        };

        requestQueue.add(respuesta);
    }

    /**
     * Carga los subrubros por empresa y rubro.
     */
    private void cargarSubrubros(String idRubroSeleccionado) {
        String url = "https://servicios.example/movil/getSubRubrosByEmpresa.php";

        StringRequest respuesta = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        // Unlike the rubro load, a code other than "1" empties the list and
                        // removes the adapter, so the dropdown offers nothing until another rubro
                        // is picked.
                        if (!jsonObject.getString("Codigo").equals("1")) {
                            listaSubRubros.clear();
                            spinner_subrubros.setAdapter(null);
                            spinner_subrubros.setText("No hay subrubros disponibles", false);
                            return;
                        }

                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        listaSubRubros.clear();
                        // Primer item guía
                        listaSubRubros.add(new ItemSpinerSubRubro("0", "Selecciona Subrubro"));

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            String id   = item.getString("idRubRubros"); // ojo con este nombre
                            String desc = item.getString("subrubro");
                            listaSubRubros.add(new ItemSpinerSubRubro(id, desc));
                        }

                        ArrayAdapter<ItemSpinerSubRubro> adapter = new ArrayAdapter<>(
                                requireContext(),
                                R.layout.item_spinner_subrubro,
                                listaSubRubros
                        );
                        spinner_subrubros.setAdapter(adapter);
                        // The prompt text comes from getSubrubro rather than toString, the same
                        // way the reset in enviarDatos restores it.
                        spinner_subrubros.setText(listaSubRubros.get(0).getSubrubro(), false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Error al parsear Subrubros", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(getContext(), "Error en la conexión de subrubros", Toast.LENGTH_SHORT).show()
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<>();
                params.put("idEmpresa", idEmpresa);
                // Sends the rubro id captured when this request was created, that is, the one
                // tapped in the rubro listener.
                params.put("idRubro", idRubroSeleccionado);
                return params;
            }
        };

        requestQueue.add(respuesta);
    }

    /**
     * Enviar datos para registrar la publicación.
     * Se espera "Codigo" = "1" cuando OK.
     */
    private void enviarDatos() {
        // Validaciones mínimas
        if (seleccionaSubrubro == null || seleccionaSubrubro.getId().equals("0")) {
            // The subrubro is checked before the rubro, so with nothing picked the user sees the
            // subrubro message.
            Toast.makeText(getContext(), "Selecciona un subrubro válido", Toast.LENGTH_SHORT).show();
            return;
        }
        if (seleccionado == null || seleccionado.getId().equals("0")) {
            Toast.makeText(getContext(), "Selecciona un rubro válido", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = "https://servicios.example/movil/registrarPublicacion.php";

        StringRequest respuesta = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        // On "1" the form is cleared. On any other code the typed values remain
                        // and the reply's "leyenda" is shown, so the user can correct the form and
                        // send it again.
                        if (jsonObject.getString("Codigo").equals("1")) {
                            Toast.makeText(getContext(), "Publicación registrada correctamente", Toast.LENGTH_LONG).show();

                            // Reset campos
                            inputNombre.setText("");
                            inputMetros.setText("");
                            inputDescripcion.setText("");
                            inputDireccion.setText("");
                            inputGeoReferencia.setText("");

                            // Volvemos a "Selecciona ..."
                            if (!listaRubros.isEmpty()) {
                                spinnerRubros.setText(listaRubros.get(0).toString(), false);
                                seleccionado = null;
                            }
                            if (!listaSubRubros.isEmpty()) {
                                spinner_subrubros.setText(listaSubRubros.get(0).getSubrubro(), false);
                                seleccionaSubrubro = null;
                            }

                        } else {
                            String error = jsonObject.optString("leyenda", "Error desconocido");
                            Toast.makeText(getContext(), "Error: " + error, Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Error al procesar respuesta", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(getContext(), "Error al conectar con el servidor", Toast.LENGTH_SHORT).show()
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new Hashtable<>();
                // Text fields are read from the views when Volley builds the body, after
                // enviarDatos has checked the two selections; the free-text fields are sent
                // exactly as typed.
                parametros.put("idEmpresa", idEmpresa);
                parametros.put("nombre", inputNombre.getText().toString());
                parametros.put("metros", inputMetros.getText().toString());
                parametros.put("descripcion", inputDescripcion.getText().toString());
                parametros.put("idRubro", seleccionado.getId());
                parametros.put("idSubrubro", seleccionaSubrubro.getId());

                // Ubicación
                parametros.put("direccion", inputDireccion.getText().toString());
                parametros.put("geoReferencia", inputGeoReferencia.getText().toString());

                return parametros;
            }
        };

        requestQueue.add(respuesta);
    }
}
