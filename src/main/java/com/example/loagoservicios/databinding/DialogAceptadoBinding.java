/*
 * Holds typed references to the views of the dialog_aceptado layout, whose root is a ScrollView.
 * An instance comes either from inflate, which builds the layout and hands its root to bind, or
 * from bind called directly on a tree that is already inflated. bind finds fourteen child views by
 * resource id and passes them, with the root, to the private constructor. Each public field is
 * therefore set once and is never null. A missing view ends in an exception instead of a
 * half-filled binding.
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

public final class DialogAceptadoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCerrar;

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
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * the NonNull annotations hold for every instance.
   */
  private DialogAceptadoBinding(@NonNull ScrollView rootView, @NonNull Button btnCerrar,
      @NonNull Button btnWhatsapp, @NonNull FrameLayout mapContainer,
      @NonNull RatingBar ratingBar, @NonNull TextView txtCorreo, @NonNull TextView txtDescripcion,
      @NonNull TextView txtDescripcionHeader, @NonNull TextView txtDomicilio,
      @NonNull TextView txtDomicilioHeader, @NonNull TextView txtNuevoPedido,
      @NonNull TextView txtTelefono, @NonNull TextView txtTelefonoHeader,
      @NonNull TextView txtTitulo, @NonNull TextView txtTituloHeader) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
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
    // Returns the same view that was given to bind, typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogAceptadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, and attaching is
    // left entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAceptadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, while attaching happens separately below, so root stays the layout's
    // own root instead of the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_aceptado, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAceptadoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails and the block is left, it
      // still holds the id of the view that was not found.
      id = R.id.btnCerrar;
      Button btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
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

      // The cast expects the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, after all fourteen lookups succeeded.
      return new DialogAceptadoBinding((ScrollView) rootView, btnCerrar, btnWhatsapp, mapContainer,
          ratingBar, txtCorreo, txtDescripcion, txtDescripcionHeader, txtDomicilio,
          txtDomicilioHeader, txtNuevoPedido, txtTelefono, txtTelefonoHeader, txtTitulo,
          txtTituloHeader);
    }
    // Only the first missing view in lookup order is reported. For example, if both txtCorreo and
    // txtTitulo are absent, id holds R.id.txtCorreo and the message carries its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
