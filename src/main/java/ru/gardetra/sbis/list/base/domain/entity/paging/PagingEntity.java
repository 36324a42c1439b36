/*
 * Keeps service results of a paging list keyed by signed page number, together with the filter
 * built for each page, and turns them into list data or a stub. Two counters mark the outermost
 * requested pages: increasePage and decreasePage move them, filterForNext and filterForPrevious
 * build and remember the filter for the counter's page, and update stores the result under that
 * number. hasNext and hasPrevious look only at the result stored at a counter, so a page still in
 * flight blocks further paging that way. Every public method locks on the instance, so maps and
 * counters change together.
 */
package ru.gardetra.sbis.list.base.domain.entity.paging;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider;
import ru.gardetra.sbis.list.base.domain.entity.Mapper;
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.list.view.utils.ListData;

/**
 * Постраничные данные экрана списка: результаты сервиса по номерам страниц.
 * <p>
 * Первая страница получает номер 0, следующие 1, 2…, предыдущие -1, -2…; в каждую сторону от первой
 * запрашивается не больше {@code maxPages} страниц.
 *
 * @param <ANCHOR>         опорная запись страницы
 * @param <SERVICE_RESULT> результат сервиса по странице
 * @param <FILTER>         фильтр сервиса
 */
public class PagingEntity<ANCHOR, SERVICE_RESULT, FILTER> implements PagingListScreenEntity<FILTER> {

    /** Размер страницы по умолчанию. */
    public static final long DEFAULT_PAGE_SIZE = 30;

    /** Предел числа страниц по умолчанию. */
    public static final int DEFAULT_MAX_PAGES = Integer.MAX_VALUE;

    private final Mapper<SERVICE_RESULT> mapper;
    private final ResultHelper<ANCHOR, SERVICE_RESULT> resultHelper;
    @Nullable
    private final StubContentProvider<? super SERVICE_RESULT> stubContentProvider;
    private final int maxPages;
    private final long pageSize;

    /**
     * Both maps are ordered by page number, so the lowest key is the top of the list and the
     * highest the bottom; a filter can exist before its result while that page is loading.
     */
    private final TreeMap<Integer, SERVICE_RESULT> pages = new TreeMap<>();
    private final TreeMap<Integer, FilterAndPageProvider<FILTER>> filters = new TreeMap<>();
    /**
     * Outermost pages requested upwards and downwards; both start at 0, the first page, and only
     * cleanPagesData resets them.
     */
    private int nextPage = 0;
    private int previousPage = 0;
    private boolean upToDate = false;

    public PagingEntity(@NonNull Mapper<SERVICE_RESULT> mapper,
                        @NonNull ResultHelper<ANCHOR, SERVICE_RESULT> resultHelper,
                        @Nullable StubContentProvider<? super SERVICE_RESULT> stubContentProvider,
                        int maxPages,
                        long pageSize) {
        this.mapper = mapper;
        this.resultHelper = resultHelper;
        this.stubContentProvider = stubContentProvider;
        this.maxPages = maxPages;
        this.pageSize = pageSize;
    }

    /**
     * Shorter constructors fill the missing arguments with no stub provider, DEFAULT_MAX_PAGES and
     * DEFAULT_PAGE_SIZE.
     */
    public PagingEntity(@NonNull Mapper<SERVICE_RESULT> mapper,
                        @NonNull ResultHelper<ANCHOR, SERVICE_RESULT> resultHelper,
                        @Nullable StubContentProvider<? super SERVICE_RESULT> stubContentProvider,
                        int maxPages) {
        this(mapper, resultHelper, stubContentProvider, maxPages, DEFAULT_PAGE_SIZE);
    }

    public PagingEntity(@NonNull Mapper<SERVICE_RESULT> mapper,
                        @NonNull ResultHelper<ANCHOR, SERVICE_RESULT> resultHelper,
                        @Nullable StubContentProvider<? super SERVICE_RESULT> stubContentProvider) {
        this(mapper, resultHelper, stubContentProvider, DEFAULT_MAX_PAGES, DEFAULT_PAGE_SIZE);
    }

    public PagingEntity(@NonNull Mapper<SERVICE_RESULT> mapper,
                        @NonNull ResultHelper<ANCHOR, SERVICE_RESULT> resultHelper) {
        this(mapper, resultHelper, null);
    }

    /**
     * Фильтр следующей страницы.
     *
     * @param creator создаёт фильтр сервиса по опорной записи (null для первой страницы),
     *                признаку включения опорной записи, размеру страницы и номеру страницы
     */
    public synchronized FilterAndPageProvider<FILTER> filterForNext(
            @NonNull Function4<? super ANCHOR, ? super Boolean, ? super Long, ? super Integer, ? extends FILTER> creator) {
        // With no stored pages this is the first request and the anchor is null; otherwise it
        // comes from the highest page. After firstPage, nextPage is 0 and the creator gets (null,
        // false, 30, 0) with the default size.
        ANCHOR anchor = pages.isEmpty() ? null : resultHelper.getAnchorForNextPage(pages.lastEntry().getValue());
        return remember(nextPage, creator.invoke(anchor, false, pageSize, nextPage));
    }

    /**
     * Фильтр предыдущей страницы.
     *
     * @see #filterForNext
     */
    public synchronized FilterAndPageProvider<FILTER> filterForPrevious(
            @NonNull Function4<? super ANCHOR, ? super Boolean, ? super Long, ? super Integer, ? extends FILTER> creator) {
        // Mirrors filterForNext, taking the anchor from the lowest stored page.
        ANCHOR anchor = pages.isEmpty() ? null : resultHelper.getAnchorForPreviousPage(pages.firstEntry().getValue());
        return remember(previousPage, creator.invoke(anchor, false, pageSize, previousPage));
    }

    /**
     * A repeated page number replaces the earlier filter for that page.
     */
    private FilterAndPageProvider<FILTER> remember(int page, FILTER filter) {
        FilterAndPageProvider<FILTER> provider = new PageFilter<>(filter, page);
        filters.put(page, provider);
        return provider;
    }

    /**
     * Записать результат сервиса страницы {@code page}.
     */
    public synchronized void update(int page, SERVICE_RESULT data) {
        pages.put(page, data);
        upToDate = true;
    }

    @Override
    public synchronized List<FilterAndPageProvider<FILTER>> getPageFilters() {
        // Filters come back in ascending page order and pages without a result are skipped: with
        // filters for 0 and 1 remembered and page 1 still loading, only the filter of page 0 is
        // returned.
        List<FilterAndPageProvider<FILTER>> result = new ArrayList<>();
        for (Map.Entry<Integer, FilterAndPageProvider<FILTER>> entry : filters.entrySet()) {
            if (pages.containsKey(entry.getKey())) result.add(entry.getValue());
        }
        return result;
    }

    /**
     * Следующая страница есть, когда текущая последняя страница уже получена, сервис сообщает о продолжении
     * и предел страниц не достигнут. Пока последняя страница загружается, следующей нет.
     */
    @Override
    public synchronized boolean hasNext() {
        // The result at nextPage must be stored, and with maxPages 3 the check holds at nextPage 1
        // (2 < 3) and fails at 2 (3 < 3), so pages 0, 1 and 2 can load.
        SERVICE_RESULT last = pages.get(nextPage);
        return last != null && nextPage + 1 < maxPages && resultHelper.hasNext(last);
    }

    /**
     * Предыдущая страница есть, когда текущая первая страница уже получена и сервис даёт опорную запись для
     * предыдущей.
     */
    @Override
    public synchronized boolean hasPrevious() {
        SERVICE_RESULT first = pages.get(previousPage);
        // Same limit counted downwards: previousPage -1 gives 2 < 3 and -2 gives 3 < 3, so pages
        // 0, -1 and -2; a non-null anchor from the lowest page decides instead of
        // ResultHelper.hasPrevious.
        return first != null && -previousPage + 1 < maxPages && resultHelper.getAnchorForPreviousPage(first) != null;
    }

    @Override
    public synchronized void increasePage() {
        nextPage++;
    }

    @Override
    public synchronized void decreasePage() {
        previousPage--;
    }

    @Override
    public synchronized void cleanPagesData() {
        pages.clear();
        filters.clear();
        nextPage = 0;
        previousPage = 0;
        upToDate = false;
    }

    @Override
    public synchronized ListData toListData() {
        // The mapper gets a copy of the results in ascending page order, so lower page numbers
        // come first in the list.
        return mapper.map(new ArrayList<>(pages.values()));
    }

    /**
     * Заглушка нужна, когда сервис сообщил об ошибке или все загруженные страницы пусты.
     */
    @Override
    public synchronized boolean isStub() {
        // Before any result there is no stub, so the loading state stays on screen; a stub result
        // on any page wins, otherwise the stub shows when every page is empty.
        if (pages.isEmpty()) return false;
        for (SERVICE_RESULT page : pages.values()) {
            if (resultHelper.isStub(page)) return true;
        }
        return !isData();
    }

    @Override
    public synchronized boolean isData() {
        // True when any page is non-empty; with no pages it returns false.
        for (SERVICE_RESULT page : pages.values()) {
            if (!resultHelper.isEmpty(page)) return true;
        }
        return false;
    }

    @Override
    public synchronized boolean isUpToDate() {
        return upToDate;
    }

    @Override
    public synchronized Function1<Context, StubViewContent> provideStubViewContentFactory() {
        // The stub provider receives the result of the highest page, or null when nothing is
        // stored; without a provider the no-data content is used.
        SERVICE_RESULT last = pages.isEmpty() ? null : pages.lastEntry().getValue();
        if (stubContentProvider != null) {
            return stubContentProvider.provideStubViewContentFactory(last);
        }
        return context -> StubViewCase.NO_DATA.getContent(java.util.Collections.emptyMap());
    }

    /**
     * Фильтр сервиса с номером страницы.
     */
    private static final class PageFilter<FILTER> implements FilterAndPageProvider<FILTER> {

        private final FILTER filter;
        private final int page;

        /**
         * Immutable pair of a filter and its page number, kept in filters and handed to callers.
         */
        PageFilter(FILTER filter, int page) {
            this.filter = filter;
            this.page = page;
        }

        @Override
        public FILTER getServiceFilter() {
            return filter;
        }

        @Override
        public int getPageNumber() {
            return page;
        }
    }
}
