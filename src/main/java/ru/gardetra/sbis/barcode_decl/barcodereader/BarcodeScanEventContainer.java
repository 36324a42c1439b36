package ru.gardetra.sbis.barcode_decl.barcodereader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Контейнер событий экрана сканирования: распознанные штрих-коды уходят слушателю {@link Listener},
 * нажатия на экране сканера - слушателю {@link ViewEventListener}. Один экземпляр на приложение.
 */
public class BarcodeScanEventContainer {

    @Nullable
    private volatile Listener listener;

    @Nullable
    private volatile ViewEventListener viewEventListener;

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

    @Nullable
    public ViewEventListener getViewEventListener() {
        return viewEventListener;
    }

    /**
     * Установить слушателя нажатий на экране сканера, null - отписаться.
     */
    public void setViewEventListener(@Nullable ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    /**
     * Передать распознанный штрих-код текущему слушателю, если он есть.
     */
    public void sendBarcodeEvent(@NonNull Barcode barcode) {
        Listener current = listener;
        if (current != null) {
            current.onBarcodeEvent(barcode);
        }
    }

    /**
     * Слушатель распознанных штрих-кодов.
     */
    public interface Listener {

        void onBarcodeEvent(@NonNull Barcode barcode);
    }

    /**
     * Слушатель нажатий на экране сканера.
     */
    public interface ViewEventListener {

        /**
         * Нажата кнопка закрытия.
         */
        void onCloseClick();

        /**
         * Нажата кнопка ручного ввода при {@link ManualInputStrategy#CUSTOM}.
         *
         * @return true, если нажатие обработано.
         */
        default boolean onCustomManualInputClick() {
            return false;
        }

        /**
         * Нажата кнопка завершения сканирования.
         */
        default void onFinishProcessClick() {
        }

        /**
         * Нажата кнопка снимка.
         */
        default void shotClick() {
        }
    }
}
