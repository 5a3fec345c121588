/*
 * Shows a list of requested services in a RecyclerView and lets the user apply to one. Each row is
 * filled by ViewHolder.bindData from a ListServiciosActivos item: the full name, shortened
 * details, an image and a read-only rating. The row's action button opens a full-screen dialog
 * with contact data, a map marker and an apply button. Confirming there calls enviarPostulacion,
 * which posts the request and company ids and, on a reply code of "1" while hosted by
 * MainActivity, resets navigation to the home screen. The adapter-wide codigo decides whether rows
 * show the action button at all.
 */
package com.example.loagoservicios.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.example.loagoservicios.MainActivity;
import com.example.loagoservicios.R;
import com.example.loagoservicios.pojos.ListServiciosActivos;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SolicitudServiciosAdapter extends RecyclerView.Adapter<SolicitudServiciosAdapter.ViewHolder>{

    //Context nos sirve para establecer el contexto del proyecto
    private Context context;
    /**
     * Backing rows, read by getItemCount and onBindViewHolder and replaced wholesale by setItems,
     * so it must never be null.
     */
    private List<ListServiciosActivos> listServiciosActivos;
    private String dias;
    /**
     * Parsed as an integer on every bind: the value 2 hides each row's action button, and
     * non-blank, non-numeric text throws NumberFormatException.
     */
    private String codigo;

    public SolicitudServiciosAdapter(List<ListServiciosActivos> item, Context context, String dias, String codigo){
        this.context=context;
        this.listServiciosActivos=item;
        this.dias = dias;
        this.codigo = codigo;
    }

    @Override
    public int getItemCount(){
        return listServiciosActivos.size();
    }

    @NonNull
    @Override
    public SolicitudServiciosAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve against it.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.listserviciossolicitados,parent,false);
        return new SolicitudServiciosAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SolicitudServiciosAdapter.ViewHolder holder, int position) {
        holder.bindData(listServiciosActivos.get(position));
    }

    /**
     * Swaps the list reference rather than copying it, then redraws every row.
     */
    public void setItems(List<ListServiciosActivos> items){
        listServiciosActivos = items;
        notifyDataSetChanged();
    }


    /**
     * Sends one application for the given request and company ids as a form POST and reacts to the
     * JSON reply. The reply must be an array whose first object holds both "Codigo" and "leyenda",
     * or a JSONException leads to the parse-error toast. Network and HTTP failures go to the error
     * listener instead.
     */
    public void enviarPostulacion(String idSolicitud, String idEmpresa){

        final String url="https://plataforma.example/movil/insertPeticion.php";
        StringRequest respuesta=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String respuestaBd = response.trim(); // Limpiar la cadena recibida
                try {
                    JSONArray jsonArray = new JSONArray(respuestaBd);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String Codigo = jsonObject.getString("Codigo");
                    // The value is discarded, but the call still throws if the key is missing,
                    // which sends control to the catch block.
                    jsonObject.getString("leyenda");

                    // Verificar el valor del código y mostrar el mensaje correspondiente
                    if (Codigo.equals("1")) {
                        // Success is acted on only when the context is MainActivity; under any
                        // other context a code of "1" gives neither toast nor navigation.
                        if (context instanceof MainActivity) {
                            MainActivity activity = (MainActivity) context;
                            activity.runOnUiThread(() -> {
                                NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
                                // Popping nav_home inclusively and then navigating to it leaves
                                // one fresh home destination on top, with the entries above it
                                // gone.
                                navController.popBackStack(R.id.nav_home, true); // Limpia la pila hasta nav_home
                                navController.navigate(R.id.nav_home);
                            });
                            Toast.makeText(context, "Te haz postulado...", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Lo sentimos hubo un error", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "ADasdaError al procesar la respuesta", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "errrr",Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values, so both ids must be non-null or put throws a
                // NullPointerException when Volley asks for the body.
                Map<String, String> parametros=new Hashtable<>();
                parametros.put("idSolicitud",idSolicitud);
                parametros.put("idEmpresa",idEmpresa);
                return parametros;
            }

        };
        // A new queue is built on each call, not shared with any other request.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // This queue serves one request: its threads stop once that request is done
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(respuesta);
    }


    /**
     * Inner, not static, so each holder reads the adapter's context and codigo and can call
     * enviarPostulacion.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Integer idSolicitud;
        TextView txtNombre;
        ImageView imgservicio;
        RatingBar ratingBar;
        Button btnAccion;
        TextView txtDetalle;
        TextView txtCorreo;
        TextView txtTelefono;
        TextView txtDomicilio;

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
        }

        void bindData(final ListServiciosActivos item) {
            txtNombre.setText(item.getNombre()+" "+item.getApellido());
            String detalleServicio = item.getDetalles();
            // Details longer than 50 characters are cut to their first 50 plus "...": an
            // 80-character text shows as 53 characters. Null goes to setText unchanged.
            if (detalleServicio != null && detalleServicio.length() > 50) {
                detalleServicio = detalleServicio.substring(0, 50) + "...";
            }
            txtDetalle.setText(detalleServicio);

            // The item's file name is appended to the image folder path; Glide shows the default
            // icon while loading and if the load fails.
            String urlImagen = "https://plataforma.example/movil/imagenesSolicitudes/"+item.getNombreArchivo();
            Glide.with(context)
                    .load(urlImagen)
                    .placeholder(R.drawable.ic_banco_default)
                    .error(R.drawable.ic_banco_default)
                    .into(imgservicio);


            // With a half-star step a score of "3.5" fills three and a half stars. getCalif must
            // hold a number, since parseFloat throws on null or other text.
            ratingBar.setStepSize(0.5f);
            ratingBar.setRating(Float.parseFloat(item.getCalif()));
            ratingBar.setIsIndicator(true); // Solo de visualización

            int colorPrimario = ContextCompat.getColor(context, R.color.darkprimarycolor);
            int colorAccent = ContextCompat.getColor(context, R.color.accent);
            // The cast assumes the bar draws through a LayerDrawable with at least three layers,
            // as indexes 0 to 2 are tinted below.
            LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();

            // Progreso vacío
            layerDrawable.getDrawable(0).setColorFilter(colorAccent, android.graphics.PorterDuff.Mode.SRC_ATOP);
            // Progreso secundario
            layerDrawable.getDrawable(1).setColorFilter(colorPrimario, android.graphics.PorterDuff.Mode.SRC_ATOP);
            // Progreso primario
            layerDrawable.getDrawable(2).setColorFilter(colorPrimario, android.graphics.PorterDuff.Mode.SRC_ATOP);

            // Only a non-blank codigo is parsed. Nothing here sets the button visible again, but
            // since codigo is the same for every row, all rows agree.
            if(codigo != null && !codigo.trim().isEmpty()){
                int numeroCodigo = Integer.parseInt(codigo);
                if(numeroCodigo == 2){
                    btnAccion.setVisibility(View.GONE);
                }
            }

            // Each tap builds a new dialog for this row's item; rebinding a recycled holder
            // replaces this listener, so the captured item is always the current one.
            btnAccion.setOnClickListener(v -> {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_servicio);

                TextView txtTitulo = dialog.findViewById(R.id.txtTitulo);
                TextView txtDescripcion = dialog.findViewById(R.id.txtDescripcion);
                TextView txtDomicilio = dialog.findViewById(R.id.txtDomicilio);
                TextView txtTelefono = dialog.findViewById(R.id.txtTelefono);
                TextView txtCorreo = dialog.findViewById(R.id.txtCorreo);
                Button whatsapp = dialog.findViewById(R.id.btnWhatsapp);
                Button btnPostularme = dialog.findViewById(R.id.btnPostularme);
                // This local bar shadows the row's ratingBar field and gets the same half-step,
                // read-only, recoloured setup.
                RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
                ratingBar.setStepSize(0.5f);
                ratingBar.setRating(Float.parseFloat(item.getCalif()));
                ratingBar.setIsIndicator(true); // Solo de visualización
                LayerDrawable estrellasDialogo = (LayerDrawable) ratingBar.getProgressDrawable();

                // Progreso vacío
                estrellasDialogo.getDrawable(0).setColorFilter(colorAccent, android.graphics.PorterDuff.Mode.SRC_ATOP);
                // Progreso secundario
                estrellasDialogo.getDrawable(1).setColorFilter(colorPrimario, android.graphics.PorterDuff.Mode.SRC_ATOP);
                // Progreso primario
                estrellasDialogo.getDrawable(2).setColorFilter(colorPrimario, android.graphics.PorterDuff.Mode.SRC_ATOP);

                Button btnCerrar = dialog.findViewById(R.id.btnCerrar);
                FrameLayout mapContainer = dialog.findViewById(R.id.mapContainer);

                txtTitulo.setText(item.getNombre()+" "+item.getApellido());
                txtDescripcion.setText(item.getDetalles());
                txtDomicilio.setText(item.getDireccion());
                txtTelefono.setText(item.getTelefono());
                txtCorreo.setText(item.getCorreoElectronico());

                String cadenawhatsapp= item.getWhatsapp();
                // A value of 0 hides the WhatsApp button; any other number keeps it, and
                // non-numeric text throws NumberFormatException before the dialog is shown.
                int conwatsapp=Integer.parseInt(cadenawhatsapp);
                if(conwatsapp==0){
                    whatsapp.setVisibility(View.GONE);
                }


                // Applying needs a second confirmation through an AlertDialog on top of the
                // service dialog.
                btnPostularme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Confirmar acción");
                        builder.setMessage("¿Deseas postularte?");
                        builder.setPositiveButton("Sí", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The button is hidden before sending, so this dialog cannot post
                                // the same application twice; it stays hidden even if the request
                                // fails.
                                btnPostularme.setVisibility(View.GONE);
                                enviarPostulacion(item.getIdSolicitud(), item.getIdEmpresa());
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        // Crear y mostrar el alert
                        AlertDialog alert = builder.create();
                        alert.show();
                        // The title, message and buttons are fetched only after show(), and each
                        // lookup is null-checked before it is recoloured.
                        TextView titleTextView = alert.findViewById(android.R.id.title);
                        TextView messageTextView = alert.findViewById(android.R.id.message);
                        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

                        if (titleTextView != null) {
                            titleTextView.setTextColor(Color.BLACK); // Cambiar color del título a negro
                        }
                        if (messageTextView != null) {
                            messageTextView.setTextColor(Color.BLACK); // Cambiar color del mensaje a negro
                        }
                        if (positiveButton != null) {
                            positiveButton.setTextColor(Color.BLACK); // Cambiar color del botón "Sí" a negro
                        }
                        if (negativeButton != null) {
                            negativeButton.setTextColor(Color.BLACK); // Cambiar color del botón "No" a negro
                        }
                    }
                });

                txtTelefono.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String telefono = item.getTelefono();
                        if (telefono != null && !telefono.isEmpty()) {
                            // ACTION_DIAL opens the dialer with the number filled in without
                            // placing the call; for example "5551234" becomes the URI tel:5551234.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + telefono));
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "Número no disponible", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any failure, including no app able to open the link, shows a toast.
                        try {
                            // Obtener el número de teléfono desde el objeto
                            String numeroTelefono = item.getTelefono();

                            // Crear un mensaje predefinido
                            String mensaje = "¡Hola " + item.getNombre() + "! Me comunico desde Red Oficios.";

                            // Crear la URL para abrir el chat de WhatsApp
                            String url = "https://wa.me/" + numeroTelefono + "?text=" + Uri.encode(mensaje);

                            // Crear el intent para abrir la aplicación de WhatsApp
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The greeting is URI-encoded so its spaces and accents survive in the
                            // query, while the phone number is appended exactly as stored.
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // Se avisa si no se puede abrir WhatsApp
                            Toast.makeText(context, "No se pudo abrir WhatsApp", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                btnCerrar.setOnClickListener(b -> dialog.dismiss());

                // The map view is created per dialog and driven by hand: onCreate before
                // getMapAsync, onResume once the dialog is shown, and onPause then onDestroy on
                // dismiss.
                MapView mapView = new MapView(context);
                mapContainer.addView(mapView);
                // The map's resources go with the dialog
                dialog.setOnDismissListener(d -> {
                    mapView.onPause();
                    mapView.onDestroy();
                });
                mapView.onCreate(null);

                mapView.getMapAsync(googleMap -> {

                    // Coordinates arrive as strings, and a bad value throws inside the map
                    // callback. The camera centres on the marker at zoom level 15.
                    double latitude = Double.parseDouble(item.getLatitud());
                    double longitude = Double.parseDouble(item.getLongitud());
                    LatLng location = new LatLng(latitude, longitude);
                    googleMap.addMarker(new MarkerOptions().position(location).title(item.getNombre() + " " + item.getApellido()));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
                });


                // A transparent window background lets the layout's own background and shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Set after show() so the size applies to the displayed window, making the dialog
                // fill the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mapView.onResume();
            });
        }
    }
}
