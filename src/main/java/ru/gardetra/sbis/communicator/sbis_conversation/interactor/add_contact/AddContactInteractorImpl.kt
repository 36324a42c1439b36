/*
 * Exposes three ThemeRepository contact-request calls (add, block, dismiss) as Single results,
 * each built the same way: the repository call is wrapped lazily and passed through the shared
 * singleBackgroundSchedulers transformer from BaseInteractor.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.interactor.add_contact

import io.reactivex.Single
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import java.util.UUID

class AddContactInteractorImpl(
        private val themeRepository: ThemeRepository
) : BaseInteractor(), AddContactInteractor {

    override fun addContact(personUuid: UUID): Single<CommandStatus> {
        // fromCallable makes the repository call only on subscription, once per subscriber, and
        // any exception it throws reaches the subscriber as onError.
        return Single.fromCallable { themeRepository.addContactAdditionRequest(personUuid) }
                .compose(singleBackgroundSchedulers)
    }

    override fun blockPerson(personUuid: UUID): Single<CommandStatus> {
        return Single.fromCallable { themeRepository.blockContactAdditionRequest(personUuid) }
                .compose(singleBackgroundSchedulers)
    }

    override fun cancelAddContactSuggestion(personUuid: UUID): Single<CommandStatus> {
        return Single.fromCallable { themeRepository.dismissContactAdditionRequest(personUuid) }
                .compose(singleBackgroundSchedulers)
    }
}
