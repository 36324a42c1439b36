package ru.gardetra.sbis.mvp.search;

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView;

/**
 * Представление списка с поиском.
 *
 * @param <DATA_MODEL> тип элемента списка
 */
public interface SearchableView<DATA_MODEL> extends BaseTwoWayPaginationView<DATA_MODEL> {

    /** Показать клавиатуру для ввода строки поиска. */
    void showKeyboard();

    /** Скрыть клавиатуру. */
    void hideKeyboard();

    /** Показать курсор в строке поиска. */
    void showCursorInSearch();

    /** Убрать курсор из строки поиска. */
    void hideCursorFromSearch();

    /** Очистить строку поиска. */
    void clearSearchQuery();
}
