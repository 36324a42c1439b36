/*
 * Emits a newly created entity from the repository. The create call is deferred until subscription
 * and runs with the inherited background schedulers.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.Observable;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;

/** Реализация {@link CreateObservableCommand} над {@link CRUDRepository}. */
public class CreateCommand<ENTITY> extends BaseCRUDCommand<ENTITY> implements CreateObservableCommand<ENTITY> {

    public CreateCommand(CRUDRepository<ENTITY> repository) {
        super(repository);
    }

    @Override
    public Observable<ENTITY> create() {
        // fromCallable runs create again on every subscription, so each subscriber gets a separate
        // entity.
        return Observable.fromCallable(mRepository::create).compose(getObservableBackgroundSchedulers());
    }
}
