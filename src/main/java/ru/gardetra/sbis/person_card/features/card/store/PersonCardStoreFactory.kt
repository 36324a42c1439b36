package ru.gardetra.sbis.person_card.features.card.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButtonsState
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.PersonExperienceState
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.UnavailabilityState
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employee_common.utils.isCurrentUser
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardLoadedResult
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository
import ru.gardetra.sbis.person_card.features.card.domain.permission.PermissionsHelper
import ru.gardetra.sbis.person_card.features.card.ui.EtcMenu
import ru.gardetra.sbis.person_card.features.utils.mapContacts
import ru.gardetra.sbis.person_card.features.utils.mapVisibilityStatus
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import timber.log.Timber

/**
 * Класс фабрика для создания экземпляра [PersonCardStore].
 */
internal class PersonCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: PersonCardRepository,
    private val personUUID: UUID,
    private val configuration: PersonCardConfiguration,
    private val permissionsHelper: PermissionsHelper,
    private val stubFactory: StubFactory,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils
) {

    /**
     * These ids both build the FAB buttons in the reducer and route their clicks in
     * handleFabButtonsClick, so the two must stay in sync.
     */
    private companion object {
        @Deprecated("")
        const val STORE_NAME = "PersonCardStore"

        internal val FAB_MESSAGE_ID = ru.gardetra.sbis.employee_common.R.id.floating_btn_send_message
        internal val FAB_PHONE_CALL_ID = ru.gardetra.sbis.employee_common.R.id.floating_btn_phone_call
        internal val FAB_VIDEO_CALL_ID = ru.gardetra.sbis.employee_common.R.id.floating_btn_video_call
        internal val FAB_ETC_MENU_ID = ru.gardetra.sbis.employee_common.R.id.floating_btn_etc_menu
    }

    /**
     * Создает экземпляр [PersonCardStore] при помощи метода [StoreFactory.create].
     * Передает начальное состояние и набор необходимых executor для правильной работы компонента.
     * Состояние восстанавливается из [StateKeeper] и сохраняется в нем.
     */
    internal fun create(stateKeeper: StateKeeper): PersonCardStore {
        // The same key is used to consume and to register, so the state saved here is the one
        // restored next time.
        val stateKey = PersonCardStore.State::class.toString()
        val store = storeFactory.create<Intent, Action, Message, PersonCardStore.State, PersonCardStore.Label>(
            name = STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, PersonCardStore.State::class) ?: PersonCardStore.State(),
            bootstrapper = SimpleBootstrapper(Action.LoadPersonData),
            executorFactory = {
                ExecutorImpl(
                    personUUID = personUUID,
                    repository = repository,
                    permissionsHelper = permissionsHelper,
                    configuration = configuration,
                    stubFactory = stubFactory,
                    resourceProvider = resourceProvider,
                    networkUtils = networkUtils
                )
            },
            reducer = ReducerImpl()
        )
        // The supplier is called only when the state is saved, so it captures the latest
        // store.state rather than the initial one.
        stateKeeper.register(stateKey) { store.state }
        return object : PersonCardStore,
            Store<Intent, PersonCardStore.State, PersonCardStore.Label> by store {}
    }

    /**
     * Actions - это внутренние события, возникающие непосредственно в реализации Store,
     * которые не видны внешним source. Action похож на Intent, но он видна только реализации Store.
     */
    internal sealed interface Action {
        /**
         * Загрузить данные с сервера
         */
        object LoadPersonData : Action
    }

    /**
     * Класс исполнитель для [PersonCardStore].
     */
    internal class ExecutorImpl(
        private val personUUID: UUID,
        private val repository: PersonCardRepository,
        private val permissionsHelper: PermissionsHelper,
        private val configuration: PersonCardConfiguration,
        private val stubFactory: StubFactory,
        private val resourceProvider: ResourceProvider,
        private val networkUtils: NetworkUtils,
        private val debounce: DebounceActionHandler = DebounceActionHandler(500)
    ) : CoroutineExecutor<Intent, Action, PersonCardStore.State, Message, PersonCardStore.Label>() {

        private var loadDataJob: Job? = null

        /**
         * Выполнить действие [Action].
         * @param action - действие для выполнения
         * @param getState - получить базовое состояние [PersonCardStore.State]
         */
        override fun executeAction(action: Action, getState: () -> PersonCardStore.State) {
            when (action) {
                is Action.LoadPersonData -> loadPersonData(repository, getState)
            }
        }

        /**
         * Выполнить намерение [Intent].
         * @param intent - намерение для выполнения
         * @param getState - получить базовое состояние [PersonCardStore.State]
         */
        override fun executeIntent(intent: Intent, getState: () -> PersonCardStore.State) {
            when (intent) {
                is Intent.OnComeBackToPersonCard -> {
                    dispatch(Message.OnComeBackToPersonCard)
                }

                is Intent.NavigateBack -> {
                    publish(PersonCardStore.Label.RouteBack)
                }

                is Intent.ShowPersonActivityStatus -> {
                    // The calendar opens only when the feature is configured and the calendar flow
                    // has reported it available for this person.
                    configuration.credentialsPhotoConfiguration?.let { configuration ->
                        if (configuration.isCalendarFeatureAvailable) {
                            val isCalendarAvailable = getState().isCalendarMenuVisible
                            if (isCalendarAvailable) {
                                val lastActivityTimeMillis =
                                    getState().personCardState.activityState.currentActivityStatus.lastActivity
                                // A lastActivity of zero or less is treated as unknown. The
                                // calendar then gets no date instead of one at the epoch.
                                val calendar = if (lastActivityTimeMillis > 0) {
                                    Calendar.getInstance().also {
                                        it.timeInMillis = lastActivityTimeMillis
                                    } as GregorianCalendar
                                } else {
                                    null
                                }
                                publish(
                                    PersonCardStore.Label.RouteToCalendar(
                                        CalendarOpeningParams(
                                            username = personUUID,
                                            calendar = calendar,
                                            viewType = OpeningViewType.DAY,
                                            mode = CalendarMode.ACTIVITY
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                is Intent.ShowRecordBook -> {
                    // The record book route is published only when the screen is enabled in the
                    // configuration. Access itself is checked separately by
                    // checkAccessToRecordBook.
                    configuration.workInfoConfiguration?.let { workInfoConfiguration ->
                        if (workInfoConfiguration.isRecordBookScreenAvailable) {
                            publish(PersonCardStore.Label.RouteToRecordBook(personUUID))
                        }
                    }
                }

                is Intent.ShowGroupedContactsChooseDialog -> performGroupedContactsInteraction(intent.contacts)

                is Intent.ChooseHowToOpenContact -> publish(
                    PersonCardStore.Label.MakeActionWithSelectedContact(
                        intent.contact
                    )
                )

                is Intent.ShowContactsCopyDialog -> publish(
                    PersonCardStore.Label.ShowCopyContactsDialog(
                        intent.contacts
                    )
                )

                is Intent.CopyToClipboard -> publish(PersonCardStore.Label.CopyLink(intent.value))

                is Intent.ShowSocialNetwork -> publish(PersonCardStore.Label.RouteToSocialNetwork(intent.url))

                is Intent.ShowSocialNetworkInDialog -> publish(PersonCardStore.Label.ShowCopyDialog(intent.url))

                is Intent.FabButtonOnClick -> debounce.handle { handleFabButtonsClick(intent, getState) }

                is Intent.EtcMenuClick -> {
                    handleEtcMenuClick(intent.item, getState)
                }

                is Intent.BlockUser -> scope.launch { repository.blockUser(personUUID, true) }
            }
        }

        /**
         * super.dispose cancels the executor scope. The profile job is cancelled as well and its
         * reference cleared.
         */
        override fun dispose() {
            super.dispose()
            loadDataJob?.cancel()
            loadDataJob = null
        }

        /**
         * Обработка клика на элемент меню [EtcMenu].
         */
        private fun handleEtcMenuClick(menu: EtcMenu, getState: () -> PersonCardStore.State) {
            when (menu) {
                EtcMenu.CALENDAR -> {
                    publish(
                        PersonCardStore.Label.RouteToCalendar(
                            CalendarOpeningParams(
                                username = personUUID,
                                calendar = Calendar.getInstance() as GregorianCalendar
                            )
                        )
                    )
                }

                EtcMenu.COPY_LINK -> publish(PersonCardStore.Label.CopyLink(getState().personCardState.personUrl))
                EtcMenu.SUBSCRIBE -> changeOnPersonSubscription(true)
                EtcMenu.UNSUBSCRIBE -> changeOnPersonSubscription(false)
                EtcMenu.PIV -> publish(
                    PersonCardStore.Label.RouteToCreateAchievement(
                        personUUID,
                        getState().personCardState.personId
                    )
                )

                EtcMenu.COMPLAIN_USER -> publish(
                    PersonCardStore.Label.ComplainUser(personUUID)
                )

                // Blocking only asks for confirmation here. blockUser with true is sent only from
                // Intent.BlockUser.
                EtcMenu.BLOCK_USER -> publish(PersonCardStore.Label.ShowBlockUserPopupConfirmation)
                // Unblocking is sent straight away with no confirmation. The block status in state
                // changes only when getUserBlockedState emits, never from this call.
                EtcMenu.UNBLOCK_USER -> {
                    scope.launch {
                        repository.blockUser(personUUID, false)
                    }
                }

                else -> {}
            }
        }

        /**
         * Подписаться на пользователя или отписаться от него.
         * При успехе отправляет [PersonCardStoreFactory.Message.SetSubscriptionStatus], иначе показывает ошибку.
         * @property needSubscription - признак подписки.
         */
        private fun changeOnPersonSubscription(needSubscription: Boolean) {
            scope.launch {
                val response = repository.changeOnPersonSubscription(personUUID, needSubscription)
                // State changes only on SUCCESS. On any other code the subscription flag stays as
                // it was, and the server's error message is shown as a failure toast.
                if (response.errorCode == ErrorCode.SUCCESS) {
                    dispatch(Message.SetSubscriptionStatus(needSubscription))
                    publish(
                        PersonCardStore.Label.ShowToast(
                            value = UiText.StringResource(
                                if (needSubscription) {
                                    R.string.person_card_option_success_subscribe
                                } else {
                                    R.string.person_card_option_success_unsubscribe
                                }
                            )
                        )
                    )
                } else {
                    publish(
                        PersonCardStore.Label.ShowToast(
                            value = UiText.StringText(response.errorMessage),
                            isSuccess = false
                        )
                    )
                }
            }
        }

        /**
         * Запросить данные о сотруднике у репозитория.
         */
        private fun loadPersonData(
            repository: PersonCardRepository,
            getState: () -> PersonCardStore.State
        ) {
            // All repository flows are collected on the IO dispatcher. Every dispatch and publish
            // goes back through onMain, because MVIKotlin stores accept messages and labels on the
            // main thread only.
            val ioScope = scope + Dispatchers.IO
            // Without initial permissions no flow is started at all. The tablet tabs are told the
            // data is inaccessible, and the no-permission stub is the only state change.
            if (permissionsHelper.checkInitialPermissions(personUUID)) {
                // Only the profile collection is kept in loadDataJob, so the network-stub retry
                // can cancel it. The other flows below live in scope and stop only when the
                // executor is disposed.
                loadDataJob = repository.loadProfile(personUUID, configuration)
                    .onEach { result ->
                        when (result) {
                            is PersonCardLoadedResult.SuccessLoaded -> {
                                val card = result.card
                                // When offline, a card with no personId or with the empty
                                // placeholder id is dropped whole: no permission check and no
                                // state update run for it. A card with a real id shows the
                                // no-connection toast and is then still applied below.
                                if (!hasNetwork()) {
                                    val personId = card.personId ?: return@onEach
                                    if (personId == PersonCardState.empty.personId) return@onEach
                                    onMain { publishNetworkErrorMsg() }
                                }
                                if (permissionsHelper.hasCurrentUserAccessPermission(card)) {
                                    onMain { onProfileLoadSuccess(card) }
                                } else {
                                    // A denied card with no personId is ignored only if nothing
                                    // real is already in state. This is the case while
                                    // personCardState.personId still equals the empty placeholder
                                    // id. Otherwise the no-permission stub replaces the shown
                                    // card.
                                    if (card.personId == null && !hasCardInCache(getState().personCardState)) {
                                        return@onEach
                                    }
                                    onMain { onProfileLoadNoPermission() }
                                }
                            }

                            is PersonCardLoadedResult.NetworkError -> {
                                onMain { onProfileLoadNetworkError(getState) }
                            }

                            is PersonCardLoadedResult.OtherError -> onMain {
                                onProfileLoadOtherTypeError(result)
                            }
                        }
                    }
                    .catch { error ->
                        Timber.e(error)
                        // Any exception thrown by the profile flow ends that collection. It is
                        // logged and turned into the no-network stub, whose retry restarts
                        // loading.
                        onMain { dispatchNetworkStub() }
                    }
                    .launchIn(ioScope)

                this.repository.getUserBlockedState(personUUID)
                    .onEach { isBlocked -> onMain { provideUserBlocked(isBlocked) } }
                    .launchIn(ioScope)
                repository.observeActivityStatus(personUUID)
                    .onEach { personActivityStatus ->
                        onMain { onProfileActivityStatusLoading(personActivityStatus) }
                    }
                    .launchIn(ioScope)
                (configuration.workInfoConfiguration?.takeIf { it.isRecordBookScreenAvailable }
                    ?.let { repository.checkAccessToRecordBook(personUUID) }
                    ?: flowOf(false))
                    .onEach { accessGranted ->
                        onMain { provideAccessToRecordBook(accessGranted) }
                    }
                    .launchIn(ioScope)
                (configuration.workInfoConfiguration?.takeIf { it.isUnavailabilityStatusVisible }
                    ?.let { repository.observeUnavailabilityState(personUUID) }
                    ?: flowOf(PersonCurrentEventInfo()))
                    .onEach { unavailabilityStatus ->
                        onMain { provideUnavailabilityInfo(unavailabilityStatus) }
                    }
                    .launchIn(ioScope)
                // Unlike the flows above, no default is emitted when the calendar feature is off.
                // isCalendarMenuVisible then keeps whatever the initial or restored state had.
                configuration.credentialsPhotoConfiguration?.takeIf { it.isCalendarFeatureAvailable }
                    ?.let { repository.observeCalendarAvailability(personUUID) }
                    ?.onEach { isCalendarAvailable ->
                        onMain { onCalendarVisibilityChange(isCalendarAvailable) }
                    }
                    ?.launchIn(ioScope)
            } else {
                publish(
                    PersonCardStore.Label.TabletTabsLabel.CommonPersonDataUpdated(
                        isAccessible = false
                    )
                )
                dispatch(Message.ShowStub(stubFactory.createNoPermissionStub()))
            }
        }

        /**
         * Проверить наличие сохраненной в кеше карточки.
         */
        private fun hasCardInCache(state: PersonCardState) =
            state.personId != PersonCardState.empty.personId

        /**
         * Выполнить [action] в главном потоке.
         */
        private suspend fun onMain(action: () -> Unit) {
            withContext(Dispatchers.Main) {
                action()
            }
        }

        /**
         * A network error keeps an already loaded card on screen and only shows a toast. The
         * full-screen stub appears only when state still holds the empty placeholder id.
         */
        private fun onProfileLoadNetworkError(getState: () -> PersonCardStore.State) {
            if (hasCardInCache(getState().personCardState)) {
                publishNetworkErrorMsg()
            } else {
                dispatchNetworkStub()
            }
        }

        private fun onProfileLoadOtherTypeError(result: PersonCardLoadedResult.OtherError) {
            publish(
                PersonCardStore.Label.ShowToast(
                    value = UiText.StringText(
                        result.errorInfo.errorDetails?.message
                            ?: resourceProvider.getString(R.string.person_card_stuv_cannot_load_profile)
                    ),
                    isSuccess = false
                )
            )
        }

        private fun onProfileLoadSuccess(card: PersonCard) {
            dispatch(Message.ProvideNewPersonData(card))
        }

        private fun onProfileLoadNoPermission() {
            dispatch(Message.ShowStub(stubFactory.createNoPermissionStub()))
        }

        /**
         * The retry callback cancels the running profile collection before starting a new load, so
         * two profile collections don't both write personCardState.
         */
        private fun dispatchNetworkStub() {
            dispatch(Message.ShowStub(stubFactory.createNoNetworkStub {
                loadDataJob?.cancel()
                executeAction(Action.LoadPersonData)
            }))
        }

        private fun provideAccessToRecordBook(isAccessGranted: Boolean) {
            dispatch(Message.ProvideAccessToRecordBook(isAccessGranted))
        }

        private fun provideUserBlocked(isUserBlocked: Boolean) {
            dispatch(Message.SetUserBlockStatus(isUserBlocked))
        }

        private fun provideUnavailabilityInfo(unavailabilityInfo: PersonCurrentEventInfo) {
            dispatch(Message.ProvideUnavailabilityState(unavailabilityInfo))
        }

        private fun onProfileActivityStatusLoading(personActivityStatus: ProfileActivityStatus) {
            dispatch(Message.ProvideActivityStatus(personActivityStatus))
        }

        private fun onCalendarVisibilityChange(isCalendarMenuVisible: Boolean) {
            dispatch(Message.SetCalendarMenuVisibility(isCalendarMenuVisible))
        }

        private fun hasNetwork() = networkUtils.isConnected()

        /**
         * This is reached only through debounce.handle, so FAB taps that come too close together
         * are dropped before any label is published.
         */
        private fun handleFabButtonsClick(
            intent: Intent.FabButtonOnClick,
            getState: () -> PersonCardStore.State
        ) {
            // An id that matches none of the four FAB ids is ignored.
            when (intent.id) {
                FAB_MESSAGE_ID -> publish(PersonCardStore.Label.FabLabel.RouteToConversation(personUUID))
                // A card without contacts still starts the call, with an empty contact list.
                FAB_PHONE_CALL_ID -> startCall(false, getState().personCardState.contacts.orEmpty())
                FAB_VIDEO_CALL_ID -> startCall(true, getState().personCardState.contacts.orEmpty())
                FAB_ETC_MENU_ID -> openEtcMenu(getState)
            }
        }

        private fun openEtcMenu(getState: () -> PersonCardStore.State) {
            configuration.fabButtonsConfiguration?.let { configuration ->
                val menuConfig = configuration.popupEtcMenuButtonConfiguration
                if (menuConfig != null) {
                    scope.launch {
                        // The menu items keep the order they are added: calendar, subscribe or
                        // unsubscribe, copy link, achievement, complain.
                        val items = mutableListOf<EtcMenu>()
                        // This snapshot is taken before the suspending repository checks. The
                        // block status below reads getState() again, after those checks have run.
                        val state = getState()
                        val isCurrentUser = isCurrentUser(personUUID)
                        if (menuConfig.needActionCalendarOpen && state.isCalendarMenuVisible) {
                            items.add(EtcMenu.CALENDAR)
                        }
                        // Subscribe and complain are never offered on the user's own card.
                        if (menuConfig.needActionSubscribeToPerson && !isCurrentUser) {
                            items.add(if (state.personCardState.isSubscribed) EtcMenu.UNSUBSCRIBE else EtcMenu.SUBSCRIBE)
                        }
                        if (menuConfig.needActionCopyLink) items.add(EtcMenu.COPY_LINK)
                        if (menuConfig.needActionCreateAchievement) {
                            val isEditPivEnabled = repository.loadEditPivFeatureState()
                            if (isEditPivEnabled) items.add(EtcMenu.PIV)
                        }
                        if (menuConfig.needActionComplain && !isCurrentUser && repository.hasComplainProvider()) {
                            items.add(EtcMenu.COMPLAIN)
                        }
                        // The secondary list always holds COMPLAIN_USER plus either UNBLOCK_USER
                        // or BLOCK_USER. No menu configuration flag or own-profile check applies
                        // to it.
                        val moreItems = mutableListOf<EtcMenu>()
                        moreItems.add(EtcMenu.COMPLAIN_USER)
                        moreItems.add(
                            if (getState().workInfoState.isUserBlocked) EtcMenu.UNBLOCK_USER
                            else EtcMenu.BLOCK_USER
                        )
                        publish(
                            PersonCardStore.Label.FabLabel.ShowBottomEtcMenu(
                                items = items,
                                moreItems = moreItems
                            )
                        )
                    }
                }
            }
        }

        private fun performGroupedContactsInteraction(contacts: List<Contact>) {
            // The whole group is treated as the type of its first contact. An empty list makes
            // first() throw NoSuchElementException, so callers must pass at least one contact.
            when (contacts.first().type) {
                ContactType.INTERNAL_WORK_PHONE -> {
                    scope.launch {
                        // Internal work phones open their dialog only when SIP telephony is
                        // available. Otherwise a message is shown instead of the list.
                        if (repository.getSIPTelephonyAvailability()) {
                            publish(PersonCardStore.Label.ShowInternalWorkPhonesDialog(contacts))
                        } else {
                            publish(PersonCardStore.Label.ShowSipUnavailabilityMessage)
                        }
                    }
                }

                else -> publish(PersonCardStore.Label.ShowContactsDialog(contacts))
            }
        }

        /**
         * Опубликовать сообщение об ошибке сетевого подключения.
         */
        private fun publishNetworkErrorMsg() {
            publish(
                PersonCardStore.Label.ShowToast(
                    value = UiText.StringResource(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details),
                    isSuccess = false
                )
            )
        }

        private fun startCall(isVideoCall: Boolean, contacts: List<Contact>) {
            publish(PersonCardStore.Label.FabLabel.RouteToStartCall(personUUID, isVideoCall, contacts))
        }
    }

    /**
     * Сообщения - события, которые возникают в рамках класса Reducer внутри самого хранилища
     */
    internal sealed interface Message {
        object OnComeBackToPersonCard : Message

        /**
         * Предоставить данные для профиля пользователя
         * @property personData - модель с данными пользователя
         */
        class ProvideNewPersonData(val personData: PersonCard) : Message

        /**
         * Предоставить информацию о доступе к record book
         * @property isAccessGranted - информация о доступе
         */
        class ProvideAccessToRecordBook(val isAccessGranted: Boolean) : Message

        /**
         * Предоставить активность пользователя
         * @property status - текущая активность пользователя
         */
        class ProvideActivityStatus(val status: ProfileActivityStatus) : Message

        /**
         * Предоставить статус недоступности
         * @property state - текущий статус недоступности пользователя
         */
        class ProvideUnavailabilityState(val state: PersonCurrentEventInfo) : Message

        /**
         * Изменить видимость календаря
         * @property isCalendarMenuItemVisible - видимость календаря
         */
        class SetCalendarMenuVisibility(val isCalendarMenuItemVisible: Boolean) : Message

        /**
         * Установить статус подписки
         * @property isSubscribed - статус подписки
         */
        class SetSubscriptionStatus(val isSubscribed: Boolean) : Message

        /**
         * Предоставить статус блокировки пользователя
         * @property isBlocked - статус блокировки
         */
        class SetUserBlockStatus(val isBlocked: Boolean) : Message

        /**
         * Показать стаб
         * @property content - контент стаба
         */
        class ShowStub(val content: StubViewContent) : Message
    }

    /**
     * Класс редьюсер, реализация [Reducer] интерфейса. Обрабатывает сообщения [Message].
     * Возвращает новое состояние
     */
    inner class ReducerImpl : Reducer<PersonCardStore.State, Message> {
        /**
         * Each message replaces only the sub-state it names and leaves the rest of State
         * untouched.
         */
        override fun PersonCardStore.State.reduce(msg: Message): PersonCardStore.State = when (msg) {
            is Message.OnComeBackToPersonCard -> copy(
                personCardState = personCardState.copy(
                    toolbarState = personCardState.toolbarState.apply {
                        // apply sets the counter on the existing toolbarState instance, and that
                        // same instance is then placed in the copied personCardState.
                        onBackPressedEventCounter = 1
                    }
                )
            )

            is Message.ProvideNewPersonData -> {
                val personData = msg.personData
                // personId falls back to -1 and personUrl to an empty string when absent.
                // isRecordBookAvailable and isUserBlocked are carried over, because only their own
                // messages set them. Setting stubContent to null removes any stub once data
                // arrives. The new ToolbarState starts from its defaults on every reload.
                copy(
                    personCardState = personCardState.copy(
                        toolbarState = ToolbarState(
                            name = personData.name.trim(),
                            dominantColor = personData.dominantColor,
                            isDarkTheme = personData.isDarkTheme,
                            workPosition = personData.workPosition,
                            photoUrl = personData.photoUrl,
                            isStub = personData.isStubPhoto
                        ),
                        personId = personData.personId ?: -1L,
                        personUrl = personData.personUrl ?: "",
                        isSubscribed = personData.isSubscribed,
                        contacts = personData.contacts
                    ),
                    workInfoState = workInfoState.copy(
                        isRecordBookAvailable = workInfoState.isRecordBookAvailable,
                        isWorkPositionVisible = personData.workPosition.isNotBlank(),
                        workPosition = personData.workPosition,
                        gender = personData.gender,
                        fullDepartment = personData.fullDepartment,
                        experienceState = PersonExperienceState(
                            year = personData.experienceField,
                            date = personData.dismissalField
                        ),
                        isUserBlocked = this.workInfoState.isUserBlocked
                    ),
                    aboutMeState = aboutMeState.copy(
                        birthday = personData.birthday,
                        age = personData.age,
                        information = personData.info
                    ),
                    socialNetworksState = socialNetworksState.copy(personData.socialNetworks.orEmpty()),
                    contactsState = contactsState.copy(
                        contacts = mapContacts(personData.contacts.orEmpty()),
                        country = if (permissionsHelper.isEmployeeMyself(msg.personData.personUuid.toString())) {
                            // The country is shown only on the user's own card. For anyone else it
                            // is always null, whatever the card carries.
                            msg.personData.country
                        } else {
                            null
                        },
                        city = msg.personData.city
                    ),
                    fabButtonsState = getFloatingButtonsState(personData),
                    stubContent = null
                )
            }

            is Message.ProvideActivityStatus -> copy(
                personCardState = personCardState.copy(
                    activityState = ActivityState(
                        currentActivityStatus = msg.status
                    )
                )
            )

            is Message.ProvideAccessToRecordBook -> copy(
                workInfoState = workInfoState.copy(
                    isRecordBookAvailable = msg.isAccessGranted,
                    isWorkPositionVisible = workInfoState.isWorkPositionVisible || msg.isAccessGranted
                )
            )

            is Message.ProvideUnavailabilityState -> copy(
                workInfoState = workInfoState.copy(
                    unavailabilityState = UnavailabilityState(
                        eventTitle = msg.state.eventTitle,
                        eventBackgroundColor = msg.state.eventBackgroundColor
                    )
                )
            )

            is Message.SetCalendarMenuVisibility -> copy(isCalendarMenuVisible = msg.isCalendarMenuItemVisible)
            is Message.SetSubscriptionStatus -> copy(
                personCardState = personCardState.copy(
                    isSubscribed = msg.isSubscribed
                )
            )

            is Message.SetUserBlockStatus -> copy(
                workInfoState = workInfoState.copy(
                    isUserBlocked = msg.isBlocked
                )
            )

            is Message.ShowStub -> copy(stubContent = msg.content)
        }

        /**
         * Buttons are added in a fixed order: message, phone call, video call, more. Only the ones
         * whose configuration flag and provider check pass are included.
         */
        private fun getFloatingButtonsState(personData: PersonCard): FabButtonsState {
            val fabButtons = configuration.fabButtonsConfiguration
            val buttons = mutableListOf<FabButton>()

            if (fabButtons != null &&
                fabButtons.needSendMessageButton
                && repository.hasConversationProvider()
            ) {
                buttons.add(FabButton(FAB_MESSAGE_ID, SbisMobileIcon.Icon.smi_message))
            }
            // Both call buttons are hidden on the user's own profile.
            if (fabButtons != null &&
                fabButtons.needPhoneCallButton
                && repository.hasCallActivityProvider()
                // Скрываем действие "Позвонить" для собственного профиля
                && !isCurrentUser(personData.personUuid)
            ) {
                buttons.add(FabButton(FAB_PHONE_CALL_ID, SbisMobileIcon.Icon.smi_phone))
            }
            // The video call also needs the card's own videoCallVisibility to map to visible.
            if (fabButtons != null &&
                fabButtons.needVideoCallButton &&
                repository.hasCallActivityProvider() &&
                personData.videoCallVisibility.mapVisibilityStatus() &&
                !isCurrentUser(personData.personUuid)
            ) {
                buttons.add(FabButton(FAB_VIDEO_CALL_ID, SbisMobileIcon.Icon.smi_videoCamera))
            }
            // The more button depends only on a popup menu configuration being present, not on
            // which items the menu would list.
            if (fabButtons?.popupEtcMenuButtonConfiguration != null) {
                buttons.add(FabButton(FAB_ETC_MENU_ID, SbisMobileIcon.Icon.smi_navBarMore))
            }

            return FabButtonsState(buttons)
        }
    }
}
