/*
 * Gives typed access to fragment_home's root and its single RecyclerView. inflate always inflates
 * the layout unattached, adds the root itself only when asked, and then goes through bind. bind
 * checks the required view and throws a NullPointerException naming the first id it cannot find.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;

/**
 * Typed view references for R.layout.fragment_home, whose root is a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idreciclerview;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idreciclerview) {
    this.rootView = rootView;
    this.idreciclerview = idreciclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind sees the layout root, not the parent; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.idreciclerview;
      RecyclerView idreciclerview = ViewBindings.findChildViewById(rootView, id);
      if (idreciclerview == null) {
        break missingId;
      }

      // The cast assumes bind is given the layout's LinearLayout root; another view type throws
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, idreciclerview);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
