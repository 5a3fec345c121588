/*
 * Binds the listtarjetas card layout, exposing one button, one image and four text views as typed
 * fields. Inflation goes through one of the two inflate overloads and then always through bind.
 * bind checks each required child by id and throws on the first one that is absent, so a returned
 * binding never holds a null field.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;
import com.google.android.material.card.MaterialCardView;

public final class ListtarjetasBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnAccion;

  @NonNull
  public final ImageView imgBanco;

  @NonNull
  public final TextView txtClave;

  @NonNull
  public final TextView txtNombreBanco;

  @NonNull
  public final TextView txtTarjeta;

  @NonNull
  public final TextView txtTitular;

  private ListtarjetasBinding(@NonNull MaterialCardView rootView, @NonNull Button btnAccion,
      @NonNull ImageView imgBanco, @NonNull TextView txtClave, @NonNull TextView txtNombreBanco,
      @NonNull TextView txtTarjeta, @NonNull TextView txtTitular) {
    this.rootView = rootView;
    this.btnAccion = btnAccion;
    this.imgBanco = imgBanco;
    this.txtClave = txtClave;
    this.txtNombreBanco = txtNombreBanco;
    this.txtTarjeta = txtTarjeta;
    this.txtTitular = txtTitular;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card view that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ListtarjetasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListtarjetasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the card root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.listtarjetas, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListtarjetasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The six lookups run top to bottom. The first null jumps past the return, leaving id set to
    // that view's identifier.
    missingId: {
      id = R.id.btnAccion;
      Button btnAccion = ViewBindings.findChildViewById(rootView, id);
      if (btnAccion == null) {
        break missingId;
      }

      id = R.id.imgBanco;
      ImageView imgBanco = ViewBindings.findChildViewById(rootView, id);
      if (imgBanco == null) {
        break missingId;
      }

      id = R.id.txtClave;
      TextView txtClave = ViewBindings.findChildViewById(rootView, id);
      if (txtClave == null) {
        break missingId;
      }

      id = R.id.txtNombreBanco;
      TextView txtNombreBanco = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreBanco == null) {
        break missingId;
      }

      id = R.id.txtTarjeta;
      TextView txtTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (txtTarjeta == null) {
        break missingId;
      }

      id = R.id.txtTitular;
      TextView txtTitular = ViewBindings.findChildViewById(rootView, id);
      if (txtTitular == null) {
        break missingId;
      }

      // Only when all six views are found; rootView must actually be a MaterialCardView or the
      // cast throws.
      return new ListtarjetasBinding((MaterialCardView) rootView, btnAccion, imgBanco, txtClave,
          txtNombreBanco, txtTarjeta, txtTitular);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
