/*
 * Shows the plan-vacation event card inside a movable panel and passes its behaviour to an
 * injected view. The companion factory builds a ContainerMovableFragment whose Parcelable Creator
 * packs the event id, UUIDs, open params and analytics key into a Bundle for a new fragment.
 * onCreate reads those arguments back into a Dagger component, and the component's view factory
 * creates PlanVacationCardViewImpl and stores it in viewImpl. Button clicks and close checks go to
 * that view once it exists, so the Creator must set the arguments before onCreate runs.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.plan_vacation.databinding.CalendarPlanVacationRedesignFragmentBinding
import ru.gardetra.sbis.calendar.events.plan_vacation.di.DaggerPlanVacationCardComponent
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardViewImpl
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.modalwindows.movable_container.ReadyToCloseChecker

/**
 * Фрагмент открытия карточки события "План отпуска"
 */
internal class PlanVacationCardFragment : BaseFragment(), ConfirmationButtonHandler, Content, ReadyToCloseChecker {

    /**
     * Resolved lazily on first use in onViewCreated. It is null when there is no parent fragment
     * or the parent is not a ContainerMovableDelegate, and the call there is then skipped.
     */
    private val containerMovableDelegate by lazy { parentFragment as? ContainerMovableDelegate }
    /**
     * Set from outside. readyToClose calls it each time closing is refused.
     */
    var closeEvents: (() -> Unit)? = null

    /**
     * Set only by the Dagger view factory. Until then, button clicks are dropped and readyToClose
     * reports true.
     */
    private var viewImpl: PlanVacationCardView? = null

    companion object {
        /** Диалог удаления события */
        const val PLAN_VACATION_EVENT_DELETE_DIALOG_TAG = "PlanVacation.event_delete_dialog_tag"

        /** Диалог одобрения/удаления графика */
        const val PLAN_VACATION_EVENT_RULES_APPROVE_DELETE_DIALOG_TAG =
            "PlanVacation.event_rules_approve_delete_dialog_tag"

        /** Диалог одобрения/сохранения графика */
        const val PLAN_VACATION_EVENT_RULES_APPROVE_SAVING_DIALOG_TAG =
            "PlanVacation.event_rules_approve_saving_dialog_tag"

        /** Диалог для согласования графика отпусков */
        const val PLAN_VACATION_EVENT_APPROVE_DELETE_DIALOG_TAG = "PlanVacation.event_approve_delete_dialog_tag"

        /** Диалог рестарта согласования графика отпусков */
        const val PLAN_VACATION_DIALOG_RESTART_DOCFLOW = "PlanVacation.event_schedule_dialog_restatrt_docflow"

        /** Диалог редактирования при просроченном графике отпусков */
        const val PLAN_VACATION_DIALOG_SCHEDULE_TAG = "PlanVacation.event_schedule_dialog_tag"

        /** Диалог редактирования фиксированного события */
        const val PLAN_VACATION_DIALOG_OVER_FIXED_TAG = "PlanVacation.event_over_fixed_dialog_tag"

        /** Ключ аналитики */
        const val PLAN_VACATION_ANALYTICS_CONTEXT = "PlanVacation.ANALYTICS_CONTEXT"

        /** Идентификатор персоны владельца события */
        const val PLAN_VACATION_PERSON_UUID = "PlanVacation.EVENT_PERSON_UUID"

        /** Идентификатор события */
        const val PLAN_VACATION_WORK_ID = "PlanVacation.EVENT_WORK_ID"

        /** UUID-идентификатор уведомления */
        const val PLAN_VACATION_NOTIFICATION_UUID = "PlanVacation.NOTIFICATION_UUID"

        /** Параметры */
        const val PLAN_VACATION_OPEN_PARAMS = "PlanVacation.PLAN_VACATION_OPEN_PARAMS"

        /** Создает объект фрагмента карточки события "План отпуска" в MovablePanel.*/
        fun newInstanceMovablePanel(
            workId: Long,
            profileUUID: UUID? = null,
            notificationUUID: UUID? = null,
            param: CalendarOpenEventParams,
            analyticsContextKey: String?,
        ): ContainerMovableFragment =
            (ContainerMovableFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
                .setContentCreator(Creator(workId, profileUUID, notificationUUID, param, analyticsContextKey))
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as ContainerMovableFragment)
                .apply {
                    // Runs in the container's own lifecycleScope. withStarted suspends until the
                    // container is at least STARTED, so showContent never runs earlier, and the
                    // coroutine is cancelled if the container is destroyed first.
                    lifecycleScope.launch {
                        lifecycle.withStarted { showContent() }
                    }
                }

    }

    /**
     * Closing the content finishes the whole host activity, not only the panel.
     */
    override fun onCloseContent() {
        requireActivity().finish()
    }

    /**
     * Explicitly uses Content's back handling rather than BaseFragment's.
     */
    override fun onBackPressed(): Boolean = super<Content>.onBackPressed()

    /**
     * The dialog tag and button id are passed through unchanged. With no view yet, the click is
     * dropped.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        viewImpl?.onButtonClick(tag, id, sbisContainer)
    }

    /**
     * With no view, this returns true and skips the callback. If the view reports false, this
     * returns false and calls closeEvents first.
     */
    override fun readyToClose(): Boolean {
        return (viewImpl?.readyToClose ?: true)
            .also { readyToClose ->
                if (!readyToClose) closeEvents?.invoke()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Every argument reaches the component as a nullable value, so missing arguments
            // become nulls. The viewFactory binds the View it receives, builds the view with
            // parentFragment and saves it in viewImpl, which is how the delegating methods reach
            // it.
            DaggerPlanVacationCardComponent
            .factory()
            .create(
                fragment = this,
                viewFactory = {
                    PlanVacationCardViewImpl(parentFragment, CalendarPlanVacationRedesignFragmentBinding.bind(it))
                        .also { view ->
                            viewImpl = view
                        }
                },
                personUUID = arguments?.let {
                    // The typed getSerializable overload exists only from API 33. Older releases
                    // use the untyped call, where the safe cast turns a non-UUID value into null.
                    // The notification UUID below is read the same way.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(PLAN_VACATION_PERSON_UUID, UUID::class.java)
                    } else {
                        it.getSerializable(PLAN_VACATION_PERSON_UUID) as? UUID
                    }
                },
                workId = arguments?.getLong(PLAN_VACATION_WORK_ID),
                notificationUUID = arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(PLAN_VACATION_NOTIFICATION_UUID, UUID::class.java)
                    } else {
                        it.getSerializable(PLAN_VACATION_NOTIFICATION_UUID) as? UUID
                    }
                },
                params = arguments?.getParcelable(PLAN_VACATION_OPEN_PARAMS),
                analyticsContextString = arguments?.getString(PLAN_VACATION_ANALYTICS_CONTEXT),
            )
            .injector()
            .inject(this)
    }

    /**
     * Inflated with attachToRoot set to false because the fragment manager attaches the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CalendarPlanVacationRedesignFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider always returns null, so this content gives the movable container no scroll
        // view.
        containerMovableDelegate?.setCurrentScrollViewProvider { null }
    }

    /**
     * Parcelize generates the Parcelable code, so these constructor values travel with the
     * container and rebuild the same arguments on each createFragment call.
     */
    @Parcelize
    class Creator(
        private val workId: Long,
        private val personUUID: UUID? = null,
        private val notificationUUID: UUID? = null,
        private val param: CalendarOpenEventParams,
        private val analyticsContextKey: String?,
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            PlanVacationCardFragment()
                .apply {
                    // The keys match the ones read in onCreate. A null UUID is stored as null and
                    // comes back as null, and the workId stored through putSerializable is read
                    // back with getLong.
                    arguments =
                        Bundle().apply {
                            putSerializable(PLAN_VACATION_WORK_ID, workId)
                            putSerializable(PLAN_VACATION_PERSON_UUID, personUUID)
                            putSerializable(PLAN_VACATION_NOTIFICATION_UUID, notificationUUID)
                            putParcelable(PLAN_VACATION_OPEN_PARAMS, param)
                            putString(PLAN_VACATION_ANALYTICS_CONTEXT, analyticsContextKey)
                        }
                }
    }
}
