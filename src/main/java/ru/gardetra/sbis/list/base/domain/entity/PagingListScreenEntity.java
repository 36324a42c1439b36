package ru.gardetra.sbis.list.base.domain.entity;

import java.util.List;

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider;

/**
 * Данные экрана постраничного списка.
 */
public interface PagingListScreenEntity<FILTER> extends ListScreenEntity {

    /** Фильтры загруженных страниц, по которым они перезапрашиваются при обновлении данных. */
    List<FilterAndPageProvider<FILTER>> getPageFilters();

    /** Есть ли следующая страница. */
    boolean hasNext();

    /** Есть ли предыдущая страница. */
    boolean hasPrevious();

    /** Перейти к следующей странице. */
    void increasePage();

    /** Перейти к предыдущей странице. */
    void decreasePage();

    /** Забыть загруженные страницы. */
    void cleanPagesData();
}
