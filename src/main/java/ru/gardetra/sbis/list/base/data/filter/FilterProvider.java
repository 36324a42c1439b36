package ru.gardetra.sbis.list.base.data.filter;

/**
 * Поставщик фильтров для запроса следующей и предыдущей страниц.
 */
public interface FilterProvider<FILTER> {

    /** Фильтр следующей страницы. */
    FilterAndPageProvider<FILTER> provideFilterForNextPage();

    /** Фильтр предыдущей страницы. */
    FilterAndPageProvider<FILTER> provideFilterForPreviousPage();
}
