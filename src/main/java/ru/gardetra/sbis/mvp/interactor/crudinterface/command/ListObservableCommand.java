package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import ru.gardetra.sbis.crud.generated.DataRefreshCallback;

/** Команда получения списка с общим колбэком {@link DataRefreshCallback}. */
public interface ListObservableCommand<RESULT, FILTER> extends BaseListObservableCommand<RESULT, FILTER, DataRefreshCallback> {
}
