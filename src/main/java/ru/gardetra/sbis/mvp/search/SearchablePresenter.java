package ru.gardetra.sbis.mvp.search;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter;

/**
 * Презентер списка с поиском.
 *
 * @param <VIEW> тип представления
 */
public interface SearchablePresenter<VIEW> extends BaseTwoWayPaginationPresenter<VIEW> {

    /** Изменилась строка поиска. */
    void onSearchQueryChanged(@NonNull String query);

    /** Нажата кнопка очистки строки поиска. */
    void onSearchClearButtonClicked();

    /** Нажата кнопка поиска клавиатуры. */
    void onSearchButtonClicked();

    /** Строка поиска получила ({@code hasFocus}) или потеряла фокус. */
    void onFilterPanelFocusStateChanged(boolean hasFocus);

    /** Открыта клавиатура; {@code force} - по запросу пользователя. */
    void onKeyboardOpened(boolean force);

    /** Закрыта клавиатура; {@code force} - по запросу пользователя. */
    void onKeyboardClosed(boolean force);
}
