package ru.gardetra.sbis.notification_ui.view.documentlistview;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager;

/**
 * Менеджер {@link DocumentListView}.
 *
 */
public abstract class AbstractDocumentListViewManager extends ListWithCounterViewManager<DocumentData> {

    /**
     * Получить {@code View} для отображения информации об одном документе.
     *
     * @return {@code DocumentItemView}
     */
    @NonNull
    public abstract DocumentItemView takeDocumentItemView();

    /**
     * Отдать {@code DocumentItemView} в фабрику.
     *
     * @param view документ, который нужно отдать фабрике
     */
    public abstract void releaseDocumentItemView(@NonNull DocumentItemView view);

    @Override
    public boolean equals(Object obj) {
        // Equal to itself, or to another document list manager that the base manager comparison
        // accepts; objects of any other type are never equal.
        return this == obj || (obj instanceof AbstractDocumentListViewManager) && super.equals(obj);
    }
}
