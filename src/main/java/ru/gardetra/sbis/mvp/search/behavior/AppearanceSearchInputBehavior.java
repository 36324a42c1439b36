package ru.gardetra.sbis.mvp.search.behavior;

/**
 * Строка поиска, которую можно показать и скрыть.
 */
public interface AppearanceSearchInputBehavior extends SearchInputBehavior {

    /** Показать строку поиска. */
    void showSearchPanel();

    /** Скрыть строку поиска. */
    void hideSearchPanel();
}
