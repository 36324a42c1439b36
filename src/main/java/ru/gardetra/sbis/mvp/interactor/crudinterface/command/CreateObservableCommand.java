/*
 * Contract for a command that emits one newly created entity.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;

/** Команда создания сущности. */
public interface CreateObservableCommand<ENTITY> {

    Observable<ENTITY> create();
}
