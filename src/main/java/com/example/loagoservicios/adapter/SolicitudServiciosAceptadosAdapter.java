/*
 * Shows each accepted service request as a row with the client's name, a shortened description, a
 * photo and a star rating. Each row also offers two actions. "Finalizar" opens a rating form and
 * posts its answers to the server. The details button opens a full-screen dialog with contact
 * data, a dial link, a WhatsApp link and a map marker. bindData wires every listener each time a
 * row is bound, so the listeners always read the item currently shown. The Context given to the
 * constructor is shared by Glide, color lookups, dialogs and activity launches.
 */
package com.example.loagoservicios.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.loagoservicios.R;
import com.example.loagoservicios.pojos.ListServiciosAceptados;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Adapter para la lista de servicios aceptados en el RecyclerView.
 * Cada elemento muestra los datos del servicio y habilita acciones como ver detalles o finalizar.
 */
public class SolicitudServiciosAceptadosAdapter extends RecyclerView.Adapter<SolicitudServiciosAceptadosAdapter.ViewHolder> {

    /**
     * Used for image loading, color lookups, building the details dialog and starting dial or view
     * intents.
     */
    private Context context;
    /**
     * Holds the list passed in as is; every count and bind reads it directly.
     */
    private List<ListServiciosAceptados> listServiciosAceptados;

    public SolicitudServiciosAceptadosAdapter(List<ListServiciosAceptados> item, Context context) {
        this.context = context;
        this.listServiciosAceptados = item;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so callers must pass a list, even an empty one.
        return listServiciosAceptados.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout's params but leaves
        // attaching to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listserviciosaceptados, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListServiciosAceptados item = listServiciosAceptados.get(position);
        holder.bindData(item);
    }

    /**
     * Swaps in a new list and asks the RecyclerView to rebind all visible rows.
     */
    public void setItems(List<ListServiciosAceptados> items) {
        listServiciosAceptados = items;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once; bindData sets all data and listeners again on every bind,
     * replacing those of the previous item the holder showed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtNombre;
        ImageView imgservicio;
        RatingBar ratingBar;
        Button btnAccion;
        TextView txtDetalle;
        TextView txtCorreo;
        TextView txtTelefono;
        TextView txtDomicilio;
        Button btnFinalizar;
        Integer idSolicitud;

        /**
         * Looks up each child view once so bindData avoids repeated findViewById calls.
         */
        ViewHolder(View itemView) {
            super(itemView);
            txtNombre = itemView.findViewById(R.id.txtNombre);
            imgservicio = itemView.findViewById(R.id.imgservicio);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            btnAccion = itemView.findViewById(R.id.btnAccion);
            txtDetalle = itemView.findViewById(R.id.txtDetalle);
            txtCorreo = itemView.findViewById(R.id.txtCorreo);
            txtTelefono = itemView.findViewById(R.id.txtTelefono);
            txtDomicilio = itemView.findViewById(R.id.txtDomicilio);
            btnFinalizar = itemView.findViewById(R.id.btnFinalizar);

        }

        /**
         * Fills the row from the item and attaches the finish and details listeners; the lambdas
         * capture this item.
         */
        void bindData(ListServiciosAceptados item) {
            txtNombre.setText(item.getNombre() + " " + item.getApellido());

            // Corte de texto en detalle para no saturar visualmente
            String detalle = item.getDetalles();
            // For example, a 60-character description becomes its first 50 characters plus "...",
            // 53 in all; null or short text is set unchanged.
            if (detalle != null && detalle.length() > 50) {
                detalle = detalle.substring(0, 50) + "...";
            }
            txtDetalle.setText(detalle);

            // Carga de imagen con Glide
            String url = "https://servicios.example/movil/imagenesSolicitudes/" + item.getNombreArchivo();
            // The default drawable shows while the image loads and also replaces it if the load
            // fails.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_banco_default)
                    .error(R.drawable.ic_banco_default)
                    .into(imgservicio);

            ratingBar.setStepSize(0.5f); // Incrementos de media estrella
            // A calif value that is null or not a number makes parseFloat throw, which stops the
            // bind.
            ratingBar.setRating(Float.parseFloat(item.getCalif()));
            ratingBar.setIsIndicator(true); // Solo visualización

            // Limita máximo a 3 estrellas
            ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                // Only changes made by the user are pulled back down to 3.
                if (fromUser && rating > 3.0f) {
                    ratingBar.setRating(3.0f);
                    Toast.makeText(imgservicio.getContext(), "Máximo 3 estrellas", Toast.LENGTH_SHORT).show();
                }
            });

            // Colores personalizados de las estrellas
            int colorDorado = ContextCompat.getColor(context, R.color.darkprimarycolor);
            int colorOpaco = ContextCompat.getColor(context, R.color.accent);

            // The cast needs the bar's progress drawable to be a LayerDrawable with at least three
            // layers. Layer 0 is the empty-star background, and layers 1 and 2 are both tinted
            // gold so partial and full stars match.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(0).setColorFilter(colorOpaco, PorterDuff.Mode.SRC_ATOP);  // fondo
            stars.getDrawable(1).setColorFilter(colorDorado, PorterDuff.Mode.SRC_ATOP); // progreso 1
            stars.getDrawable(2).setColorFilter(colorDorado, PorterDuff.Mode.SRC_ATOP); // progreso 2

            // Botón finalizar: se oculta si el estatus es mayor a 1
            if (Integer.parseInt(item.getEstatusSolicitudUsuario()) > 1) {
                btnFinalizar.setVisibility(View.GONE);
            } else {
                btnFinalizar.setVisibility(View.VISIBLE);
            }

            // Acción para calificar servicio y preferencias del cliente
            btnFinalizar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LayoutInflater inflater = LayoutInflater.from(view.getContext());
                    // A null root is fine here because the alert dialog supplies the container for
                    // the view.
                    View dialogView = inflater.inflate(R.layout.custom_dialog_rating, null);

                    // Referencias de vistas del diálogo personalizado
                    CheckBox chkAmable       = dialogView.findViewById(R.id.chkAmable);
                    CheckBox chkPuntual      = dialogView.findViewById(R.id.chkPuntual);
                    CheckBox chkRespetuoso   = dialogView.findViewById(R.id.chkRespetuoso);
                    CheckBox chkComunicacion = dialogView.findViewById(R.id.chkComunicacion);
                    CheckBox chkConfiable    = dialogView.findViewById(R.id.chkConfiable);
                    RatingBar rating         = dialogView.findViewById(R.id.ratingCliente);
                    EditText edtComentario   = dialogView.findViewById(R.id.edtComentario);

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(view.getContext())
                            .setView(dialogView)
                            .setPositiveButton("Aceptar", (dialog, which) -> {
                                // Captura de valores seleccionados como cadena
                                String amable       = chkAmable.isChecked()       ? "1" : "0";
                                String puntual      = chkPuntual.isChecked()      ? "1" : "0";
                                String respetuoso   = chkRespetuoso.isChecked()   ? "1" : "0";
                                String comunicacion = chkComunicacion.isChecked() ? "1" : "0";
                                String confiable    = chkConfiable.isChecked()    ? "1" : "0";

                                // The cast drops any fraction: 2.5 stars is sent as 2.
                                int estrellas = (int) rating.getRating();
                                // Trimmed, so input made only of spaces is sent as an empty
                                // string.
                                String comentario = edtComentario.getText().toString().trim();

                                String url = "https://servicios.example/movil/finalizarSolicitud.php";

                                // On success the server's reply is only logged; on failure a toast
                                // reports a connection error and nothing is retried.
                                StringRequest request = new StringRequest(
                                        Request.Method.POST, url,
                                        response -> {
                                            Log.e("respo", response.trim());
                                        },
                                        error -> {
                                            Toast.makeText(view.getContext(), "Error de conexión", Toast.LENGTH_SHORT).show();
                                        }
                                ) {
                                    @Override
                                    protected Map<String, String> getParams() throws AuthFailureError {
                                        // Volley sends these as form fields. A Hashtable rejects
                                        // null values, so a null id from the item throws here.
                                        Map<String, String> params = new Hashtable<>();
                                        params.put("idEmpresa", item.getIdEmpresa());
                                        params.put("idSolicitud", item.getIdSolicitud());
                                        params.put("idCliente", item.getIdCliente());
                                        params.put("amable", amable);
                                        params.put("puntual", puntual);
                                        params.put("respetuoso", respetuoso);
                                        params.put("comunicacion", comunicacion);
                                        params.put("confiable", confiable);
                                        params.put("estrellas", String.valueOf(estrellas));
                                        params.put("comentario", comentario);
                                        return params;
                                    }
                                };

                                // Volley runs the POST off the main thread and posts both
                                // callbacks back to it.
                                // The queue serves this one request: its threads stop once it
                                // is done.
                                RequestQueue cola = Volley.newRequestQueue(view.getContext());
                                cola.addRequestFinishedListener(r -> cola.stop());
                                cola.add(request);
                            })
                            .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss());

                    // The stars are tinted after show(); the RatingBar already exists from the
                    // inflate above, so the tint still applies.
                    builder.show();

                    // The orange is used for progress and the light orange for the background
                    // layer.
                    int naranja = Color.parseColor("#FFA500");      // progreso
                    int naranjaClaro = Color.parseColor("#FFD580"); // fondo

                    LayerDrawable stars = (LayerDrawable) rating.getProgressDrawable();
                    stars.getDrawable(0).setColorFilter(naranjaClaro, PorterDuff.Mode.SRC_ATOP);
                    stars.getDrawable(1).setColorFilter(naranja, PorterDuff.Mode.SRC_ATOP);
                    stars.getDrawable(2).setColorFilter(naranja, PorterDuff.Mode.SRC_ATOP);

                }
            });

            // Botón para ver más detalles del servicio (abre diálogo)
            btnAccion.setOnClickListener(v -> {
                // A plain Dialog built from the adapter's context, independent of the rating
                // dialog.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_aceptado);

                // Vistas del diálogo
                TextView txtTitulo     = dialog.findViewById(R.id.txtTitulo);
                TextView txtDescripcion= dialog.findViewById(R.id.txtDescripcion);
                TextView txtDomicilio  = dialog.findViewById(R.id.txtDomicilio);
                TextView txtTelefono   = dialog.findViewById(R.id.txtTelefono);
                TextView txtCorreo     = dialog.findViewById(R.id.txtCorreo);
                Button whatsapp        = dialog.findViewById(R.id.btnWhatsapp);

                // This local bar shadows the row's ratingBar field, so the code below changes only
                // the dialog's bar.
                RatingBar ratingBar= dialog.findViewById(R.id.ratingBar);
                ratingBar.setStepSize(0.5f);
                ratingBar.setRating(Float.parseFloat(item.getCalif()));
                ratingBar.setIsIndicator(true);

                // Limitar a 3 estrellas
                ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                    if (fromUser && rating > 3.0f) {
                        ratingBar.setRating(3.0f);
                        Toast.makeText(imgservicio.getContext(), "Máximo 3 estrellas", Toast.LENGTH_SHORT).show();
                    }
                });

                // Aplicar colores personalizados
                LayerDrawable estrellasDialogo = (LayerDrawable) ratingBar.getProgressDrawable();
                estrellasDialogo.getDrawable(0).setColorFilter(colorOpaco, PorterDuff.Mode.SRC_ATOP);  // fondo
                estrellasDialogo.getDrawable(1).setColorFilter(colorDorado, PorterDuff.Mode.SRC_ATOP); // progreso 1
                estrellasDialogo.getDrawable(2).setColorFilter(colorDorado, PorterDuff.Mode.SRC_ATOP); // progreso 2

                Button btnCerrar       = dialog.findViewById(R.id.btnCerrar);
                FrameLayout mapContainer = dialog.findViewById(R.id.mapContainer);

                // Asignar datos desde el modelo a las vistas
                txtTitulo.setText(item.getNombre() + " " + item.getApellido());
                txtDescripcion.setText(item.getDetalles());
                txtDomicilio.setText(item.getDireccion());
                txtTelefono.setText(item.getTelefono());
                txtCorreo.setText(item.getCorreoElectronico());
                String cadenaWhatsapp = item.getWhatsapp();
                // A flag of 0 hides the button and any other integer keeps it. A null or
                // non-numeric value throws and the dialog is not shown.
                if(Integer.parseInt(cadenaWhatsapp) == 0){
                    // Si el teléfono no tiene WhatsApp, ocultar botón
                    whatsapp.setVisibility(View.GONE);
                }

                // Acción al tocar teléfono -> abrir marcador
                txtTelefono.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        String telefono = item.getTelefono();
                        if (telefono != null && !telefono.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + telefono));
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "Número no disponible", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Abrir chat de WhatsApp con mensaje inicial
                whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            String telefono = item.getTelefono();
                            String mensaje = "¡Hola " + item.getNombre() + "! Me comunico desde Plaza Hogar.";
                            // Uri.encode percent-escapes the message, so spaces and the accented
                            // characters fit in the query string.
                            String url = "https://wa.me/" + telefono + "?text=" + Uri.encode(mensaje);
                            Log.e("mensaje", url);
                            // If building the link or starting the activity throws, a toast
                            // says so.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }catch(Exception e){
                            Toast.makeText(context, "No se pudo abrir WhatsApp", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                btnCerrar.setOnClickListener(b -> dialog.dismiss());

                // Inicializar mapa
                MapView mapView = new MapView(context);
                mapContainer.addView(mapView);
                mapView.onCreate(null);
                // The map's resources go with the dialog
                dialog.setOnDismissListener(d -> {
                    mapView.onPause();
                    mapView.onDestroy();
                });

                // Runs once the map is ready. A null or non-numeric coordinate string throws
                // inside the callback. Zoom 15 frames the street around the marker.
                mapView.getMapAsync(googleMap -> {
                    double lat = Double.parseDouble(item.getLatitud());
                    double lng = Double.parseDouble(item.getLongitud());

                    LatLng empresaLatLng = new LatLng(lat, lng);
                    googleMap.addMarker(new MarkerOptions().position(empresaLatLng).title(item.getNombre() + " " + item.getApellido()));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(empresaLatLng, 15f));
                });

                // A transparent window background lets the layout's own background and corners
                // show instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                dialog.show();
                // Stretches the dialog window to the full width and height of the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Resumed last, once the view is attached to the showing dialog, pairing with the
                // onPause in the dismiss listener.
                mapView.onResume();
            });
        }
    }
}
