/*
 * Holds one LiveData caption, preset to a fixed Spanish line about where cards will appear, for
 * Tarjetas to observe; nothing here changes it.
 */
package com.example.loagoservicios.ui.tarjetas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TarjetasModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public TarjetasModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Aquí aparecerán las tarjetas 💳");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
