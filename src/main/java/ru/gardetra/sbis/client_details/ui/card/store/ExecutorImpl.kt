package ru.gardetra.sbis.client_details.ui.card.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardStoreDependencies
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContentResult
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

internal class ExecutorImpl(
    dependencies: ClientCardStoreDependencies
) : CoroutineExecutor<Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    private val uriWrapper = dependencies.uriWrapper
    private val clientServiceRepository = dependencies.clientRepository
    private val contactsServiceRepository = dependencies.contactRepository
    private val clientFolderServiceRepository = dependencies.folderRepository
    private val clientCreator = dependencies.clientCreator
    private val clientSaver = dependencies.clientSaver
    private val contentLoader = dependencies.contentLoader
    private val cardDependencies = dependencies.cardDependencies
    private val subscriptionAggregator = SubscriptionAggregator(
        scope,
        dependencies.clientService,
        dependencies.contactsLoader,
        dependencies.contactsSource,
        ::dispatch,
        ::publish,
        ::executeAction
    )
    /**
     * Keyed by a Boolean, so it holds at most two deferred results.
     */
    private val permissionsByCategory = mutableMapOf<Boolean, Deferred<Message.SetPermissions>>()
    private var initializationJob: Job? = null
    private var contentJob: Job? = null
    private val transitionsCoordinator by lazy {
        TransitionsCoordinator(
            scope,
            TransitionsCoordinatorCallback(this),
            cardDependencies.transitionFactories
        )
    }
    private var externalUpdateJob: Job? = null
    private var configuredClientId: UUID? = null
    private var pendingPhotoItem: SbisPickedItem.LocalFile? = null

    /**
     * An empty set when the provider or its result is absent.
     */
    private val foldersKinds: Set<CrmFolderKind> by lazy {
        cardDependencies.clientsRootFolderProvider
            ?.get()
            ?.foldersKinds
            .orEmpty()
    }

    init {
        // Each collector runs in its own coroutine so one endless collection does not block the
        // other; a missing provider ends its coroutine at once.
        scope.launch {
            cardDependencies.recipientSelectionProvider
                ?.get()
                ?.recipientSelectionResultManager
                ?.getSelectionResultObservable("CLIENTS_SELECTION_RESPONSIBLE_REQUEST_KEY")
                ?.asFlow()
                ?.collect(ResponsibleSelectionCollector(this@ExecutorImpl))
        }
        scope.launch {
            cardDependencies.clientsFoldersRegistryFeatureProvider
                ?.get()
                ?.foldersSelectionResultManager
                ?.multipleFoldersSelectedFlow
                ?.collect(FoldersSelectionCollector(this@ExecutorImpl))
        }
    }

    private fun applyContentResult(
        result: ClientCardContentResult,
        getState: () -> ClientCardStore.State
    ) {
        when (result) {
            is ClientCardContentResult.Success -> {
                val content = result.content
                // Contacts go to the aggregator even when the state is unchanged.
                content.contacts?.let(subscriptionAggregator::onContactsChanged)
                // ContentLoaded and the transition sync run only when the content actually changes
                // the state, so identical reloads cause no redundant dispatch.
                if (content.changesState(getState())) {
                    dispatch(Message.ContentLoaded(content))
                    syncTransitions(getState)
                }
                // Runs after every successful load, whether or not the state changed.
                applyPendingPhoto(getState)
            }
            ClientCardContentResult.NotFound -> {
                // A missing client drops the queued photo, while an Error keeps it for the next
                // successful load.
                pendingPhotoItem = null
                // A card that already shows a client keeps its data, and only the warning is
                // published.
                if (!getState().isClientLoaded) {
                    dispatch(Message.Empty)
                }
                publish(
                    ClientCardStore.Label.ShowWarning(
                        Warning.TextRes(R.string.common_data_loading_error)
                    )
                )
            }
            is ClientCardContentResult.Error -> {
                if (!getState().isClientLoaded) {
                    dispatch(Message.Empty)
                }
                showLoadError(result.cause)
            }
        }
    }

    private fun applyPendingPhoto(getState: () -> ClientCardStore.State) {
        val pendingItem = pendingPhotoItem ?: return
        // Cleared before updating so the photo is applied at most once.
        pendingPhotoItem = null
        updatePhoto(pendingItem, getState)
    }

    private suspend fun attachClientToFolders(
        clientId: UUID,
        newFolders: Set<UUID>,
        reason: String
    ) {
        // Cancellation is rethrown so that the calling coroutine stops, other errors are reported.
        val result = try {
            clientFolderServiceRepository.addClientToFolders(
                clientId,
                newFolders,
                reason
            )
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Only the error report switches to the main dispatcher; the repository call runs in the
        // caller's context.
        result.onFailure { throwable ->
            withContext(Dispatchers.Main) {
                showLoadError(throwable)
            }
        }
    }

    private companion object {

        const val UNKNOWN_ERROR = "Неизвестная ошибка"
    }
}
