/*
 * Builds the MVIKotlin profile store by wiring the repository, network utilities, configuration,
 * resource providers and lifecycle tracker into a new Executor, unless a ready executor is passed
 * in. It pairs that executor with the Reducer and starts the store at once, with a bootstrap
 * action that loads the profile for the given person UUID. The initial state comes from the
 * StateKeeper under the State class name key when a saved value exists. Otherwise it is built from
 * the avatar URL, which defaults to the current account's photo; a null URL marks the photo as a
 * stub and leaves an empty URL. The same key is registered afterwards, so the current state is
 * saved again later.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore.Label
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore.State
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Фабрика для создания ProfileStore со всеми необходимыми зависимостями.
 */
internal class ProfileStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: ProfileRepository,
    private val personUUID: UUID,
    private val networkUtils: NetworkUtils,
    private val configuration: ProfileConfiguration,
    private val dialogResourcesProvider: DialogResourcesProvider,
    private val resourcesProvider: ResourceProvider,
    private val appLifecycleTracker: AppLifecycleTracker,
) {
    /**
     * Метод создания [ProfileStore]
     *
     * @param stateKeeper позволяет хранить состояния в рамках своего ТОРа
     * @param executorInstance исполнитель, по умолчанию создаётся новый [Executor]
     * @param avatarUrl ссылка на аватар, по умолчанию — аватар текущего пользователя
     */
    @Suppress("USELESS_CAST")
    fun create(
        stateKeeper: StateKeeper,
        executorInstance: Executor? = null,
        avatarUrl: String? = MyProfileFeatureFacade.employeeCommonSingletonComponent.dependency.loginInterface.getCurrentPersonalAccount().photoUrl,
    ): ProfileStore = object : ProfileStore, Store<Intent, State, Label> by storeFactory.create(
        name = STORE_NAME,
        autoInit = true,
        initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(
            profileState = ProfileState(
                isStubPhoto = avatarUrl == null,
                photoUrl = avatarUrl ?: "",
            ),
        ),
        bootstrapper = SimpleBootstrapper(Action.LoadMyProfile(personUUID)),
        executorFactory = {
            executorInstance ?: Executor(repository, configuration, dialogResourcesProvider, resourcesProvider, appLifecycleTracker, networkUtils)
        },
        reducer = Reducer(),
    ) {}.also { store -> // Save State
        stateKeeper.register(key = State::class.toString()) { store.state }
    }

    /**
     * Holds constants shared by every store this factory creates, plus the view id that other code
     * uses to find the add-contact button.
     */
    companion object {
        /**
         * Name passed to storeFactory.create to label this store instance; it stays the same for
         * every profile store created here.
         */
        private const val STORE_NAME: String = "PersonCardStore"

        /**
         * Идентификатор кнопки добавления контакта
         */
        val ADD_CONTACT_BTN_ID: Int = R.id.floating_btn_etc_menu
    }
}
