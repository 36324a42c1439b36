/*
 * Deletes an entity by UUID through the inherited repository and returns the repository's Boolean
 * result as a Single.
 */
package ru.gardetra.sbis.viper.crud

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCRUDCommand

class DeleteRepositoryCommandImpl<ENTITY>(repository: CRUDRepository<ENTITY>) :
    BaseCRUDCommand<ENTITY>(repository), DeleteRepositoryCommand<ENTITY> {

    override fun delete(uuid: UUID): Single<Boolean> {
        // fromCallable runs the delete only at subscription, and any exception it throws arrives
        // as onError.
        return performAction(
            Single
                .fromCallable<Boolean> { mRepository.delete(uuid) }
                .compose(singleBackgroundSchedulers)
        )
    }
}
