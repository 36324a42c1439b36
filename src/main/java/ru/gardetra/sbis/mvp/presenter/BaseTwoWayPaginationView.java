package ru.gardetra.sbis.mvp.presenter;

import androidx.annotation.StringRes;

/**
 * Представление списка с двусторонней пагинацией: показывает загруженное окно данных и индикаторы
 * загрузки страниц.
 *
 * @param <DATA_MODEL> тип элемента списка
 */
public interface BaseTwoWayPaginationView<DATA_MODEL> extends BaseLoadingView, DisplayErrorDelegate,
        TwoWayAdapterDispatcher<DATA_MODEL> {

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
