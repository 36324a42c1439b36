package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;

/**
 * Команда чтения сущности по идентификатору {@code ID} с преобразованием в модель {@code VM}.
 */
public interface BaseReadObservableCommand<VM, ID> {

    /** Прочитать сущность с синхронизацией. */
    Observable<VM> read(ID id);

    /** Прочитать сущность из кэша. */
    Observable<VM> refresh(ID id);
}
