/*
 * Gives typed access to fragment_tarjetas: its LinearLayout root and the legend TextView. inflate
 * creates the view unattached, adds it to the parent only when asked, and always goes through
 * bind. bind throws a NullPointerException naming textLeyendaTarjetas when that view is absent.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;

/**
 * Typed view references for R.layout.fragment_tarjetas, whose root is a LinearLayout.
 */
public final class FragmentTarjetasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLeyendaTarjetas;

  private FragmentTarjetasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLeyendaTarjetas) {
    this.rootView = rootView;
    this.textLeyendaTarjetas = textLeyendaTarjetas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarjetasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root; attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tarjetas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarjetasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.textLeyendaTarjetas;
      TextView textLeyendaTarjetas = ViewBindings.findChildViewById(rootView, id);
      if (textLeyendaTarjetas == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's LinearLayout root.
      return new FragmentTarjetasBinding((LinearLayout) rootView, textLeyendaTarjetas);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
