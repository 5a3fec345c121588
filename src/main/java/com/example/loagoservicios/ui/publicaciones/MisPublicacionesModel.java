/*
 * Holds the publications heading as LiveData, set once to "Aquí aparecerán los servicios " when
 * created and never changed here.
 */
package com.example.loagoservicios.ui.publicaciones;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MisPublicacionesModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public MisPublicacionesModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Aquí aparecerán los servicios ");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
