package ru.gardetra.sbis.barcode_decl.barcodereader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Контейнер событий распознавания: значение штрих-кода строкой уходит слушателю {@link Listener}.
 *
 * @deprecated используйте {@link BarcodeScanEventContainer}.
 */
@Deprecated
public class BarcodeEventContainer {

    @Nullable
    private volatile Listener listener;

    @Nullable
    public Listener getListener() {
        return listener;
    }

    /**
     * Установить слушателя распознанных штрих-кодов, null - отписаться.
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Передать значение распознанного штрих-кода текущему слушателю, если он есть.
     */
    public void sendBarcodeEvent(@NonNull String barcode) {
        Listener current = listener;
        if (current != null) {
            current.onBarcodeEvent(barcode);
        }
    }

    /**
     * Слушатель распознанных штрих-кодов.
     */
    public interface Listener {

        void onBarcodeEvent(@NonNull String barcode);
    }
}
