/*
 * Connects one fragment screen's MVI store to a view that is rebuilt for every view lifecycle of
 * the fragment, and sends one-off store labels to the router or back into the view. The store is
 * obtained from the fragment once, at construction, so it lives longer than any single view. The
 * router gets its navigator before any binding exists. On each view lifecycle's ON_CREATE a fresh
 * view is built, and three links are bound to that lifecycle: states become models through
 * toModel, view events become intents through toIntent, and labels go to consume.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelModeUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationTimelineStore
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationTimelineStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана [ScheduleVacationTimelineFragment].
 *
 * @property fragment View.
 */
internal class ScheduleVacationTimelineController @AssistedInject constructor(
    @Assisted private val fragment: ScheduleVacationTimelineFragment,
    viewFactory: (View) -> ScheduleVacationTimelineView,
    private val storeFactory: ScheduleVacationTimelineStoreFactory,
    private val router: ScheduleVacationTimelineRouter,
) {

    /**
     * Store [ScheduleVacationTimelineStore].
     */
    private val store: ScheduleVacationTimelineStore =
        fragment.provideStore(ScheduleVacationTimelineStore::class) { storeFactory.create(it) }

    /**
     * Связывание view, store и router.
     */
    init {
        // The navigator is attached once, before any view is bound, so labels from the very first
        // binding already have a navigator to use.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // With CREATE_DESTROY the binder starts on ON_CREATE and stops on ON_DESTROY of the
        // lifecycle it is attached to, so each binding lasts exactly one view lifecycle.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Для каждого жизненного цикла view фрагмента создаётся своя связка view и store.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // addObserver replays events up to the lifecycle's current state, so ON_CREATE is
                // still delivered if the owner was already created when the LiveData emitted.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is valid here because a view lifecycle reaches ON_CREATE
                        // only after the fragment's view exists. Building a new view each time
                        // keeps bindings from referring to a destroyed view.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            store.states.map(::toModel) bindTo view
                            view.events.map(::toIntent) bindTo store
                            store.labels bindTo { consume(it, view) }
                        }.attachTo(source.lifecycle, mode)
                        // The early return ends handling of ON_CREATE, so the ON_DESTROY check
                        // below only sees later events.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle has its own observer. Removing it on destroy means a
                        // finished lifecycle keeps no reference to it, and the next view lifecycle
                        // gets a new observer through the LiveData.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Обработка лейбл сторы.
     *
     * @param label лейбл сторы.
     * @param view View.
     */
    private fun consume(
        label: ScheduleVacationTimelineStore.Label,
        view: ScheduleVacationTimelineView
    ) {
        // Navigation labels go to the router. SetRecipients is the only label that needs the view
        // instance bound in the current lifecycle.
        when (label) {
            ScheduleVacationTimelineStore.Label.NavigateBack -> router.closeScreen()
            ScheduleVacationTimelineStore.Label.StartAddAttachmentProcess ->
                router.startAddAttachmentProcess()

            is ScheduleVacationTimelineStore.Label.ShowAddRecipientScreen ->
                router.showAddRecipientScreen(label.docUuid)

            is ScheduleVacationTimelineStore.Label.SetRecipients ->
                view.setRecipients(label.recipients, true)
        }
    }

    /**
     * Преобразование событий view в интенты store.
     *
     * @param event событие view.
     */
    private fun toIntent(
        event: ScheduleVacationTimelineView.Event
    ): ScheduleVacationTimelineStore.Intent {
        // This when is an expression with no else branch, so every view event type must be mapped
        // here or the code does not compile.
        return when (event) {
            ScheduleVacationTimelineView.Event.BackButtonClick ->
                ScheduleVacationTimelineStore.Intent.NavigateBack

            ScheduleVacationTimelineView.Event.Refresh ->
                ScheduleVacationTimelineStore.Intent.Refresh

            ScheduleVacationTimelineView.Event.ToolbarAddAttachmentButtonClick ->
                ScheduleVacationTimelineStore.Intent.ProcessAddAttachmentClick

            ScheduleVacationTimelineView.Event.AddRecipientClicked ->
                ScheduleVacationTimelineStore.Intent.AddRecipientClick

            ScheduleVacationTimelineView.Event.ClearRecipientClicked ->
                ScheduleVacationTimelineStore.Intent.ClearRecipientClick

            ScheduleVacationTimelineView.Event.OnMessageSent ->
                ScheduleVacationTimelineStore.Intent.OnMessageSent
        }
    }

    /**
     * Преобразование сторы [ScheduleVacationTimelineStore.State] в модель для отображения во view.
     *
     * @param state модель сторы.
     */
    private fun toModel(state: ScheduleVacationTimelineStore.State): ScheduleVacationTimelineView.Model {
        // Both panel modes carry the same catalogId; the mode only chooses which UI wrapper holds
        // it.
        val messagePanelMode = when (state.messagePanelMode) {
            VSTimelineMessagePanelMode.SEND_MESSAGE ->
                VSTimelineMessagePanelModeUi.SendMessage(state.catalogId)

            VSTimelineMessagePanelMode.SEND_APPROVAL ->
                VSTimelineMessagePanelModeUi.SendApproval(state.catalogId)
        }

        // The message panel is hidden only when hiddenTabsIds contains the timeline section's
        // idName. For example, if that list holds SECTION_TIMELINE.idName, isMessagePanelVisible
        // is false. The attachment button simply follows canAddAttachments.
        return ScheduleVacationTimelineView.Model(
            itemsList = state.items,
            isAddAttachmentButtonVisible = state.params.canAddAttachments,
            isMessagePanelVisible = !state.params.hiddenTabsIds.contains(EdoConfigIdMenu.SECTION_TIMELINE.idName),
            messagePanelMode = messagePanelMode,
        )
    }
}
