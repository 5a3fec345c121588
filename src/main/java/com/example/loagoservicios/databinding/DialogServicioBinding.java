/*
 * Holds typed references to the views of the dialog_servicio layout, whose root is a ScrollView.
 * Its view set matches the accepted-order dialog's binding, plus a btnPostularme button. inflate
 * builds the layout and forwards the root to bind. bind finds fifteen child views by id, stopping
 * at the first one that is missing, and otherwise passes them all to the private constructor. The
 * public fields are final and filled only from views that were checked, so none is null.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;

public final class DialogServicioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCerrar;

  @NonNull
  public final Button btnPostularme;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtCorreo;

  @NonNull
  public final TextView txtDescripcion;

  @NonNull
  public final TextView txtDescripcionHeader;

  @NonNull
  public final TextView txtDomicilio;

  @NonNull
  public final TextView txtDomicilioHeader;

  @NonNull
  public final TextView txtNuevoPedido;

  @NonNull
  public final TextView txtTelefono;

  @NonNull
  public final TextView txtTelefonoHeader;

  @NonNull
  public final TextView txtTitulo;

  @NonNull
  public final TextView txtTituloHeader;

  /**
   * Private, so bind is the only route to an instance and the non-null checks cannot be skipped.
   */
  private DialogServicioBinding(@NonNull ScrollView rootView, @NonNull Button btnCerrar,
      @NonNull Button btnPostularme, @NonNull Button btnWhatsapp, @NonNull FrameLayout mapContainer,
      @NonNull RatingBar ratingBar, @NonNull TextView txtCorreo, @NonNull TextView txtDescripcion,
      @NonNull TextView txtDescripcionHeader, @NonNull TextView txtDomicilio,
      @NonNull TextView txtDomicilioHeader, @NonNull TextView txtNuevoPedido,
      @NonNull TextView txtTelefono, @NonNull TextView txtTelefonoHeader,
      @NonNull TextView txtTitulo, @NonNull TextView txtTituloHeader) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnPostularme = btnPostularme;
    this.btnWhatsapp = btnWhatsapp;
    this.mapContainer = mapContainer;
    this.ratingBar = ratingBar;
    this.txtCorreo = txtCorreo;
    this.txtDescripcion = txtDescripcion;
    this.txtDescripcionHeader = txtDescripcionHeader;
    this.txtDomicilio = txtDomicilio;
    this.txtDomicilioHeader = txtDomicilioHeader;
    this.txtNuevoPedido = txtNuevoPedido;
    this.txtTelefono = txtTelefono;
    this.txtTelefonoHeader = txtTelefonoHeader;
    this.txtTitulo = txtTitulo;
    this.txtTituloHeader = txtTituloHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Gives back the root passed to bind, already typed as ScrollView.
    return rootView;
  }

  @NonNull
  public static DialogServicioBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true. That way the returned view is the layout
    // root itself, which bind needs, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_servicio, parent, false);
    // addView runs on parent, so a true attachToParent must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws with root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogServicioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so that on a failed lookup id names the view that was not
      // found.
      id = R.id.btnCerrar;
      Button btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      // btnPostularme is the view this binding has beyond the accepted-order dialog's; its absence
      // stops binding here, before btnWhatsapp is checked.
      id = R.id.btnPostularme;
      Button btnPostularme = ViewBindings.findChildViewById(rootView, id);
      if (btnPostularme == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtCorreo;
      TextView txtCorreo = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txtDescripcion;
      TextView txtDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcion == null) {
        break missingId;
      }

      id = R.id.txtDescripcionHeader;
      TextView txtDescripcionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionHeader == null) {
        break missingId;
      }

      id = R.id.txtDomicilio;
      TextView txtDomicilio = ViewBindings.findChildViewById(rootView, id);
      if (txtDomicilio == null) {
        break missingId;
      }

      id = R.id.txtDomicilioHeader;
      TextView txtDomicilioHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDomicilioHeader == null) {
        break missingId;
      }

      id = R.id.txtNuevoPedido;
      TextView txtNuevoPedido = ViewBindings.findChildViewById(rootView, id);
      if (txtNuevoPedido == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      TextView txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      id = R.id.txtTelefonoHeader;
      TextView txtTelefonoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoHeader == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      id = R.id.txtTituloHeader;
      TextView txtTituloHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloHeader == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast; any other root type throws ClassCastException
      // even though every child was found.
      return new DialogServicioBinding((ScrollView) rootView, btnCerrar, btnPostularme, btnWhatsapp,
          mapContainer, ratingBar, txtCorreo, txtDescripcion, txtDescripcionHeader, txtDomicilio,
          txtDomicilioHeader, txtNuevoPedido, txtTelefono, txtTelefonoHeader, txtTitulo,
          txtTituloHeader);
    }
    // The exception names only the first missing view. For example, if btnPostularme and ratingBar
    // are both absent, id still holds R.id.btnPostularme and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
