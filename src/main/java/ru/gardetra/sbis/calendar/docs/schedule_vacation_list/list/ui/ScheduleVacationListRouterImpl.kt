/*
 * Turns navigation and dialog requests from the vacation schedule list screen into operations on a
 * hosting fragment. Each method hands its work to `execute` from `FragmentRouter` as a lambda that
 * receives that fragment. Dialogs, menus and notifications are attached through the fragment's
 * `childFragmentManager`. The single-document screen is added into a container inside the
 * fragment's own view, while the timeline screen goes through the `parentFragmentManager`. The
 * only state kept is the two constructor values: the passage component and the expanded panel
 * height.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ScheduleVacationSingleFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.FakeDocumentDialogCreator
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.PopupMenuFactory
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.createScheduleVacationTimelineFragment
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfoDialogFragmentCreator
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.text_span.util.asRoboto
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import timber.log.Timber
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R as CommonR

/**
 * The constructor values are fixed for the router's lifetime. `passageComponent` is read only by
 * `startPassage`, and `expandedPeekHeight` only by `expandMovablePanel`.
 */
class ScheduleVacationListRouterImpl(
    private val passageComponent: PassageComponent,
    private val expandedPeekHeight: MovablePanelPeekHeight
) : FragmentRouter(), ScheduleVacationListRouter {
    /**
     * Finds the movable panel by id in the fragment's view and casts it to `MovablePanel`.
     * `requireView` throws if the fragment has no view, and the cast throws if the id resolves to
     * some other view type.
     */
    override fun expandMovablePanel() {
        execute {
            (it.requireView()
                .findViewById<View>(R.id.schedule_vacation_list_movable_panel) as MovablePanel).run {
                // The shadow is switched on before the panel takes its expanded height.
                isShadowEnabled = true
                setPeekHeight(expandedPeekHeight)
            }
        }
    }

    /**
     * Back is routed through the activity's back dispatcher, so the same handling as a system back
     * press runs, including any registered callbacks and the fragment back stack.
     */
    override fun navigateBack() {
        execute { s ->
            try {
                s.requireActivity().onBackPressedDispatcher.onBackPressed()
            } catch (ex: Exception) {
                // Any exception, such as `requireActivity` failing on a detached fragment, is only
                // logged at debug level, so the request is dropped.
                Timber.d(ex)
            }
        }
    }

    override fun openDocument(url: String) {
        execute { f ->
            openInBrowserApp(f.requireContext(), url)
        }
    }

    /**
     * The info is computed from the given balance nodes as of the current moment (`Date()`), with
     * a localized label from the design resources. The same `VacationInfo` instance is passed as
     * both of the creator's first two arguments.
     */
    override fun showAdvanceInfo(balance: List<VacationBalanceNodeDto>) {
        execute { f ->
            val vacationInfo = VacationInfo.fromVacationBalanceNodeDto(
                f.getString(CommonR.string.calendar_design_event_card_vacation_info_at_end),
                Date(),
                balance,
                f.requireContext()
            )
            createFragmentContainer(
                VacationInfoDialogFragmentCreator(
                    vacationInfo,
                    vacationInfo,
                    null
                )
            ).apply {
                // A solid dim covers the screen behind the container, which is placed by screen
                // locators rather than relative to an anchor.
                dimType = DimType.SOLID
            }.show(f.childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
        }
    }


    /**
     * Differs from `showDeleteOnBackDialog` only in its message text and its tag string.
     */
    override fun showDeleteDialog() {
        execute {
            ConfirmationDialog.UseCase.YesNoDialog(
                it.getString(CommonR.string.calendar_design_delete_doc),
                null,
                tag = "EVENT_DELETE_DIALOG_TAG"
            )
                .show(it.childFragmentManager)
        }

    }

    /**
     * Same yes/no confirmation as `showDeleteDialog`, but with the delete-on-back message and its
     * own tag.
     */
    override fun showDeleteOnBackDialog() {
        execute {
            ConfirmationDialog.UseCase.YesNoDialog(
                it.getString(CommonR.string.calendar_design_delete_on_back_doc),
                null,
                tag = "EVENT_DELETE_ON_BACK_DIALOG_TAG"
            )
                .show(it.childFragmentManager)
        }
    }

    /**
     * The check-rules result and the title string are handed to `DialogCommon`. The callback is
     * passed through unchanged and receives a `saveWithoutRules` flag.
     */
    override fun showDialogCheckRules(
        checkRulesResult: CheckRulesResult,
        callback: (saveWithoutRules: Boolean) -> Unit
    ) {
        execute {
            DialogCommon.showDialogCheckRules(
                it,
                it.getString(CommonR.string.calendar_design_planned_vacation_violated_rule),
                checkRulesResult,
                callback
            )
        }
    }

    /**
     * Shows `msg` with the error style and the info icon, leaving the choice between dialog and
     * notification to `showDialogOrNotification`.
     */
    override fun showError(msg: String) {
        execute {
            showDialogOrNotification(
                context = it.requireContext(),
                fragmentManager = it.childFragmentManager,
                style = SbisPopupNotificationStyle.ERROR,
                msg = msg,
                icon = SabyIcon.Icon.info
            )
        }
    }

    /**
     * The fake-document dialog is a view container centred on the screen on both axes. Its accept
     * callback receives an employee UUID.
     */
    override fun showFakeDocDialog(
        employeeName: String,
        employeeUuid: UUID,
        acceptButtonClick: (newEmployeeUuid: UUID) -> Unit
    ) {
        execute {
            createViewContainer(
                FakeDocumentDialogCreator(employeeName, employeeUuid, acceptButtonClick)
            ).show(
                it.childFragmentManager,
                ScreenHorizontalLocator(alignment = HorizontalAlignment.CENTER),
                ScreenVerticalLocator(alignment = VerticalAlignment.CENTER)
            )
        }
    }

    override fun showFilterScreen(
        viewType: ScheduleVacationListViewType,
        divisionType: VSDivisionType,
        isHired: Boolean,
        violationTypes: List<VSViolationType>,
        changesType: Boolean,
        withChanges: Boolean
    ) {
        execute {
            // For example, with `withChanges = false` the creator receives `null` for the changes
            // argument even if `changesType` is `true`, while with `withChanges = true` it
            // receives `changesType` as is.
            val creator = ScheduleVacationListFilterFragment.Creator(
                viewType,
                divisionType,
                isHired,
                violationTypes.asArrayList(),
                // The changes filter value is passed only when changes are available
                changesType.takeIf { withChanges }
            )
            // The movable dialog opens instantly and sizes its expanded height to its content.
            val dialog = ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContentCreator(creator)
                .build()
            // The dialog is added with a `null` tag, so it cannot be found by tag later, and each
            // call adds a new one. `commitAllowingStateLoss` lets the commit proceed even after
            // the host has saved its state, at the cost of the transaction not being kept in that
            // saved state.
            it.childFragmentManager.beginTransaction()
                .add(dialog, null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The platform string is resolved against the fragment's context and pushed as a success
     * notification.
     */
    override fun showInformer(message: PlatformSbisString) {
        execute {
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.SUCCESS,
                message.getString(it.requireContext()),
                SabyIcon.Icon.successful
            )
        }
    }

    /**
     * The popup menu is anchored to the view with `anchorId` in the fragment's layout. Both
     * locators share that anchor, so the menu opens below it, aligned to its right edge, with a
     * solid dim.
     */
    override fun showMenu(
        @IdRes anchorId: Int,
        menuItems: List<ScheduleVacationListMenuItem>,
        menuItemClick: (menuItem: ScheduleVacationListMenuItem) -> Unit
    ) {
        execute {
            val menu = PopupMenuFactory.create(
                it.requireContext(),
                menuItems,
                menuItemClick,
            )
            val anchor = it.requireView().findViewById<View>(anchorId)
            menu.showMenu(
                fragmentManager = it.childFragmentManager,
                verticalLocator = AnchorVerticalLocator(
                    alignment = VerticalAlignment.BOTTOM
                ).apply { anchorView = anchor },
                horizontalLocator = AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.RIGHT
                ).apply { anchorView = anchor },
                dimType = DimType.SOLID
            )
        }
    }

    override fun showSingleMode(
        personUuid: UUID,
        personId: Long,
        docUuid: UUID,
        docTypeString: String,
        date: LocalDate?,
        scrollToDate: LocalDate?,
        name: String,
        createDraft: Boolean
    ) {
        // A new single-mode fragment is built on every call, but it is attached only when no
        // fragment with the same tag is already present. Repeated calls therefore never stack
        // duplicate screens.
        execute {
            Timber.d("VacSchedule route showSingleMode")
            val newFragment =
                ScheduleVacationSingleFragment.newInstance(
                    docUuid,
                    personUuid,
                    personId,
                    docTypeString,
                    date,
                    scrollToDate,
                    name,
                    createDraft
                )
            // The tag is the class's `toString`, so it is identical for every instance and works
            // as a one-screen-at-a-time key.
            val tag = ScheduleVacationSingleFragment::class.java.toString()
            if (it.childFragmentManager.findFragmentByTag(tag) == null) {
                with(it.childFragmentManager.beginTransaction()) {
                    // Custom animations must be set before `add` in the same transaction for them
                    // to apply to that fragment.
                    setCustomAnimations(R.anim.schedule_vacation_list_slide_top, R.anim.schedule_vacation_list_slide_bottom)
                    add(R.id.schedule_vacation_list_container, newFragment, tag)
                    // Putting the transaction on the back stack under the same tag lets back
                    // navigation pop the single screen and replay the animations in reverse.
                    addToBackStack(tag)
                    commit()
                }
            }
        }
    }

    override fun showTimelineScreen(params: ScheduleVacationTimelineParams) {
        execute {
            // The timeline is added through the parent's fragment manager into the root container,
            // so it sits alongside the list fragment rather than inside it. It is pushed onto the
            // back stack without a name.
            with(it.parentFragmentManager.beginTransaction()) {
                add(
                    R.id.schedule_vacation_list_root,
                    createScheduleVacationTimelineFragment(params)
                )
                addToBackStack(null)
                commit()
            }
        }
    }

    override fun showToast(@StringRes msg: Int) {
        execute {
            // 0 means there is no message to show
            if (msg != 0) {
                val context = it.requireContext()
                // If `asRoboto` returns `null`, an empty string is shown instead.
                SbisPopupNotification.pushToast(
                    context,
                    it.requireContext().asRoboto(it.requireContext().getString(msg)) ?: "",
                    1
                )
            }
        }
    }

    /**
     * The passage flow is started on the fragment's `childFragmentManager` with the given config,
     * using the component injected into this router.
     */
    override fun startPassage(passageConfig: PassageConfig) {
        execute {
            passageComponent.start(it.childFragmentManager, passageConfig)
        }
    }

    companion object {
        const val TAG_DIALOG = "tagdialog"
    }
}
