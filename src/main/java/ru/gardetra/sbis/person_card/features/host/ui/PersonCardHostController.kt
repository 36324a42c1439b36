/*
 * Connects the person card host fragment to its MVI store and router. Construction attaches a
 * lifecycle-bound navigator, registers fragment result listeners that turn child results into
 * store intents, and binds the store to a freshly created view each time the fragment's view
 * lifecycle is created. View events go to the store as intents, store states go to the view as
 * models, and store labels come back as router calls that read the current store state for person
 * details. The host also forwards back stack count changes and theme-dependent status bar updates.
 */
package ru.gardetra.sbis.person_card.features.host.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.util.Date
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.employee_common.utils.updateStatusBarIconsColor
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.subscribe
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey

/**
 * Контроллер страницы хоста карточки участника.
 *
 * @param router    роутер карточки участника.
 * @param personHostStore стор, содержащий [PersonCardHostStore.State] страницы хоста.
 */
internal class PersonCardHostController(
    private val fragment: Fragment,
    private val router: PersonCardHostRouter,
    private val backPressCallback: PersonCardBackPressCallback,
    personCardHostViewFactory: PersonCardHostView.Factory,
    private val resultKeys: ResultKeys,
    private val personHostStore: PersonCardHostStore,
) {

    /**
     * Maps view events to store intents. It is assigned at the end of init and read when the view
     * bindings are built on the view's ON_CREATE.
     */
    private val eventToIntent: (PersonCardHostView.Event) -> PersonCardHostStore.Intent

    init {
        // The navigator holds the fragment weakly and follows its lifecycle. Its buffer state is
        // kept through a ViewModel policy under PERSON_CARD_HOST_KEY tied to this fragment.
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                bufferStatePolicy = BufferStatePolicy.ViewModel(PERSON_CARD_HOST_KEY, fragment)
            )
        )
        // Runs for every new view lifecycle owner of the fragment. A null value, sent when the
        // view is gone, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner ?: return@observeForever
            // A separate observer is added to each view lifecycle, so a recreated view gets its
            // own view instance and bindings.
            lifecycleOwner.lifecycle.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event
                    ) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // requireView is called only on ON_CREATE of the view lifecycle,
                                // when the fragment's view already exists.
                                val view = personCardHostViewFactory(fragment.requireView())
                                // With CREATE_DESTROY mode, these bindings start with the view
                                // lifecycle's create and stop on its destroy. They never outlive
                                // the view they render to.
                                bind {
                                    // Each store state is turned into a view model and pushed to
                                    // the view; view events flow the opposite way through
                                    // eventToIntent.
                                    personHostStore.states.map(PersonCardHostStore.State::mapToModel).bindTo(view)
                                    view.events.map(eventToIntent).bindTo(personHostStore)
                                    // Called while the bindings are built, so the container
                                    // visibility is set once right away and then kept in sync by
                                    // the back stack listener.
                                    fragment.configureNoFullScreenChildContainer(view)
                                    observeLabels()
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            Lifecycle.Event.ON_DESTROY -> {
                                // Unregisters itself once the view is destroyed, so the observer
                                // does not keep the destroyed view alive.
                                source.lifecycle.removeObserver(this)
                            }
                            else -> Unit
                        }
                    }
                }
            )
        }
        // Results sent by child fragments under the configured request key are passed unchanged to
        // the store, together with the keys needed to read the bundle.
        fragment.childFragmentManager.setFragmentResultListener(resultKeys.requestKey, fragment) { _, bundle: Bundle ->
            personHostStore.accept(PersonCardHostStore.Intent.HandleFragmentResult(resultKeys, bundle))
        }
        // Results from the person tasks screen are routed by the type of the parcelable stored
        // under the result key.
        fragment.childFragmentManager.setFragmentResultListener(
            "REQUEST_PERSON_TASKS",
            fragment
        ) { _, bundle ->
            when (val argument = bundle.getParcelableUniversally("RESULT_PERSON_TASKS", Parcelable::class.java)) {
                is DocumentOpenArgs -> personHostStore.accept(
                    PersonCardHostStore.Intent.OpenDoc(
                        OpenDocByModelRequest(
                            DefaultDocModel(
                                docUuid = argument.documentUuid,
                                docType = argument.docType,
                                docTitle = "",
                                customArgs = argument
                            ),
                            moduleKey = TasksSourceSetKey.moduleKey,
                        )
                    )
                )
                is TasksCreateFeature.CreateMasterArgs -> personHostStore.accept(PersonCardHostStore.Intent.CreateTask(argument))
                else -> Unit
            }
        }
        eventToIntent = {
            when (it) {
                // The view's back event closes the detail card rather than leaving the host.
                PersonCardHostView.Event.OnBackPressed -> PersonCardHostStore.Intent.CloseDetailCard
                is PersonCardHostView.Event.TabClick -> when (it.tab) {
                    // The person card tab opens the detail card for the person UUID currently in
                    // the store state.
                    PersonCardTab.PersonCard -> PersonCardHostStore.Intent.OpenDetailCard(personHostStore.state.personUUID)
                    PersonCardTab.RatingsTab -> PersonCardHostStore.Intent.OpenRatings
                    PersonCardTab.BadgeTab -> PersonCardHostStore.Intent.OpenBadges(null)
                    is PersonCardTab.BadgeTab -> PersonCardHostStore.Intent.OpenBadges(it.tab.args)
                    // The remaining tabs map one-to-one to intents that carry no arguments.
                    PersonCardTab.SalaryTab -> PersonCardHostStore.Intent.OpenSalary
                    PersonCardTab.KpiTab -> PersonCardHostStore.Intent.OpenKpi
                    PersonCardTab.TasksTab -> PersonCardHostStore.Intent.OpenTasks
                    PersonCardTab.EmplRecordbookTab -> PersonCardHostStore.Intent.OpenRecordBook
                }
            }
        }
    }

    /**
     * Показывает контейнер не на весь экран только тогда, когда в нём есть фрагмент.
     */
    private fun Fragment.configureNoFullScreenChildContainer(view: PersonCardHostView) {
        // A fragment present in the child container means the non-fullscreen container has content
        // to show.
        val hasContentInChildContainer: (FragmentManager) -> Boolean = {
            it.findFragmentById(R.id.person_card_child_container) != null
        }
        view.changeNoFullScreenContainerVisibility(hasContentInChildContainer(childFragmentManager))
        // Re-checks the container after every back stack change, since adding or popping a child
        // fragment can fill or empty it.
        val backStackListener = FragmentManager.OnBackStackChangedListener {
            view.changeNoFullScreenContainerVisibility(hasContentInChildContainer(childFragmentManager))
        }
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The listener is removed when the view lifecycle is destroyed. It would otherwise keep
        // updating a view that no longer exists.
        viewLifecycleOwner.lifecycle.subscribe(onDestroy = {
            childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        })
    }

    private fun BindingsBuilder.observeLabels() {
        // Each label becomes one router call. Person details are read from the store state at the
        // moment the label arrives, not from the label.
        personHostStore.labels.bindTo {
            when (it) {
                // Both the navigate and open detail-card labels open the card for the current
                // person UUID.
                PersonCardHostStore.Label.CloseDetailCard -> router.closePersonCard()
                PersonCardHostStore.Label.NavigateDetailCard, is PersonCardHostStore.Label.OpenDetailCard ->
                    router.openPersonCard(personHostStore.state.personUUID)
                is PersonCardHostStore.Label.NavigateRecordBook -> {
                    val state = personHostStore.state
                    router.openRecordBook(state.personUUID, state.personName, state.personImageURL)
                }
                is PersonCardHostStore.Label.OpenDoc -> router.openDoc(it.modelRequest)
                is PersonCardHostStore.Label.NavigateCreateTasksMaster -> router.openCreateTaskMaster(it.args)
                is PersonCardHostStore.Label.NavigateCreateAchievements -> {
                    with(personHostStore.state) {
                        // Opening achievement creation is skipped while the state has no person
                        // id, even though only the UUID is passed on.
                        if (personId != null) {
                            router.openCreateAchievements(
                                personCardId = personUUID,
                            )
                        }
                    }
                }
                PersonCardHostStore.Label.NavigateSalary -> {
                    val state = personHostStore.state
                    router.openSalary(
                        personUUID = state.personUUID,
                        personName = state.personName,
                        photoURL = state.personImageURL ?: ""
                    )
                }
                is PersonCardHostStore.Label.NavigateKpi -> {
                    val state = personHostStore.state
                    router.openKpi(
                        personUuid = state.personUUID,
                        personName = state.personName,
                        photoURL = state.personImageURL ?: "",
                        initialMonth = Date(),
                        schemeId = personHostStore.kpiSchemeId,
                    )
                }
                is PersonCardHostStore.Label.NavigateViolation -> {
                    router.openViolation(it.employeeId)
                }
                is PersonCardHostStore.Label.OpenAchievementCard -> router.openAchievement(
                    it.documentUUID,
                    it.docType,
                    editState = false,
                )
                PersonCardHostStore.Label.NavigateRating -> {
                    val state = personHostStore.state
                    router.openRatings(
                        personUUID = state.personUUID,
                        personName = state.personName,
                        photoURL = state.personImageURL ?: ""
                    )
                }
                is PersonCardHostStore.Label.NavigateBadges -> {
                    val state = personHostStore.state
                    // Badges open only when the state has a person id, which is converted to a
                    // Long employee id. The result keys are passed so badge results come back
                    // through the listener registered in init.
                    state.personId?.toLong()?.let { employeeId ->
                        router.openBadges(
                            personCardId = state.personUUID,
                            personId = employeeId,
                            userName = state.personName,
                            userImageURL = state.personImageURL,
                            args = it.args,
                            resultKeys = resultKeys
                        )
                    }
                }
                is PersonCardHostStore.Label.NavigateTasks -> {
                    val state = personHostStore.state
                    val fragmentArgs = PersonTasksFeature.FragmentArgs(
                        personId = state.personUUID,
                        details = state.personName?.fullName ?: "",
                        photoUrl = state.personImageURL,
                        initials = state.personName?.let {
                            "${it.lastName.firstOrNull() ?: ""}${it.firstName.firstOrNull() ?: ""}"
                        } ?: ""
                    )
                    router.openTasks(fragmentArgs)
                }
                is PersonCardHostStore.Label.NavigateCalendar -> {
                    router.openCalendar(params = it.params)
                }
                is PersonCardHostStore.Label.NavigateConversation -> {
                    router.openConversation(
                        personUuid = it.personUuid,
                    )
                }
                is PersonCardHostStore.Label.NavigateCallScreen -> {
                    router.startCall(
                        personUuid = it.personUuid,
                        contacts = it.contacts
                    )
                }
                is PersonCardHostStore.Label.ShowComplainAndBlockUserScreen -> {
                    // The block flag from the label decides whether the screen is for complaining
                    // only or also for blocking the user.
                    router.showComplainUserScreen(
                        personUuid = it.personUuid,
                        block = it.block,
                    )
                }
                is PersonCardHostStore.Label.OpenAchievementSelector -> router.openCreateAchievements(it.personUuid)
                PersonCardHostStore.Label.OpenIncentives -> Unit
            }
        }
    }

    /**
     * Проксирует событие изменения бекстека в [PersonCardHostStore].
     *
     * @param backStackEntryCount текущее количество Fragment в BackStack.
     */
    fun onBackStackChanged(backStackEntryCount: Int) {
        // The store is told the new count first, then system back handling is enabled only while
        // there are entries to pop. For example, 2 enables the callback and 0 disables it, so back
        // falls through to the default handling.
        personHostStore.accept(PersonCardHostStore.Intent.ChangeBackStackCount(backStackEntryCount))
        backPressCallback.isEnabled = backStackEntryCount > 0
    }

    /**
     * Обновляет цвет иконок статус бара в зависимости от темы.
     */
    fun updateStatusBarIconColor() {
        // The icon color follows the dark theme flag in the current store state. Calling this
        // after the state changes reflects the latest theme.
        fragment.updateStatusBarIconsColor(personHostStore.state.isDarkTheme)
    }
}

/**
 * Key under which the navigator's buffer state is stored in the fragment's ViewModel scope.
 */
private const val PERSON_CARD_HOST_KEY = "PERSON_CARD_HOST_KEY"
