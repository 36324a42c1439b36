/*
 * Deletes an entity by UUID through the repository and emits the repository's Boolean result once
 * a subscriber arrives.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.UUID;

import io.reactivex.Observable;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;

/** Реализация {@link DeleteObservableCommand} над {@link CRUDRepository}. */
public class DeleteCommand<ENTITY> extends BaseCRUDCommand<ENTITY> implements DeleteObservableCommand {

    public DeleteCommand(CRUDRepository<ENTITY> repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> delete(UUID uuid) {
        // The delete call runs on every new subscription, because fromCallable invokes the lambda
        // each time.
        return Observable.fromCallable(() -> mRepository.delete(uuid)).compose(getObservableBackgroundSchedulers());
    }
}
