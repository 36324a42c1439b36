/*
 * Narrows the list command to a ListRepository and the shared DataRefreshCallback. List, refresh
 * and event subscription come unchanged from BaseListCommand, which maps results to
 * PagedListResult.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.functions.Function;
import ru.gardetra.sbis.crud.generated.DataRefreshCallback;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;

/** Реализация {@link ListObservableCommand} над {@link ListRepository}. */
public class ListCommand<VM, LIST_RESULT, FILTER> extends BaseListCommand<VM, LIST_RESULT, FILTER, DataRefreshCallback>
        implements ListObservableCommand<PagedListResult<VM>, FILTER> {

    /**
     * The mapper turns each raw controller result into one page of items.
     */
    public ListCommand(ListRepository<LIST_RESULT, FILTER> repository, Function<LIST_RESULT, PagedListResult<VM>> mapper) {
        super(repository, mapper);
    }
}
