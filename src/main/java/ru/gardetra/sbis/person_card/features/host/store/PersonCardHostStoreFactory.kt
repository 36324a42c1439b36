/*
 * Builds the MVIKotlin store behind the employee card host. Screen intents go to ExecutorImpl,
 * which either publishes navigation labels straight away or dispatches Messages that ReducerImpl
 * folds into a new State. On start the bootstrapper fires OpenPersonCard, which records the person
 * UUID as the open card and publishes OpenDetailCard. State is restored from the StateKeeper and
 * registered with it under the State class name, so a recreated store resumes its tabs and current
 * tab. The tab map is only ever replaced by a fresh copy, never edited in place.
 */
package ru.gardetra.sbis.person_card.features.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore.Intent
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore.Label
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore.State
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardTab
import ru.gardetra.sbis.person_card.features.host.ui.return_result.PersonCardHostLabelProducer
import ru.gardetra.sbis.persons.PersonName

internal const val STORE_NAME = "PersonCardHostStore"

/**
 * Фабрика создания стора карточки сотрудника
 */
internal class PersonCardHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val personUUID: UUID
) {

    /**
     * Returns an object that delegates every Store member to the store built by storeFactory and
     * adds the PersonCardHostStore members. isTablet only seeds a fresh State, so a restored State
     * keeps the flag it was saved with.
     */
    fun create(
        stateKeeper: StateKeeper,
        isTablet: Boolean
    ): PersonCardHostStore = object : PersonCardHostStore,
        Store<Intent, State, Label> by storeFactory.create(
        name = "PersonCardHostStore",
        bootstrapper = SimpleBootstrapper<Action>(Action.OpenPersonCard),
        initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(
            isTablet = isTablet
        ),
        executorFactory = { ExecutorImpl(personUUID) },
        reducer = ReducerImpl()
    ).also({ store ->
        // Сохраняем состояние стора при пересоздании
        stateKeeper.register(State::class.toString()) { store.state }
    }) {

        // Goes through accept, so the id flows executor → Message.UpdateKpiScheme → reducer, and
        // kpiSchemeId shows it only after reduction.
        override fun updateKpiScheme(id: Long) = accept(
            PersonCardHostStore.Intent.UpdateKpiScheme(id)
        )

        // A new random key is made for each created store object and is not saved with State, so a
        // recreated store gets a different key.
        override val receiverKey: String = UUID.randomUUID().toString()

        // Read from the current State on every access rather than cached.
        override val kpiSchemeId: Long?
            get() = this.state.kpiSchemeId

    }

    /**
     * Messages are the only input of ReducerImpl. The four UpdateTabs messages each rewrite only
     * their own entries of the tab map and may reset the current tab.
     */
    sealed interface Message {

        /**
         * Идентификатор открытой карточки обновлен
         */
        class UpdateOpenCardId(val openedPersonCardUUID: UUID) : Message

        /**
         * Количество записей в backstack изменилось
         */
        class UpdateBackStackCount(val entryCount: Int) : Message

        /**
         * Изменился текущий таб тулбара
         */
        class SetCurrentTab(val tab: PersonCardTab) : Message

        /**
         * Обновлена схема KPI
         */
        class UpdateKpiScheme(val id: Long) : Message

        /**
         * Обновлены данные о сотруднике
         */
        class CommonPersonDataUpdated(
            val personId: Long?,
            val personName: PersonName?,
            val personDepartment: String?,
            val personImageURL: String?,
            val isDarkTheme: Boolean,
            val isPersonCardPermissionsGranted: Boolean
        ) : Message

        /**
         * Обновлена вкладка с трудовой книжкой
         */
        class RecordbookTab(val isRecordBookAvailable: Boolean) : Message.UpdateTabs

        /**
         * Обновлена таба с заслугами
         */
        class BadgesTab(val isBadgesAvailable: Boolean) : Message.UpdateTabs

        /**
         * Обновлены вкладки, связанные с мотивацией
         */
        class MotivationTabs(
            val isSalaryAvailable: Boolean,
            val isKpiAvailable: Boolean,
            val isRatingsAvailable: Boolean
        ): Message.UpdateTabs

        /**
         * Обновлен счетчик в табе с задачами
         */
        class TasksTab(
            val isTasksAvailable: Boolean,
            val unreadCount: Long = 0,
            val allCount: Long = 0
        ) : Message.UpdateTabs

        /**
         * Обновлены вкладки тулбара
         */
        sealed interface UpdateTabs : Message
    }

    sealed interface Action {

        /**
         * Открыть карточку
         */
        object OpenPersonCard : Action
    }

    class ReducerImpl : Reducer<State, Message> {

        /**
         * Each branch returns a copy of State. Scalar messages overwrite fields, while tab
         * messages rebuild the map and decide the current tab.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.UpdateOpenCardId -> this.copy(personUUID = msg.openedPersonCardUUID)
            is Message.UpdateBackStackCount -> this.copy(backStackCount = msg.entryCount)
            is Message.SetCurrentTab -> this.copy(currentTab = msg.tab)
            is Message.UpdateKpiScheme -> this.copy(kpiSchemeId = msg.id)
            is Message.CommonPersonDataUpdated -> this.copy(
                personId = msg.personId,
                personName = msg.personName,
                personDepartment = msg.personDepartment,
                personImageURL = msg.personImageURL,
                isDarkTheme = msg.isDarkTheme,
                isPersonCardPermissionsGranted = msg.isPersonCardPermissionsGranted
            )
            is Message.RecordbookTab -> {
                // Copies before editing so the map held by the previous State stays unchanged.
                val currentTabs = tabs.shallowCopy()

                // Putting a key that is already present keeps its position in the LinkedHashMap. A
                // tab that was removed and then added again goes to the end.
                if (msg.isRecordBookAvailable) PersonCardTab.EmplRecordbookTab.let {
                    currentTabs[it.tabId] = ToolbarTabLayout.ToolbarTab(
                        id = it.tabId,
                        title = it.nameRes
                    )
                }
                else currentTabs.remove(PersonCardTab.EmplRecordbookTab.tabId)

                // A disabled tab resets the current tab to PersonCard whatever was selected. For
                // example, turning off the record book while Badges is open still selects
                // PersonCard.
                this.copy(
                    currentTab = currentTab.chooseCurrentTab(tabDisabled = !msg.isRecordBookAvailable),
                    tabs = currentTabs,
                )
            }
            is Message.BadgesTab -> {
                val currentTabs = tabs.shallowCopy()
                if (msg.isBadgesAvailable) PersonCardTab.BadgeTab.let {
                    currentTabs[it.tabId] = ToolbarTabLayout.ToolbarTab(
                        id = it.tabId,
                        title = it.nameRes
                    )
                }
                else currentTabs.remove(PersonCardTab.BadgeTab.tabId)

                this.copy(
                    currentTab = currentTab.chooseCurrentTab(tabDisabled = !msg.isBadgesAvailable),
                    tabs = currentTabs,
                )
            }
            is Message.MotivationTabs -> {
                // All three motivation tabs are removed first and then re-added by flag. Each
                // message therefore moves the enabled ones to the end of the map in Salary, Kpi,
                // Ratings order.
                val currentTabs = this.tabs.shallowCopy()

                PersonCardTab.SalaryTab.let { currentTabs.remove(it.tabId) }
                PersonCardTab.KpiTab.let { currentTabs.remove(it.tabId) }
                PersonCardTab.RatingsTab.let { currentTabs.remove(it.tabId) }

                if (msg.isSalaryAvailable) currentTabs.setTab(PersonCardTab.SalaryTab)
                if (msg.isKpiAvailable) currentTabs.setTab(PersonCardTab.KpiTab)
                if (msg.isRatingsAvailable) currentTabs.setTab(PersonCardTab.RatingsTab)

                // Unlike the other tab messages, the current tab is kept while its id is still in
                // the map. For example, with Kpi open and only Ratings turned off, Kpi stays
                // selected. With Salary open and isSalaryAvailable false, the Salary id is gone,
                // so the current tab becomes PersonCard.
                this.copy(
                    currentTab = if (currentTabs.keys.contains(currentTab.tabId)) currentTab else
                        PersonCardTab.PersonCard,
                    tabs = currentTabs
                )
            }
            is Message.TasksTab -> {
                val currentTabs = tabs.shallowCopy()
                // The tab is shown only when tasks are available and allCount is positive. For
                // example, isTasksAvailable true with the default allCount of 0 removes the tab
                // and resets the current tab to PersonCard. The reducer does not read unreadCount.
                val isTabShown = msg.isTasksAvailable && msg.allCount > 0L

                if (isTabShown) {
                    PersonCardTab.TasksTab.let {
                        currentTabs[it.tabId] =
                            ToolbarTabLayout.ToolbarTab(
                                id = it.tabId,
                                title = it.nameRes
                            )
                    }
                } else currentTabs.remove(PersonCardTab.TasksTab.tabId)

                this.copy(
                    currentTab = currentTab.chooseCurrentTab(tabDisabled = !isTabShown),
                    tabs = currentTabs
                )
            }
        }

        /**
         * Выбрать новую текущую таб
         * @param tabDisabled [Boolean] флаг таб, был открыт таб или отключен
         */
        private fun PersonCardTab.chooseCurrentTab(tabDisabled: Boolean): PersonCardTab =
                if (tabDisabled) PersonCardTab.PersonCard else this

        private fun MutableMap<Int, ToolbarTabLayout.ToolbarTab>.setTab(tab: PersonCardTab) = set(
            key = tab.tabId,
            value = ToolbarTabLayout.ToolbarTab(
                id = tab.tabId,
                title = tab.nameRes
            )
        )

        /**
         * Returns a new LinkedHashMap, so State.tabs keeps that type and the copy iterates in the
         * same order as the source.
         */
        private fun Map<Int, ToolbarTabLayout.ToolbarTab>.shallowCopy() =
            LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>().apply {
                putAll(this@shallowCopy)
            }
    }

    /**
     * Keeps no state besides personUUID; each decision reads getState() at the moment the intent
     * or action arrives.
     */
    class ExecutorImpl(
        private val personUUID: UUID
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action, getState: () -> State) = when (action) {
            Action.OpenPersonCard -> {
                // Dispatched before the label, so State already holds the opened card id when
                // OpenDetailCard is published.
                dispatch(Message.UpdateOpenCardId(personUUID))
                publish(Label.OpenDetailCard)
            }
        }

        /**
         * Pure navigation intents publish a label, tab-opening intents go through
         * changeTabIfNeeded, and permission and data intents become Messages. HandleFragmentResult
         * publishes the label of a PersonCardHostLabelProducer found under resultKeys.dataKey and
         * does nothing when the bundle holds none.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) = when (intent) {
            Intent.CloseDetailCard -> publish(Label.CloseDetailCard)
            is Intent.OpenDetailCard -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.PersonCard,
                navigateLabelProvider = { Label.NavigateDetailCard }
            )
            is Intent.OpenRecordBook -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.EmplRecordbookTab,
                navigateLabelProvider = { Label.NavigateRecordBook }
            )
            is Intent.OpenDoc -> publish(Label.OpenDoc(intent.modelRequest))
            is Intent.CreateTask -> publish(Label.NavigateCreateTasksMaster(intent.args))
            is Intent.OpenBadges -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.BadgeTab,
                navigateLabelProvider = { Label.NavigateBadges(intent.args) }
            )
            is Intent.OpenSalary -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.SalaryTab,
                navigateLabelProvider = { Label.NavigateSalary }
            )
            is Intent.OpenKpi -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.KpiTab,
                navigateLabelProvider = { Label.NavigateKpi }
            )
            is Intent.OpenRatings -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.RatingsTab,
                navigateLabelProvider = { Label.NavigateRating }
            )
            is Intent.OpenTasks -> getState.invoke().changeTabIfNeeded(
                tab = PersonCardTab.TasksTab,
                navigateLabelProvider = { Label.NavigateTasks }
            )
            is Intent.OpenCalendar -> publish(Label.NavigateCalendar(intent.params))
            is Intent.OpenConversation -> publish(Label.NavigateConversation(intent.personUuid))
            is Intent.OpenCreateAchievements -> publish(
                Label.NavigateCreateAchievements
            )
            is Intent.OpenCallScreen -> publish(
                Label.NavigateCallScreen(intent.personUuid, intent.contacts)
            )
            is Intent.ComplainUser -> complainAndBlockUser(intent.personUuid, needBlock = false)
            is Intent.BlockUser -> complainAndBlockUser(intent.personUuid, needBlock = true)
            is Intent.UpdateKpiScheme -> dispatch(Message.UpdateKpiScheme(intent.id))

            is Intent.CommonPersonDataUpdated -> dispatch(
                Message.CommonPersonDataUpdated(
                    intent.personId,
                    intent.personName,
                    intent.personDepartment,
                    intent.personImageURL,
                    intent.isDarkTheme,
                    intent.isPersonCardPermissionsGranted
                )
            )
            is Intent.PermissionsForCardGranted -> dispatch(
                Message.RecordbookTab(intent.isRecordBookAvailable)
            )
            is Intent.PermissionsForBadges -> dispatch(
                Message.BadgesTab(intent.isBadgesAvailable)
            )
            is Intent.PermissionsForMotivationTabs -> dispatch(
                Message.MotivationTabs(
                    intent.isSalaryAvailable,
                    intent.isKpiAvailable,
                    intent.isRatingsAvailable
                )
            )
            is Intent.PermissionsForTasks -> dispatch(
                Message.TasksTab(
                    intent.isTasksAvailable,
                    intent.unreadCount,
                    intent.allCount
                )
            )
            is Intent.HandleFragmentResult -> intent.bundle.getParcelableUniversally(
                intent.resultKeys.dataKey,
                PersonCardHostLabelProducer::class.java
            )?.let { publish(it.label) } ?: Unit
            is Intent.ChangeBackStackCount -> dispatch(Message.UpdateBackStackCount(intent.entryCount))
            is Intent.OpenViolation -> publish(Label.NavigateViolation(intent.employeeId))
        }

        /**
         * Пожаловаться или заблокировать пользователя
         * @param personUuid [UUID] идентификатор пользователя
         * @param needBlock [Boolean] флаг: заблокировать (true) или пожаловаться (false) на пользователя
         */
        private fun complainAndBlockUser(personUuid: UUID, needBlock: Boolean) {
            // Complaining and blocking open the same screen; only needBlock tells it which action
            // to take.
            publish(Label.ShowComplainAndBlockUserScreen(personUuid, needBlock))
        }

        /**
         * Изменить текущую вкладку тулбара, если это не планшет или вкладка ещё не выбрана
         * @param tab [PersonCardTab] выбираемая вкладка
         * @param navigateLabelProvider [PersonCardHostStore.Label] лейбл, вызываемый в случае, если надо сменить размещение таба
         */
        private fun State.changeTabIfNeeded(
            tab: PersonCardTab,
            navigateLabelProvider: () -> Label
        ) {
            // On a tablet a repeated open of the already selected tab is ignored. On a phone the
            // label is published every time: OpenKpi with currentTab already KpiTab still
            // publishes NavigateKpi.
            if (isTablet && this.currentTab == tab) return

            // The label is published before the current tab changes, so label handlers that read
            // state still see the previous currentTab.
            publish(navigateLabelProvider())
            dispatch(Message.SetCurrentTab(tab))
        }
    }
}
