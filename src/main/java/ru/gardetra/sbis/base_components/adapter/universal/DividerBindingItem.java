/*
 * Describes a list divider that binds no variables. Its integer id alone sets both its item id
 * (the class name followed by the id) and its equality, so two dividers with the same id count as
 * one list item.
 */
package ru.gardetra.sbis.base_components.adapter.universal;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Элемент-разделитель списка.
 */
public class DividerBindingItem extends UniversalBindingItem {

    /**
     * Тип представления разделителя.
     */
    public static final int DIVIDER_VIEW_TYPE = 26138323;

    private final int mId;

    /**
     * @param id номер разделителя: разделители с разными номерами - разные элементы списка
     */
    public DividerBindingItem(int id) {
        // Id 3 gives the class name followed by "3". Because the prefix is the same for every
        // divider, item ids differ exactly when divider ids differ.
        super(DividerBindingItem.class.getName() + id);
        mId = id;
    }

    @Override
    public int getViewType() {
        return DIVIDER_VIEW_TYPE;
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        // Empty, because the divider layout gets no binding variables.
        return new SparseArray<>();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equality and hash use only the id, in step with the item id, so a new divider with the
        // same id equals the old one.
        return this == o || (o instanceof DividerBindingItem && ((DividerBindingItem) o).mId == mId);
    }

    @Override
    public int hashCode() {
        return mId;
    }
}
