package ru.gardetra.sbis.list.base.data.filter;

/**
 * Фильтр сервиса для страницы с номером {@link #getPageNumber()}.
 */
public interface FilterAndPageProvider<FILTER> {

    /** Фильтр запроса страницы. */
    FILTER getServiceFilter();

    /** Номер страницы. */
    int getPageNumber();
}
