/*
 * Creates fresh DocumentItemView instances for the document item pool, each built on the context
 * given at construction.
 */
package ru.gardetra.sbis.notification_ui.view.documentlistview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.view_factory.ViewFactory;

/**
 * Фабрика для создания {@link DocumentItemView}.
 *
 */
class DocumentItemViewFactory implements ViewFactory<DocumentItemView> {

    @NonNull
    private final Context mContext;

    /**
     * Конструктор.
     *
     * @param context                     Контекст, вызвавший фабрику
     */
    public DocumentItemViewFactory(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public DocumentItemView createView() {
        final DocumentItemView view = new DocumentItemView(mContext);
        // Each new item spans the parent's width and takes its content's height, so rows stack as
        // full-width lines.
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
