/*
 * Contract for deleting an entity by UUID and emitting a Boolean.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.UUID;

import io.reactivex.Observable;

/** Команда удаления сущности. */
public interface DeleteObservableCommand {

    Observable<Boolean> delete(UUID uuid);
}
