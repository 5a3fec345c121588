/*
 * Holds the accepted-requests heading as LiveData, set once to "Solicitudes Aceptadas" when
 * created.
 */
package com.example.loagoservicios.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Solicitudes Aceptadas");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
