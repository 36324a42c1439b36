package ru.gardetra.sbis.base_components.adapter.universal;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem;

/**
 * Модель элемента списка, привязываемая к разметке через data binding. Элемент сам задаёт тип своего
 * представления и переменные, которые {@link UniversalViewHolder} передаёт в разметку.
 */
public abstract class UniversalBindingItem implements ListItem {

    @NonNull
    private final String mItemTypeId;

    /**
     * @param itemTypeId идентификатор элемента: элементы с одинаковым идентификатором считаются одним и тем же
     *                   элементом при сравнении списков
     */
    public UniversalBindingItem(@NonNull String itemTypeId) {
        mItemTypeId = itemTypeId;
    }

    /**
     * Идентификатор элемента.
     */
    @NonNull
    public String getItemTypeId() {
        return mItemTypeId;
    }

    /**
     * Тип представления элемента в адаптере.
     */
    public abstract int getViewType();

    /**
     * Переменные для привязки к разметке: идентификатор переменной BR - значение.
     */
    @NonNull
    public abstract SparseArray<Object> createBindingVariables();

    /**
     * Можно ли анимировать изменение этого элемента при замене на {@code newItem}.
     */
    public boolean supportChangeAnimation(@Nullable Object newItem) {
        return true;
    }

    /**
     * Данные частичного обновления при замене на {@code newItem}: null, если изменение анимируется.
     */
    @Nullable
    public Object getChangePayload(@Nullable Object newItem) {
        return supportChangeAnimation(newItem) ? null : newItem;
    }
}
