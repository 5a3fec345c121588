/*
 * Holds one LiveData caption, preset to a fixed Spanish text, for a view to observe; nothing in
 * this class changes it after construction.
 */
package com.example.loagoservicios.ui.publicaciones;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RegistrarPublicacionModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public RegistrarPublicacionModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Mis publicaciones");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
