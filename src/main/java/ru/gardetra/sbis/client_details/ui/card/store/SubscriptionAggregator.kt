/*
 * Keeps an open client card in step with outside changes. subscribe() first calls dispose(), then
 * makes a child job under the store scope and registers two callbacks: one for card updates and
 * one for contact refreshes. A card event for the watched client either publishes a warning label
 * or runs a reload action. A contact refresh calls loadContacts, which dispatches only when the
 * local list differs from lastContacts. lastContacts is shared by loadContacts and
 * onContactsChanged, so a list already recorded through either path is not dispatched again.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.clients_datasource.domain.getOwnerKey
import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource
import ru.gardetra.sbis.clients_details_common.loader.SyncMode
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ErrorEvent
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Подписчик на события требующие обновления карточки.
 *
 * @property scope скоуп, управляющий жизненным циклом сторы.
 * @property clientService сервис клиентов.
 */
internal class SubscriptionAggregator(
    private val scope: CoroutineScope,
    private val clientService: ClientService,
    private val contactsLoader: ContactsLoader,
    private val contactsSource: ClientContactsSource,
    private val dispatch: (Message) -> Unit,
    private val publish: (ClientCardStore.Label) -> Unit,
    private val executeAction: (Action) -> Unit,
) {

    private var cardUpdatedSubscription: Subscription? = null
    private var contactUpdatedSubscription: Subscription? = null
    private var subscriptionJob: Job? = null
    /**
     * Holds the last list that was dispatched or reported. It is cleared by dispose, so the first
     * load after a new subscribe is not compared with the previous client's data.
     */
    private var lastContacts: List<ContactItem>? = null

    /**
     * Загрузить контакты и отправить их, если они отличаются от последних полученных.
     */
    suspend fun loadContacts(contactOwnerKey: OwnerKey) {
        try {
            val newContacts = contactsSource.getContacts(contactOwnerKey, SyncMode.LOCAL)
            // Checks for cancellation after the suspending read, so a result that arrives after
            // dispose is neither cached nor dispatched.
            coroutineContext.ensureActive()
            // Compares by list equality, so a refresh that yields the same items sends no message.
            if (newContacts == lastContacts) return
            lastContacts = newContacts
            dispatch(Message.SetContacts(newContacts))
        } catch (ce: CancellationException) {
            // Rethrown so that cancellation propagates instead of being swallowed and logged by
            // the catch-all below.
            throw ce
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /** Подписаться на события изменения данных в карточке клиента. */
    private fun subscribeOnCardChanged(clientId: UUID, type: ClientType, subScope: CoroutineScope) {
        cardUpdatedSubscription = clientService.cardUpdated().subscribe(object : ClientService.CardUpdatedCallback() {
            override fun onEvent(clientUuids: ArrayList<UUID>, error: ErrorEvent?) {
                // One event can name several clients. Events that do not include this card's
                // client are ignored.
                if (clientId !in clientUuids) return
                // The callback comes from outside any coroutine. Launching in subScope ties the
                // work to subscriptionJob, so dispose cancels any pending work.
                subScope.launch {
                    if (error != null) {
                        publish(ClientCardStore.Label.ShowWarning(Warning.Text(error.msg)))
                    } else {
                        executeAction(
                            Action.LoadContent(clientId, type, LoadReason.EXTERNAL_UPDATE)
                        )
                    }
                }
            }
        })
    }

    /** Подписаться на события изменения контактов карточки клиента. */
    private fun subscribeOnContactsChanged(clientId: UUID, type: ClientType, subScope: CoroutineScope) {
        contactUpdatedSubscription = contactsLoader.subscribeContactDataRefreshed {
            subScope.launch {
                loadContacts(getOwnerKey(clientId, type))
            }
        }
    }

    /** Отписаться от подписок и отменить [subscriptionJob]. */
    fun dispose() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        lastContacts = null
        cardUpdatedSubscription?.disable()
        cardUpdatedSubscription = null
        contactUpdatedSubscription?.disable()
        contactUpdatedSubscription = null
    }

    /** Обновить кеш контактов. */
    fun onContactsChanged(contacts: List<ContactItem>) {
        // Recording contacts that were obtained elsewhere stops a later refresh with the same list
        // from being dispatched again.
        lastContacts = contacts
    }

    /** Подписаться на события изменения данных клиента. */
    fun subscribe(clientId: UUID, type: ClientType) {
        // Clears any earlier callbacks, job and cache, so repeated calls never stack
        // subscriptions.
        dispose()
        // The job is a child of the store's job and is cancelled along with the store. As a
        // supervisor, one failing launched coroutine does not cancel the others.
        val job = SupervisorJob(scope.coroutineContext[Job])
        subscriptionJob = job
        val subScope = CoroutineScope(scope.coroutineContext + job)
        subscribeOnCardChanged(clientId, type, subScope)
        subscribeOnContactsChanged(clientId, type, subScope)
    }

}
