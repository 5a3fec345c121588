/*
 * Holds typed references to the views of the fragment_agregar_rubros layout, whose root is a
 * LinearLayout. inflate builds that layout and passes its root to bind. bind fills the fields from
 * it and hands them to the private constructor. Four children are found by id and must all be
 * present. layoutAgregarRubro is not looked up: it is the root view itself, so it and getRoot
 * return the same object.
 */
package com.example.loagoservicios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.loagoservicios.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAgregarRubrosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGuardarRubro;

  @NonNull
  public final LinearLayout layoutAgregarRubro;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerRubros;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerSubrubros;

  @NonNull
  public final TextInputLayout textInputLayoutRubro;

  @NonNull
  public final TextInputLayout textInputLayoutSubrubro;

  private FragmentAgregarRubrosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGuardarRubro, @NonNull LinearLayout layoutAgregarRubro,
      @NonNull MaterialAutoCompleteTextView spinnerRubros,
      @NonNull MaterialAutoCompleteTextView spinnerSubrubros,
      @NonNull TextInputLayout textInputLayoutRubro,
      @NonNull TextInputLayout textInputLayoutSubrubro) {
    this.rootView = rootView;
    this.btnGuardarRubro = btnGuardarRubro;
    this.layoutAgregarRubro = layoutAgregarRubro;
    this.spinnerRubros = spinnerRubros;
    this.spinnerSubrubros = spinnerSubrubros;
    this.textInputLayoutRubro = textInputLayoutRubro;
    this.textInputLayoutSubrubro = textInputLayoutSubrubro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgregarRubrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a container, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgregarRubrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind treats as both root
    // and layoutAgregarRubro; a true attachToParent is handled by the addView call below.
    View root = inflater.inflate(R.layout.fragment_agregar_rubros, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgregarRubrosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Storing the id before the lookup lets the error path report this view if it is missing.
      id = R.id.btnGuardarRubro;
      Button btnGuardarRubro = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarRubro == null) {
        break missingId;
      }

      // The root itself fills layoutAgregarRubro, with no lookup and no null check. This cast
      // throws ClassCastException if the root is not a LinearLayout, before any spinner is
      // checked.
      LinearLayout layoutAgregarRubro = (LinearLayout) rootView;

      // The resource ids use underscores, spinner_rubros and spinner_subrubros, while the fields
      // use camelCase; a missing one is reported under its underscore name.
      id = R.id.spinner_rubros;
      MaterialAutoCompleteTextView spinnerRubros = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRubros == null) {
        break missingId;
      }

      id = R.id.spinner_subrubros;
      MaterialAutoCompleteTextView spinnerSubrubros = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubrubros == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRubro;
      TextInputLayout textInputLayoutRubro = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRubro == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSubrubro;
      TextInputLayout textInputLayoutSubrubro = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSubrubro == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as layoutAgregarRubro, so both
      // refer to the same LinearLayout.
      return new FragmentAgregarRubrosBinding((LinearLayout) rootView, btnGuardarRubro,
          layoutAgregarRubro, spinnerRubros, spinnerSubrubros, textInputLayoutRubro,
          textInputLayoutSubrubro);
    }
    // Only the first failed lookup is named. For example, with both spinners absent, the message
    // carries the resource name of spinner_rubros.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
