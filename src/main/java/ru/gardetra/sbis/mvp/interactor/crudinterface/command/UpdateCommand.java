/*
 * Passes an entity to the repository's update and emits what it returns. The call is deferred
 * until subscription and runs with the background schedulers.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;

/** Реализация {@link UpdateObservableCommand} над {@link CRUDRepository}. */
public class UpdateCommand<ENTITY> extends BaseCRUDCommand<ENTITY> implements UpdateObservableCommand<ENTITY> {

    public UpdateCommand(CRUDRepository<ENTITY> repository) {
        super(repository);
    }

    @Override
    public Observable<ENTITY> update(ENTITY entity) {
        // The lambda captures the entity, so each subscription repeats the same update.
        return Observable.fromCallable(() -> mRepository.update(entity)).compose(getObservableBackgroundSchedulers());
    }
}
