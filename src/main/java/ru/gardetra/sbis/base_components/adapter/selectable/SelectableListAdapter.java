package ru.gardetra.sbis.base_components.adapter.selectable;

import androidx.annotation.Nullable;

/**
 * Адаптер, умеющий выделять выбранный в {@link SelectionHelper} элемент.
 *
 * @param <T> тип элемента списка
 */
public interface SelectableListAdapter<T> {

    /**
     * Подключить (или отключить при {@code null}) помощник выбора элементов.
     */
    void setSelectionHelper(@Nullable SelectionHelper<T> selectionHelper);

    /**
     * Выбранный элемент сменился с {@code oldItem} на {@code newItem}: их строки нужно перерисовать.
     */
    void onSelectionChanged(@Nullable T oldItem, @Nullable T newItem);
}
