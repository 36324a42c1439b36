package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact

/**
 * Действие обновления списка контактов.
 *
 * @property executor исполнитель с функционалом экрана.
 * @property verifiedContacts верифицированные контакты.
 */
internal class UpdateContactsAction(
    private val executor: CardExecutor,
    private val verifiedContacts: List<Contact>
) : suspend CoroutineScope.() -> Unit {

    /**
     * The list goes into ContactsChanged unchanged, so the state gets exactly what the caller
     * passed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        executor.dispatch(CardMessage.ContactsChanged(verifiedContacts))
    }

}
