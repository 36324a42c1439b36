package ru.gardetra.sbis.mvp.interactor.crudinterface;

import ru.gardetra.sbis.crud.generated.DataRefreshCallback;
import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Репозиторий списка с общим колбэком обновления данных {@link DataRefreshCallback}.
 */
public interface ListRepository<LIST_RESULT, FILTER> extends BaseListRepository<LIST_RESULT, FILTER, DataRefreshCallback> {

    /** Установить колбэк обновления данных. */
    Subscription setDataRefreshCallback(DataRefreshCallback callback);
}
