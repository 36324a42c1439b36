/*
 * Runs the host screen of a person card. It takes a store from the fragment, gives the router a
 * navigator, and binds store labels to router calls each time the fragment's view lifecycle is
 * created. When a view factory is supplied, it also builds the view, sends mapped store states to
 * it and turns view events into store intents through eventToIntent. Without a factory, only
 * labels are bound. Before a label is sent to the router, needProcessNavigationLabel filters it.
 * The router calls then read personUUID, userName and other fields from the current store state.
 */
package ru.gardetra.sbis.person_card.features.host.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import javax.inject.Inject
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.employee_common.utils.updateStatusBarIconsColor
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.rx.BinderContainer
import ru.gardetra.sbis.mvi_extension.rx.RxJavaBinder
import ru.gardetra.sbis.mvi_extension.rx.observableEvents
import ru.gardetra.sbis.mvi_extension.rx.observableLabels
import ru.gardetra.sbis.mvi_extension.rx.observableStates
import ru.gardetra.sbis.person_card.features.host.PersonHostRouter
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore.Label
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStoreFactory

/**
 * Контроллер host экрана карточки персоны
 */
internal class PersonHostController @Inject constructor(
    private val fragment: Fragment,
    private val router: PersonHostRouter,
   private val personCardHostStoreFactory: PersonCardHostStoreFactory,
    factory: PersonCardHostView.Factory?,
) {
    @Suppress("DEPRECATION")
    internal val personHostStore: PersonCardHostStore = fragment.provideStore(PersonCardHostStore::class) {
        personCardHostStoreFactory.create(it)
    }

    init {
        // The navigator is attached once per controller. Its buffer policy is keyed by a fixed
        // string together with the fragment.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel("PERSON_CARD_HOST_KEY", fragment)
            )
        )


        // The two branches differ only in whether a view is built and bound to states and events;
        // both bind labels through observeLabels.
        factory?.let {
            val mode = BinderLifecycleMode.CREATE_DESTROY
            // observeForever has no lifecycle owner, so this callback stays registered and runs
            // again for every new view owner. A null owner, emitted when the view is gone, is
            // skipped by the safe calls.
            fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // requireView() throws if the fragment has no view when the view lifecycle
                        // reaches ON_CREATE.
                        if (event == Lifecycle.Event.ON_CREATE) {
                            val view = factory(fragment.requireView())
                            // CREATE_DESTROY ties the binder to this view lifecycle. The bindings
                            // start at create and are dropped when the view is destroyed, so a
                            // recreated view gets a fresh binder.
                            RxJavaBinder {
                                // Store states pass through mapToModel before they reach the view,
                                // so the view never sees the raw store state.
                                bindTo(personHostStore.observableStates().map { state -> state.mapToModel() }, view)
                                bind(view.observableEvents().map(eventToIntent)) { intent ->
                                    personHostStore.accept(intent)
                                }
                                observeLabels()
                            }.attachTo(source.lifecycle, mode)
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself when its view is destroyed. A later view
                            // lifecycle gets a new observer from the LiveData callback.
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        } ?: run {
            val mode = BinderLifecycleMode.CREATE_DESTROY
            fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
                owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_CREATE) {
                            // The result is discarded; the call only makes the callback throw when
                            // no view exists.
                            fragment.requireView()
                            RxJavaBinder {
                                observeLabels()
                            }.attachTo(source.lifecycle, mode)
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    /** Обработчик Ui событий */
    internal val eventToIntent: (PersonCardHostView.Event) -> PersonCardHostStore.Intent = { event ->
        when (event) {
            // A back press becomes CloseDetailCard. observeLabels later turns the matching label
            // into router.closePersonCard().
            PersonCardHostView.Event.OnBackPressed -> PersonCardHostStore.Intent.CloseDetailCard
            is PersonCardHostView.Event.TabClick -> when (event.tab) {
                is PersonCardTab.BadgeTab -> PersonCardHostStore.Intent.OpenBadges((event.tab as PersonCardTab.BadgeTab).args)
                PersonCardTab.BadgeTab.Companion -> PersonCardHostStore.Intent.OpenBadges(
                    null
                )
                PersonCardTab.EmplRecordbookTab -> PersonCardHostStore.Intent.OpenRecordBook
                // The UUID is read from the store state at the moment of the click, not when the
                // controller was built.
                PersonCardTab.PersonCard -> PersonCardHostStore.Intent.OpenDetailCard(
                    personHostStore.state.personUUID
                )
                // Salary tab clicks always send the fixed flags true and false.
                PersonCardTab.SalaryTab -> PersonCardHostStore.Intent.OpenSalary(
                    true,
                    false
                )
                PersonCardTab.TasksTab -> PersonCardHostStore.Intent.OpenTasks
            }
        }
    }

    /**
     * Uses the current isDarkTheme value from the store, so it reflects the state at the time of
     * the call.
     */
    fun updateStatusBarIconColor() {
        fragment.updateStatusBarIconsColor(personHostStore.state.isDarkTheme)
    }

    /**
     * On non-tablets every label is processed. On tablets, a Navigate label for the tab already
     * shown is dropped. For example, with currentTab SalaryTab and label NavigateSalary, the when
     * yields true, negated to false, so the label is skipped. Any other label falls to else,
     * yields false and passes.
     */
    private fun Label.needProcessNavigationLabel(): Boolean {
        if (!fragment.isTablet()) return true
        val currentTab = personHostStore.state.currentTab
        return !when {
            this is Label.NavigateDetailCard -> currentTab is PersonCardTab.PersonCard
            this is Label.NavigateRecordBook -> currentTab is PersonCardTab.EmplRecordbookTab
            this is Label.NavigateSalary -> currentTab is PersonCardTab.SalaryTab
            // Matches only when currentTab is the BadgeTab companion object, not a BadgeTab
            // instance carrying args.
            this is Label.NavigateBadges -> currentTab is PersonCardTab.BadgeTab.Companion
            this is Label.NavigateTasks -> currentTab is PersonCardTab.TasksTab
            else -> false
        }
    }

    /**
     * Written as a BinderContainer extension so both RxJavaBinder blocks in init can call it. A
     * label that matches no branch is ignored.
     */
    internal fun BinderContainer.observeLabels() {
        bind(personHostStore.observableLabels()) {
            if (it.needProcessNavigationLabel()) {
                when {
                    // Compared with ==, while OpenDetailCard below is matched by type, so any
                    // OpenDetailCard instance opens the card.
                    it == Label.CloseDetailCard -> router.closePersonCard()
                    it is Label.OpenDetailCard || it == Label.NavigateDetailCard -> router.openPersonCard(
                        personHostStore.state.personUUID
                    )
                    it is Label.NavigateRecordBook -> router.openRecordBook(
                        employeeUUID = personHostStore.state.personUUID,
                        userName = personHostStore.state.userName,
                        tabName = fragment.resources.getString(PersonCardTab.EmplRecordbookTab.nameRes),
                        userImage = personHostStore.state.userImageURL
                    )
                    // With a null personId nothing happens. Otherwise the id is converted with
                    // toLong before reaching the router.
                    it is Label.NavigateCreateAchievements -> {
                        personHostStore.state.personId?.let { employeeId ->
                            router.openCreateAchievements(
                                employeeUUID = personHostStore.state.personUUID,
                                employeeId = employeeId.toLong()
                            )
                        }
                    }
                    // The toolbar and pre-payment banner flags come from the label itself. A tab
                    // click sends true and false through OpenSalary.
                    it is Label.NavigateSalary -> router.openSalary(
                        employeeUUID = personHostStore.state.personUUID,
                        userName = personHostStore.state.userName,
                        tabName = fragment.resources.getString(PersonCardTab.SalaryTab.nameRes),
                        userImage = personHostStore.state.userImageURL,
                        needShowInternalToolbar = it.needShowInternalToolbar,
                        needShowPrePaymentBanner = it.needShowPrePaymentBanner
                    )
                    // As with achievements, a null personId skips navigation. The args come from
                    // the label and may be null when the companion tab was clicked.
                    it is Label.NavigateBadges -> {
                        personHostStore.state.personId?.let { employeeId ->
                            router.openBadges(
                                employeeUUID = personHostStore.state.personUUID,
                                employeeId = employeeId.toLong(),
                                userName = personHostStore.state.userName,
                                tabName = fragment.resources.getString(PersonCardTab.BadgeTab.nameRes),
                                userImage = personHostStore.state.userImageURL,
                                args = it.args
                            )
                        }
                    }
                    it is Label.NavigateTasks -> router.openTasks(
                        employeeUUID = personHostStore.state.personUUID,
                    )
                    // These remaining labels carry their own parameters, such as calendar params,
                    // personUuid, contacts and the video flag, so they do not read the store
                    // state.
                    it is Label.NavigateCalendar -> {
                        router.openCalendar(calendarParams = it.params)
                    }
                    it is Label.NavigateConversation -> {
                        router.openConversation(userId = it.personUuid)
                    }
                    it is Label.NavigateCallScreen -> {
                        router.startCall(personUUID = it.personUuid, callContacts = it.contacts, isVideoCall = it.isVideoCall)
                    }
                    it is Label.ShowComplainUserScreen -> {
                        router.showComplainUserScreen(personUUID = it.personUuid)
                    }
                }
            }
        }
    }

}
