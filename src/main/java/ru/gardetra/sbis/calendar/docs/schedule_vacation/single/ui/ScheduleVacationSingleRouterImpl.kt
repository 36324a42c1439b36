/*
 * Carries out the navigation and dialog commands of the single-employee vacation plan screen on
 * the router's current fragment. Every method except showError, which forwards to
 * showErrorMessage, wraps its work in executeOn, so the block runs through FragmentRouter.execute
 * with that fragment as receiver. Dialogs, containers, menus and panels go to the fragment's
 * childFragmentManager. Navigation goes to the activity back stack, to the parent fragment through
 * interface casts, or to another activity through DocOpener. Answers come back either through
 * callbacks passed in or as dismiss tags handed to the fragment when it implements
 * OnDialogDismissListener.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CompensationCategories
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule.DialogRulesCreator
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationAddFields
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationClose
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationDialogFragmentCreator
import ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet.showExtDaysBottomSheet
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfoDialogFragmentCreator
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.CloseFragment
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO_CANCEL
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import timber.log.Timber

/**
 * Реализация роутера плана отпуска отдельного сотрудника.
 *
 * @property passageComponent Компонент прохождения документа.
 * @property docOpener Объект для открытия документов.
 */
class ScheduleVacationSingleRouterImpl(
    private val passageComponent: PassageComponent,
    private val docOpener: DocOpener
) : FragmentRouter(), ScheduleVacationSingleRouter {

    /** Runs [command] with the current fragment as its receiver. */
    private fun executeOn(command: Fragment.() -> Unit) = execute { it.command() }

    /** @SelfDocumented */
    override fun startPassage(passageConfig: PassageConfig) {
        executeOn {
            // Passing the child fragment manager places whatever the passage component shows
            // inside this fragment rather than at activity level.
            passageComponent.start(childFragmentManager, passageConfig)
        }
    }

    /** @SelfDocumented */
    override fun closeCard() {
        executeOn {
            // The pop acts on the activity's fragment manager, one level above this fragment.
            // Afterwards the parent must be null or implement ScheduleVacationClose; any other
            // parent type makes the nullable cast throw ClassCastException.
            Timber.d("closeCard")
            requireActivity().supportFragmentManager.popBackStack()
            (parentFragment as ScheduleVacationClose?)?.closeCard()
        }
    }

    /** @SelfDocumented */
    override fun closeScreen(openAddFields: Boolean) {
        executeOn {
            // When openAddFields is true, the parent must implement both ScheduleVacationAddFields
            // and CloseFragment, since both casts run on the same parentFragment. A null parent
            // skips both calls.
            if (openAddFields) {
                (parentFragment as ScheduleVacationAddFields?)?.openAddFields()
            }
            (parentFragment as CloseFragment?)?.close()
            // The parent's child back stack is popped only when popBackStackChildFragmentIfNeed
            // returns false, so at most one of the two pops happens on each call.
            if (!popBackStackChildFragmentIfNeed()) {
                parentFragment?.childFragmentManager?.popBackStack()
            }
        }
    }

    /** @SelfDocumented */
    override fun openDocument(url: String) {
        executeOn {
            // The URL is handed to an external browser app, so the document leaves this screen
            // instead of opening in a fragment.
            openInBrowserApp(requireContext(), url)
        }
    }

    /** @SelfDocumented */
    override fun openVacation(documentUuid: UUID, closeAfter: Boolean) {
        executeOn {
            // Builds the open intent from the vacation's document UUID and the type string
            // "Отпуск"; the other model fields stay null or empty.
            val intent = docOpener.createOpenIntent(
                requireContext(),
                OpenDocByModelRequest(DefaultDocModel(documentUuid, "Отпуск", null, ""))
            )
            requireActivity().startActivity(intent)
            // closeCard is this router's own method, so closeAfter pops the activity back stack
            // and notifies the parent only after the new activity has been started.
            if (closeAfter) closeCard()
        }
    }

    /** @SelfDocumented */
    override fun openPlanVacationSchedule(docInfo: UUID, personUuid: UUID) {
        executeOn {
            // The person UUID travels inside customArgs as DocScheduleVacationSelfOpen, so the
            // opened document knows which employee it was opened for.
            val request = OpenDocByModelRequest(
                DefaultDocModel(
                    docInfo,
                    "PlanVacationScheduleChange",
                    null,
                    "",
                    customArgs = DocScheduleVacationSelfOpen(personUuid)
                )
            )
            Timber.d("openPlanVacationSchedule $request")
            val intent = docOpener.createOpenIntent(requireContext(), request)
            requireActivity().startActivity(intent)
            // Unlike openVacation, this path always closes the card after starting the activity.
            closeCard()
        }
    }

    /** @SelfDocumented */
    override fun showCategories(
        personUuid: UUID,
        chainId: Long,
        date: LocalDate,
        list: List<CompensationCategories>,
        enabled: Boolean
    ) {
        executeOn {
            // Any compensation container still open under this tag is closed first, so repeated
            // calls replace the dialog instead of stacking copies. The fragment found must be an
            // SbisContainer or the cast throws.
            childFragmentManager.findFragmentByTag("AdditionalDaysDialogFragmentCreator")
                ?.let { (it as SbisContainer).viewModel.closeContainer() }

            // Only the category ids are passed on. For example, three CompensationCategories
            // become a list of three ids, and enabled goes through unchanged.
            createFragmentContainer(
                CompensationDialogFragmentCreator(
                    personUuid,
                    chainId,
                    list.map { it.id },
                    null,
                    date,
                    enabled
                ),
                tag = "AdditionalDaysDialogFragmentCreator"
            ).apply {
                // SOLID dimming with screen locators shows the container as a standalone dimmed
                // dialog rather than attached to a view.
                dimType = DimType.SOLID
            }.show(
                fragmentManager = this.childFragmentManager,
                horizontalLocator = ScreenHorizontalLocator(),
                verticalLocator = ScreenVerticalLocator()
            )
        }
    }

    /** @SelfDocumented */
    override fun showDetailVacationsInfo(
        info: List<VacationBalanceNodeDto>?,
        showCompensationLink: Boolean,
        chainId: Long?
    ) {
        executeOn {
            // A null balance list shows nothing and reports nothing back to the caller.
            if (info != null) {
                // The balance is converted with the current moment from Date() as its date, so the
                // dialog reflects the balance at the time of the call.
                val vacationInfo = VacationInfo.fromVacationBalanceNodeDto(
                    title = null,
                    date = Date(),
                    from = info,
                    context = requireContext()
                )
                // The same VacationInfo object fills both of the first two creator arguments;
                // chainId may be null and is passed through as the compensation chain.
                createFragmentContainer(
                    VacationInfoDialogFragmentCreator(
                        vacationInfo,
                        vacationInfo,
                        null,
                        showCompensationLink = showCompensationLink,
                        compensationChainId = chainId
                    )
                ).apply {
                    dimType = DimType.SOLID
                }.show(
                    fragmentManager = this.childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    verticalLocator = ScreenVerticalLocator()
                )
            }
        }
    }

    /** @SelfDocumented */
    override fun showDeviations(
        list: List<ScheduleVacationSingleErrorRules>,
        title: String,
        deviation: Boolean?
    ) {
        executeOn {
            // Unlike the other dialog methods, this one has no empty-list guard, so an empty
            // deviation list still opens the rules dialog.
            createFragmentContainer(DialogRulesCreator(list, title, deviation))
                .apply {
                    dimType = DimType.SOLID
                }.show(
                    fragmentManager = this.childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    verticalLocator = ScreenVerticalLocator()
                )
        }
    }

    /** @SelfDocumented */
    override fun showDialogCheckRules(
        checkRulesResult: CheckRulesResult?,
        callback: (Boolean) -> Unit
    ) {
        executeOn {
            // When checkRulesResult is null, no dialog appears and callback is never invoked, so a
            // caller waiting on it gets no answer.
            if (checkRulesResult != null) {
                DialogCommon.showDialogCheckRules(
                    fragment = this,
                    caption = getString(R.string.calendar_design_planned_vacation_violated_rule),
                    checkRulesResult = checkRulesResult,
                    callback = callback
                )
            }
        }
    }

    /** @SelfDocumented */
    override fun showDialogExit() {
        executeOn {
            // isCancelable = false stops back or outside taps from closing the dialog without a
            // button choice.
            val dialog = ConfirmationDialog(
                title = getString(R.string.calendar_design_event_card_close_dialog_vs),
                message = null,
                buttons = { YES_NO },
                tag = "ScheduleVacationSingle.EVENT_CLOSE_DIALOG_TAG",
                isCancelable = false
            )
            // Inside this listener lambda, this is still the fragment. The fragment gets only the
            // tag on dismiss, and only if it implements OnDialogDismissListener; otherwise the
            // dismissal goes unreported.
            dialog.setOnDismissListener {
                (this as? OnDialogDismissListener)?.onDismiss("ScheduleVacationSingle.EVENT_CLOSE_DIALOG_TAG")
            }
            dialog.show(childFragmentManager)
        }
    }

    /** @SelfDocumented */
    override fun showDialogFromCopy(position: String, list: List<SimplePosition>) {
        executeOn {
            // An empty position list shows no dialog.
            if (list.isNotEmpty()) {
                // The position string is inserted into the formatted title resource.
                val dialogTitle = getString(R.string.calendar_design_schedule_vacation_position, position)
                // The two copy dialogs differ only in title and tag: this one uses the tag without
                // the _FROM suffix.
                ConfirmationDialog(
                    contentProvider = CopyPlanVacationsContentProvider(list, dialogTitle),
                    buttons = { YES_NO },
                    style = ConfirmationDialogStyle.PRIMARY,
                    tag = "COPY_VACATIONS_POSITION_DIALOG",
                    isCancelable = false
                ).show(childFragmentManager)
            }
        }
    }

    /** @SelfDocumented */
    override fun showDialogOverFixed(
        checkRulesResult: CheckRulesResult?,
        callback: (Boolean) -> Unit
    ) {
        executeOn {
            // On YES with a non-null checkRulesResult, the final answer is deferred to the
            // check-rules dialog through the same callback. YES without rules gives true, and NO
            // gives false. The container is closed after every branch.
            val dialog = ConfirmationDialog.UseCase.YesNoDialog(
                null,
                getString(R.string.calendar_design_vacation_over_fixed),
                callback = { model, result ->
                    if (result == ConfirmationButtonId.YES) {
                        // apply returns its non-null receiver, so the elvis branch callback(true)
                        // runs only when checkRulesResult is null.
                        checkRulesResult?.apply {
                            showDialogCheckRules(this, callback)
                        } ?: callback(true)
                    } else {
                        callback(false)
                    }
                    model.viewModel.closeContainer()
                },
            )
            // The parameters are copied with outside-tap dismissal turned off, so tapping outside
            // does not close the dialog.
            dialog.containerParameters = dialog.containerParameters.copy(shouldDismissByTapOutside = false)
            dialog.show(childFragmentManager)
        }
    }

    /** @SelfDocumented */
    override fun showDialogPlansChanges() {
        executeOn {
            // Inside apply, a plain this would be the dialog, so the label this@executeOn is
            // needed to reach the fragment that receives the dismiss tag.
            ConfirmationDialog(
                title = getString(R.string.calendar_design_request_vacation_schedule_need_change),
                message = null,
                buttons = { YES_NO },
                tag = "ScheduleVacationSingle.EVENT_SCHEDULE_CHANGES_DIALOG_TAG",
                isCancelable = false
            )
            .apply { setOnDismissListener {
                (this@executeOn as? OnDialogDismissListener)?.onDismiss("ScheduleVacationSingle.EVENT_SCHEDULE_CHANGES_DIALOG_TAG")
            } }
            .show(childFragmentManager)
        }
    }

    /** @SelfDocumented */
    override fun showDialogPositions(
        list: List<SimplePosition>,
        chainId: Long?,
        function: (Long) -> Unit
    ) {
        executeOn {
            // The panel's height fits its content, and in landscape it takes the centered half
            // width. Creator receives a fresh ArrayList copy of list along with the nullable
            // chainId.
            val panel = ContainerMovableDialogFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContentCreator(
                    Creator(
                        ArrayList<SimplePosition>().apply { addAll(list) },
                        chainId
                    )
                )
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .instant(true)
                .build()
            // commitAllowingStateLoss lets the panel be added even after the fragment's state has
            // been saved, at the cost of that addition not surviving state restore.
            childFragmentManager.beginTransaction().add(panel, "POSITION PANEL").commitAllowingStateLoss()
        }
    }

    /** @SelfDocumented */
    override fun showDialogRestartDocflow(callback: (Boolean) -> Unit) {
        executeOn {
            // Only the YES button maps to true; any other result reaches callback as false before
            // the container is closed.
            val dialog = ConfirmationDialog.UseCase.YesNoDialog(
                null,
                getString(R.string.calendar_design_request_vacation_schedule_restart_docflow),
                callback = { model, result ->
                    callback(result == ConfirmationButtonId.YES)
                    model.viewModel.closeContainer()
                },
            )
            // As in showDialogOverFixed, outside-tap dismissal is turned off on a copy of the
            // container parameters before showing.
            dialog.containerParameters = dialog.containerParameters.copy(shouldDismissByTapOutside = false)
            dialog.show(childFragmentManager)
        }
    }

    /** @SelfDocumented */
    override fun showDialogToCopy(list: List<SimplePosition>) {
        executeOn {
            // The title here takes no argument, unlike showDialogFromCopy, which formats the
            // position into it.
            if (list.isNotEmpty()) {
                val dialogTitle = getString(R.string.calendar_design_schedule_vacation_for_the_position)
                ConfirmationDialog(
                    contentProvider = CopyPlanVacationsContentProvider(list, dialogTitle),
                    buttons = { YES_NO },
                    style = ConfirmationDialogStyle.PRIMARY,
                    tag = "COPY_VACATIONS_POSITION_DIALOG_FROM",
                    isCancelable = false
                ).show(childFragmentManager)
            }
        }
    }

    /** @SelfDocumented */
    override fun showError(error: Throwable) {
        // A throwable with a null message produces no error display at all.
        error.message?.let { message ->
            showErrorMessage(message)
        }
    }

    /** @SelfDocumented */
    override fun showErrorMessage(message: String) {
        executeOn {
            // The error is shown in ERROR style with the info icon; showDialogOrNotification
            // receives both the context and the child manager.
            showDialogOrNotification(
                requireContext(),
                childFragmentManager,
                style = SbisPopupNotificationStyle.ERROR,
                msg = message,
                icon = SabyIcon.Icon.info
            )
        }
    }

    /** @SelfDocumented */
    override fun showExtDays(
        list: List<ExtDaysNodeDto>,
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate
    ) {
        executeOn {
            // context!! throws if the fragment is detached, and viewLifecycleOwner throws if its
            // view does not exist, so this must run while the fragment's view is alive.
            showExtDaysBottomSheet(childFragmentManager, context!!, list, viewLifecycleOwner)
        }
    }

    /** @SelfDocumented */
    override fun showInformer(message: PlatformSbisString) {
        executeOn {
            // The platform string is resolved against the current context only at display time.
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.SUCCESS,
                message.getString(requireContext()),
                SabyIcon.Icon.successful
            )
        }
    }

    /** @SelfDocumented */
    override fun showMenu(
        menuItems: List<ScheduleVacationSingleMenuItem>,
        id: Int,
        itemClick: (ScheduleVacationSingleMenuItem) -> Unit
    ) {
        executeOn {
            // Each item's title is treated as a string resource id and resolved here. Its handler
            // forwards the original ScheduleVacationSingleMenuItem, not the built SbisMenuItem.
            val menuItemsShow = menuItems.map {
                SbisMenuItem(
                    title = requireContext().getString(it.title),
                    icon = it.icon,
                    handler = {
                        itemClick(it)
                    }
                )
            }
            val menu = SbisMenu(
                items = menuItemsShow
            )
            // The anchor is looked up by id in this fragment's view, so id must belong to that
            // view hierarchy and the view must exist.
            val anchorView = this.requireView().findViewById<View>(id)
            // The menu opens below the anchor and aligned to its right edge, with both locators
            // sharing the same anchor view.
            val verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM, force = false)
            verticalLocator.anchorView = anchorView
            val horizontalLocator = AnchorHorizontalLocator(
                HorizontalAlignment.RIGHT,
                force = false,
                innerPosition = false
            )
            horizontalLocator.anchorView = anchorView
            menu.showMenu(childFragmentManager, verticalLocator, horizontalLocator, DimType.SOLID)
        }
    }

    /** @SelfDocumented */
    override fun showRequestChoosePlan(year: Int) {
        executeOn {
            // The year fills the header's format argument. Three buttons are offered, and the
            // choice is not returned here; the fragment receives only the EVENT_TAG_REPLACE tag on
            // dismiss.
            val dialog = ConfirmationDialog(
                title = getString(R.string.calendar_design_event_card_vacation_replace_header, year),
                message = getString(R.string.calendar_design_event_card_vacation_replace_msg),
                buttons = { YES_NO_CANCEL },
                tag = "ScheduleVacationSingle.EVENT_TAG_REPLACE",
                isCancelable = false
            )
            dialog.setOnDismissListener {
                (this as? OnDialogDismissListener)?.onDismiss("ScheduleVacationSingle.EVENT_TAG_REPLACE")
            }
            dialog.show(childFragmentManager)
        }
    }

    /** @SelfDocumented */
    override fun showToast(msg: Int) {
        executeOn {
            // msg is a string resource id, resolved through the fragment before the toast is
            // pushed.
            SbisPopupNotification.pushToast(requireContext(), getString(msg))
        }
    }

    /** @SelfDocumented */
    override fun timelineOpen(params: ScheduleVacationTimelineParams) {
        // The timeline opens through the parent's ScheduleVacationAddFields; a null parent does
        // nothing.
        executeOn {
            (parentFragment as ScheduleVacationAddFields?)?.openTimeline()
        }
    }
}
