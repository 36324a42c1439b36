package ru.gardetra.sbis.mvp.presenter;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Передача списку окна данных с двусторонней пагинацией и изменений в нём.
 *
 * @param <DATA_MODEL> тип элемента списка
 */
public interface TwoWayAdapterDispatcher<DATA_MODEL> {

    /**
     * Показать окно данных {@code dataList}; {@code offset} - позиция его первого элемента в полном списке.
     */
    void updateDataList(@Nullable List<DATA_MODEL> dataList, int offset);

    /**
     * Заменить окно данных без оповещения списка: об изменениях сообщат notify-методы.
     */
    void updateDataListWithoutNotification(@Nullable List<DATA_MODEL> dataList, int offset);

    /** Перерисовать весь список. */
    void notifyDataSetChanged();

    /** Перерисовать {@code count} элементов с позиции {@code position}. */
    void notifyItemsChanged(int position, int count);

    /** Перерисовать {@code count} элементов с позиции {@code position} с данными изменения {@code payload}. */
    void notifyItemsChanged(int position, int count, @Nullable Object payload);

    /** В список вставлено {@code count} элементов с позиции {@code position}. */
    void notifyItemsInserted(int position, int count);

    /** Из списка удалено {@code count} элементов с позиции {@code position}. */
    void notifyItemsRemoved(int position, int count);
}
