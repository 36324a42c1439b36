package ru.gardetra.sbis.client_details.ui.card.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.client_contact_utils.getShortMenuAddingContacts
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardStoreDependencies
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore.Intent
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore.Label
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore.State
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Фабрика стора для карточки клиента.
 */
internal class ClientCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dependencies: ClientCardStoreDependencies
) {

    /**
     * Создать стор с заданным режимом работы.
     *
     * @param clientScreenMode режим работы экрана с клиентом.
     */
    fun create(clientScreenMode: ClientScreenMode): ClientCardStore {
        // The store is built by delegating the Store interface to storeFactory.create, so the
        // object only adds the ClientCardStore type. The initial state depends on the mode. In
        // Create, the interaction state is CREATING, the contact menu is built from the type's
        // isLegal flag, and isViewingClient is true only for COMPANY or INDIVIDUAL_ENTREPRENEUR. In View, the given mode and its interactionState are kept. The
        // bootstrapper sends Init with the same mode when the store starts.
        return object : ClientCardStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "ClientCardStore",
                initialState = when (clientScreenMode) {
                    is ClientScreenMode.Create -> State(
                        transitionModel = dependencies.cardDependencies.transitionsModel,
                        interactionState = InteractionState.CREATING,
                        contactCreationActions = getShortMenuAddingContacts(
                            clientScreenMode.type.isLegal
                        ),
                        isViewingClient = clientScreenMode.type == ClientType.COMPANY ||
                            clientScreenMode.type == ClientType.INDIVIDUAL_ENTREPRENEUR
                    )
                    is ClientScreenMode.View -> State(
                        targetClient = clientScreenMode,
                        transitionModel = dependencies.cardDependencies.transitionsModel,
                        interactionState = clientScreenMode.interactionState
                    )
                },
                bootstrapper = SimpleBootstrapper(Action.Init(clientScreenMode)),
                executorFactory = { ExecutorImpl(dependencies) },
                reducer = ReducerImpl
            ) {}
    }
}
