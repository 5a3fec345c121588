/*
 * Gives typed access to fragment_mis_publicaciones: its root, the RecyclerView and the title
 * TextView. Both inflate paths end in bind, which checks the required views one after another. The
 * first one it cannot find stops construction with a NullPointerException naming that id.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;

/**
 * Typed view references for R.layout.fragment_mis_publicaciones, whose root is a LinearLayout.
 */
public final class FragmentMisPublicacionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idreciclerview;

  @NonNull
  public final TextView textMispublicaciones;

  private FragmentMisPublicacionesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idreciclerview, @NonNull TextView textMispublicaciones) {
    this.rootView = rootView;
    this.idreciclerview = idreciclerview;
    this.textMispublicaciones = textMispublicaciones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMisPublicacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mis_publicaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMisPublicacionesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The checks run in field order, so if both views are absent the error names idreciclerview,
      // not text_mispublicaciones.
      id = R.id.idreciclerview;
      RecyclerView idreciclerview = ViewBindings.findChildViewById(rootView, id);
      if (idreciclerview == null) {
        break missingId;
      }

      id = R.id.text_mispublicaciones;
      TextView textMispublicaciones = ViewBindings.findChildViewById(rootView, id);
      if (textMispublicaciones == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is this layout's LinearLayout.
      return new FragmentMisPublicacionesBinding((LinearLayout) rootView, idreciclerview,
          textMispublicaciones);
    }
    // id holds whichever lookup failed last, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
