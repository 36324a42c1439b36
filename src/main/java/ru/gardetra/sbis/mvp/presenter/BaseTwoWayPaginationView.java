package ru.gardetra.sbis.mvp.presenter;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.List;

/**
 * Представление списка с двусторонней пагинацией: показывает загруженное окно данных и индикаторы
 * загрузки страниц.
 *
 * @param <DATA_MODEL> тип элемента списка
 */
public interface BaseTwoWayPaginationView<DATA_MODEL> extends BaseLoadingView, DisplayErrorDelegate {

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

    /** Показать или скрыть индикатор загрузки более новых данных. */
    void showNewerLoadingProgress(boolean show);

    /** Показать или скрыть индикатор загрузки более старых данных. */
    void showOlderLoadingProgress(boolean show);

    /** Показать в пустом списке сообщение {@code messageTextId}. */
    void showMessageInEmptyView(@StringRes int messageTextId);

    /** Показать в пустом списке сообщение {@code messageTextId} с подробностями {@code detailTextId}. */
    void showMessageInEmptyView(@StringRes int messageTextId, @StringRes int detailTextId);

    /** Обновить состояние списка (заглушку пустого списка). */
    void updateListViewState();

    /** Прокрутить список к позиции {@code position}. */
    void scrollToPosition(int position);

    /** Сбросить состояние интерфейса списка (прокрутку, заглушку). */
    void resetUiState();

    /** Скрыть заглушку списка. */
    void hideInformationView();

    /** Показать элементы управления экрана (панели, кнопки), скрываемые при прокрутке. */
    void showControls();

    /** Скрыть элементы управления экрана. */
    void hideControls();

    /** Не показывать индикатор загрузки списка, пока {@code ignore}. */
    void ignoreProgress(boolean ignore);
}
