/*
 * Wraps an inflated listserviciosaceptados layout, whose root is a MaterialCardView, in an object
 * holding typed references to its two buttons, image, rating bar and two text views. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id and either
 * returns a fully populated binding or throws, naming the first view it could not find.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;
import com.google.android.material.card.MaterialCardView;

public final class ListserviciosaceptadosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnAccion;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final ImageView imgservicio;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtDetalle;

  @NonNull
  public final TextView txtNombre;

  private ListserviciosaceptadosBinding(@NonNull MaterialCardView rootView, @NonNull Button btnAccion,
      @NonNull Button btnFinalizar, @NonNull ImageView imgservicio, @NonNull RatingBar ratingBar,
      @NonNull TextView txtDetalle, @NonNull TextView txtNombre) {
    this.rootView = rootView;
    this.btnAccion = btnAccion;
    this.btnFinalizar = btnFinalizar;
    this.imgservicio = imgservicio;
    this.ratingBar = ratingBar;
    this.txtDetalle = txtDetalle;
    this.txtNombre = txtNombre;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that bind received, which is the top-level view of the layout.
    return rootView;
  }

  @NonNull
  public static ListserviciosaceptadosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListserviciosaceptadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies matching layout params. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.listserviciosaceptados, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListserviciosaceptadosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, so if btnAccion and txtNombre were both absent the error
    // would name btnAccion.
    missingId: {
      id = R.id.btnAccion;
      Button btnAccion = ViewBindings.findChildViewById(rootView, id);
      if (btnAccion == null) {
        break missingId;
      }

      id = R.id.btnFinalizar;
      Button btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.imgservicio;
      ImageView imgservicio = ViewBindings.findChildViewById(rootView, id);
      if (imgservicio == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtDetalle;
      TextView txtDetalle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetalle == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextView txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      // The cast expects rootView to be a MaterialCardView and fails with ClassCastException for
      // any other view type, even after every lookup has succeeded.
      return new ListserviciosaceptadosBinding((MaterialCardView) rootView, btnAccion,
          btnFinalizar, imgservicio, ratingBar, txtDetalle, txtNombre);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
