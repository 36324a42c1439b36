/*
 * Builds MVIKotlin stores for the notification settings screen, each for a given notification type
 * or for null. A store starts from a State seeded with that type and two injected flags, and its
 * bootstrapper dispatches LoadDataAction on start. Intents and actions go to a
 * NotificationSettingsExecutor built from the shared manager and error handler, and ReducerImpl
 * turns its messages into new State.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * The two named booleans only set the initial permission and dialog flags of each store. The store
 * name appends typeData?.uuid, so a null type yields the suffix "null".
 */
internal class NotificationSettingsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val settingsManager: NotificationSettingsManager,
    internal val errorHandler: ErrorHandler<StubViewContent>,
    @Named("SHOULD_SHOW_REQUEST_PERMISSION") private val shouldShowRequestPermission: Boolean,
    @Named("SHOULD_SHOW_SERVICE_AVAILABILITY_DIALOG") private val shouldShowServiceAvailabilityDialog: Boolean
) {

    /**
     * Создает стор для указанного типа уведомлений (или null)
     */
    fun create(typeData: NotificationTypeData?): NotificationSettingsStore =
        object :
            NotificationSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "NotificationSettingsStore${typeData?.uuid}",
                initialState = State(
                    typeData = typeData,
                    needShowRequestedPermission = shouldShowRequestPermission,
                    needShowServiceAvailabilityDialog = shouldShowServiceAvailabilityDialog
                ),
                bootstrapper = SimpleBootstrapper(LoadDataAction),
                executorFactory = { NotificationSettingsExecutor(settingsManager, errorHandler) },
                reducer = ReducerImpl()
            ) {}

    /**
     * Действие инициализации store, по сути является автоматически дейтсвием, однако в случае необходимости,
     * можно обрабатывать также и в эксекьюторе как обычное действие
     */
    object LoadDataAction {

        /**
         * Lets the executor treat the bootstrap action like the StartDataSubscription intent when
         * it handles actions.
         */
        fun toIntent(): Intent.StartDataSubscription = Intent.StartDataSubscription
    }

    /**
     * Основной редьюсер, позволяющий реалировать редьюсинг состояния
     */
    class ReducerImpl : Reducer<State, Message> {

        /**
         * Every branch returns a copy, so State stays immutable. Loading flags only ever become
         * true here.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.MainContentLoaded -> copy(mainDataLoaded = true)
            is Message.Empty -> copy(emptyData = msg.data)
            is Message.Loaded -> copy(data = msg.data)
            Message.TypeContentLoaded -> copy(typeDataLoaded = true)
            // Clears the flag that started from shouldShowRequestPermission, so state no longer
            // asks for the permission request after this message.
            Message.RequestPermission -> copy(needShowRequestedPermission = false)
            // Clears the dialog flag in the same way, after which later states keep it false.
            Message.ShowServiceAvailabilityDialog -> copy(needShowServiceAvailabilityDialog = false)
            is Message.ChangeEditMode -> copy(inEditMode = msg.inEditMode)
            is Message.ToolbarTitleToggle -> copy(
                data = data.copy(toolbarModel = data.toolbarModel.copy(isEnabled = msg.isOn))
            )
        }
    }
}
