package ru.gardetra.sbis.notification_ui.view.documentlistview;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool;

/**
 * Пул {@link DocumentItemView}.
 *
 */
public class DocumentItemViewPool extends ViewFactoryConcurrentObjectPool<DocumentItemView> {

    /**
     * Конструктор.
     *
     * @param context                     Контекст, вызвавший пул
     * @param smallImagesOnScreenNumber   максимальное число отображаемых в нотификации документов
     */
    public DocumentItemViewPool(@NonNull Context context, int smallImagesOnScreenNumber) {
        // A factory bound to the given context fills the pool, and the count is passed to the base
        // pool unchanged.
        super(new DocumentItemViewFactory(context), smallImagesOnScreenNumber);
    }
}
