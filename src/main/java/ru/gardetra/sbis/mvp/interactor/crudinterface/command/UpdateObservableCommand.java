/*
 * Contract for updating an entity and emitting the resulting entity.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;

/** Команда обновления сущности. */
public interface UpdateObservableCommand<ENTITY> {

    Observable<ENTITY> update(ENTITY entity);
}
