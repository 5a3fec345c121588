/*
 * Holds typed references to the views of the dialog_mapa layout, whose root is a LinearLayout.
 * inflate builds that layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds four child views by id and builds the instance through the private constructor, so all
 * four public fields are non-null once an instance exists.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;

public final class DialogMapaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptarUbicacion;

  @NonNull
  public final Button btnCerrarDialog;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView txtTituloDialog;

  private DialogMapaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAceptarUbicacion, @NonNull Button btnCerrarDialog,
      @NonNull FrameLayout mapContainer, @NonNull TextView txtTituloDialog) {
    this.rootView = rootView;
    this.btnAceptarUbicacion = btnAceptarUbicacion;
    this.btnCerrarDialog = btnCerrarDialog;
    this.mapContainer = mapContainer;
    this.txtTituloDialog = txtTituloDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Adding to the parent is done by hand below, so root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_mapa, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before every lookup so the error path after the block knows which view was
      // not found.
      id = R.id.btnAceptarUbicacion;
      Button btnAceptarUbicacion = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarUbicacion == null) {
        break missingId;
      }

      id = R.id.btnCerrarDialog;
      Button btnCerrarDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarDialog == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.txtTituloDialog;
      TextView txtTituloDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloDialog == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout's root type; a different root throws
      // ClassCastException.
      return new DialogMapaBinding((LinearLayout) rootView, btnAceptarUbicacion, btnCerrarDialog,
          mapContainer, txtTituloDialog);
    }
    // Reached only by breaking out of the block: getResourceName turns the failing id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
