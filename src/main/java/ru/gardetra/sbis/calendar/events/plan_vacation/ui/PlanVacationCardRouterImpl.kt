/*
 * Turns requests from the plan-vacation card into navigation, dialogs, menus and sheets on the
 * fragment that hosts the card. Every method wraps its work in execute, whose block receives a
 * fragment as it; it.run then makes that fragment the receiver, so requireContext, getString,
 * childFragmentManager and requireView resolve on it. Apart from opening documents, closing and
 * expanding the card, everything is shown on childFragmentManager. Some dialogs carry only a tag,
 * while others report back through a callback. Several flows end by calling onCloseCard, which
 * finishes the whole hosting activity rather than popping a fragment.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.ui

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.Locator
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view.showEmployeePositionSelectionWindow
import ru.gardetra.sbis.calendar.events.plan_vacation.R
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationActionCase
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem
import ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet.showExtDaysBottomSheet
import ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.ScheduleDialogService
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfoDialogFragmentCreator
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.calendar.ui.dialog.provideDialogClose
import ru.gardetra.sbis.calendar.util.asPeriodDateString
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationRulesViolationDialog
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import ru.gardetra.sbis.calendar.design.R as RCalendar
import ru.gardetra.sbis.design.design_confirmation.R as RDesignConfirmation

/**
 * Реализация интерфейса [PlanVacationCardRouter].
 */
internal class PlanVacationCardRouterImpl : FragmentRouter(), PlanVacationCardRouter {

    /** @SelfDocumented */
    override fun onCloseCard() = execute { it.run { requireActivity().finish() } }

    /** @SelfDocumented */
    override fun openBottomSheet() = execute { it.run {
        (parentFragment as? ContainerMovableDelegate)?.let {
            // Expands the movable container around the card; if the parent fragment is not a
            // ContainerMovableDelegate, the safe cast gives null and nothing happens.
            it.showContent()
        }
    } }

    /**
     * Resolved lazily, so the event cards component is looked up on the first openDoc call and
     * then reused for the life of this router instance.
     */
    private val docOpener: DocOpener by lazy {
        CalendarEventCardsComponentProvider.get().calendarCommonDependency
    }

    /**
     * Builds a default document model from the UUID and type, with an empty title, passes args
     * through untouched as customArgs, and opens it against the activity rather than the fragment.
     */
    override fun openDoc(docUUID: UUID, docType: String, args: Parcelable?) = execute { it.run {
        docOpener.open(
            requireActivity(), OpenDocByModelRequest(
                docModel = DefaultDocModel(
                    docUuid = docUUID,
                    docType = docType,
                    docTitle = "",
                    customArgs = args
                )
            )
        )
    } }

    /**
     * Not cancelable, so the user must pick a button: NO is the dismiss button and is labelled
     * "continue", YES is labelled "send". The title is formatted with the period from periodDate.
     * No callback is passed here; the dialog is identified only by its tag.
     */
    override fun showApproveDialog(periodDate: Pair<LocalDate, LocalDate>) = execute { it.run {
        ConfirmationDialog(
            title = getString(
                RCalendar.string.calendar_design_request_vacation_schedule_new_change_title,
                periodDate.asPeriodDateString(requireContext())
            ),
            message = getString(RCalendar.string.calendar_design_request_vacation_schedule_new_change),
            tag = "PlanVacation.event_schedule_dialog_tag",
            buttons = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, RCalendar.string.calendar_design_continue, isDismissButton = true),
                    ButtonModel(ConfirmationButtonId.YES, RCalendar.string.calendar_design_send)
                )
            },
            isCancelable = false
        ).show(childFragmentManager)
    } }

    /**
     * Only suppresses lint's string-format check for this method; it has no effect at runtime.
     */
    @SuppressLint("StringFormatInvalid")
    override fun showDialogApproveDelete(
        docUuid: UUID,
        docType: String,
        userUuid: UUID,
        year: Int,
        actionCase: PlanVacationActionCase,
    ) = execute { it.run {
        // Only CHANGE gets the change title; every other action case falls back to the delete
        // title.
        val titleId = when (actionCase) {
            PlanVacationActionCase.CHANGE -> RCalendar.string.calendar_design_request_vacation_schedule_change_title
            else -> RCalendar.string.calendar_design_request_vacation_schedule_delete_title
        }
        // Runs in the fragment's lifecycleScope because the dialog result is awaited; if the
        // fragment's lifecycle is destroyed first, the coroutine is cancelled and the card stays
        // open.
        lifecycleScope.launch {
            val title = getString(titleId)
            val dialog = ScheduleDialogService(
                title = title,
                docUuid = docUuid,
                type = docType,
                userUuid = userUuid,
                year = year
            )
            // The fragment itself is handed to the dialog service; only a true result closes the
            // card, by going back through onCloseCard and therefore through execute again.
            val res = dialog.run(this@run)
            if (res) {
                onCloseCard()
            }
        }
    } }

    /**
     * Does nothing when result is null, so no dialog appears even if msg is set.
     */
    override fun showDialogApproveRules(msg: String?, result: CheckRulesResult?, tag: String) = execute { it.run {
        result ?: return@execute
        // isMandatory is false only for CheckRulesState.WARNING and true for every other state. A
        // missing msg falls back to the generic "rule violated" text. The rule link and the
        // deviation list come straight from the result.
        VacationRulesViolationDialog.show(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            model = VacationRulesViolationDialog.Model(
                isMandatory = result.checkRulesState != CheckRulesState.WARNING,
                messageText = msg
                    ?: getString(RCalendar.string.calendar_design_planned_vacation_violated_rule),
                messageTextLink = getString(RCalendar.string.calendar_design_planned_vacation_rules_url),
                webLink = result.ruleUrl,
                violations = result.deviationList
            ),
            config = VacationRulesViolationDialog.Config(
                tag = tag,
                continueButtonLabelRes = RCalendar.string.calendar_design_continue,
                cancelButtonLabelRes = RCalendar.string.calendar_design_event_card_close_dialog_cancel,
                mandatoryButtonLabelRes = RDesignConfirmation.string.design_confirmation_dialog_button_ok
            )
        )
    } }

    /**
     * The message depends on the plan type: FACT, AGREED and ON_DELETION each get their own text,
     * while null and any other type get the generic confirmation.
     */
    override fun showDialogDelete(planType: PlanVacationType?) = execute { it.run {
        val message = getString(
            when (planType) {
                PlanVacationType.FACT -> RCalendar.string.calendar_design_delete_doc
                PlanVacationType.AGREED -> RCalendar.string.calendar_design_are_you_sure_vacation
                PlanVacationType.ON_DELETION -> RCalendar.string.calendar_design_restore_this_event
                else -> RCalendar.string.calendar_design_are_you_sure
            }
        )
        // The chosen text is used as the title and the body is left empty. There is no callback;
        // only the tag identifies the dialog.
        ConfirmationDialog.UseCase.YesNoDialog(
            title = message,
            message = null,
            tag = "PlanVacation.event_delete_dialog_tag",
        ).show(childFragmentManager)
    } }

    /**
     * callback gets true only when YES is pressed and false for any other button. The container is
     * closed after the callback returns, so the callback runs while the dialog is still attached.
     */
    override fun showDialogOverFixed(tag: String, callback: (result: Boolean) -> Unit) = execute { it.run {
        ConfirmationDialog.UseCase.YesNoDialog(
            title = null,
            message = getString(RCalendar.string.calendar_design_vacation_over_fixed),
            callback = { cv, id ->
                callback(id == ConfirmationButtonId.YES)
                cv.closeContainer()
            }
        ).show(childFragmentManager)
    } }

    /**
     * A yes/no dialog with no title; the tag is its only identification.
     */
    override fun showDialogRestartDocflow() = execute { it.run {
        ConfirmationDialog.UseCase.YesNoDialog(
            title = null,
            message = getString(RCalendar.string.calendar_design_request_vacation_schedule_restart_docflow),
            tag = "PlanVacation.event_schedule_dialog_restatrt_docflow",
        ).show(childFragmentManager)
    } }

    /**
     * On a tablet the selection window opens anchored under the position view; on a phone it is
     * placed by the window's own default.
     */
    override fun showEmployeeScreen(profileUUID: UUID, isAnyAvailable: Boolean) =
        execute { it.run {
            // If a fragment with the selection tag is already attached to the child manager, the
            // call is ignored, so repeated taps cannot stack windows.
            if (childFragmentManager.findFragmentByTag(EMPLOYEE_POSITION_SELECTION_FRAGMENT_TAG) == null) {
                // On a tablet the window is centered horizontally on the anchor and placed below
                // it, outside its bounds. On a phone the locator stays null.
                val locator = if (isTablet()) {
                    Locator(
                        horizontalLocator = AnchorHorizontalLocator(
                            alignment = HorizontalAlignment.CENTER,
                            innerPosition = false
                        ).apply {
                            // requireView throws if the fragment's view has not been created, so
                            // this path needs the card layout with R.id.position already inflated.
                            anchorView = requireView()
                                .findViewById(R.id.position)
                        },
                        verticalLocator = AnchorVerticalLocator(
                            alignment = VerticalAlignment.BOTTOM,
                            innerPosition = false
                        ).apply {
                            // Uses the same anchor view as the horizontal locator, so both axes
                            // line up on the position field.
                            anchorView = requireView()
                                .findViewById(R.id.position)
                        }
                    )
                } else {
                    // A null locator leaves placement to showEmployeePositionSelectionWindow.
                    null
                }
                showEmployeePositionSelectionWindow(
                    fragmentManager = childFragmentManager,
                    profileUuid = profileUUID,
                    isAnyAvailable = isAnyAvailable,
                    locator = locator
                )
            }
        } }

    /**
     * Shows the standard close-confirmation dialog with a null argument, on the child manager.
     */
    override fun showExitDialog() = execute { it.run {
        requireContext().provideDialogClose(
            null
        ).show(childFragmentManager)
    } }

    override fun showExtDays(
        extDaysTree: List<ExtDaysNodeDto>,
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate,
        enabled: Boolean,
        onExtDays: (List<ExtDaysNodeDto>) -> Unit
    ) = execute { it.run {
        // The listener is registered before the sheet is shown, so the sheet's result cannot
        // arrive unheard. Binding it to viewLifecycleOwner removes it when the view is destroyed,
        // and a later call with the same key replaces the earlier listener.
        childFragmentManager.setFragmentResultListener(
            "ext_days_sheet_key",
            this@run.viewLifecycleOwner
        ) { key, bundle ->
            if (key == "ext_days_sheet_key") {
                val res =
                    bundle.getParcelableArrayList<ExtDaysNodeDto>("ext_days_sheet_value")
                // If the bundle holds no list under the value key, onExtDays gets an empty list
                // instead of null.
                onExtDays(res.orEmpty())
            }
        }
        // The sheet receives the tree as given and reports its edited nodes back through the
        // listener registered above.
        showExtDaysBottomSheet(
            fragmentManager = childFragmentManager,
            context = context!!,
            nodes = extDaysTree,
            lifecycleOwner = viewLifecycleOwner
        )
    } }

    override fun showPushInformer(
        message: String?,
        style: SbisPopupNotificationStyle,
    ) =
        execute { it.run {
            // The icon is chosen from the current network state at call time: the wifi-off icon
            // when offline, the info icon otherwise.
            val icon = when {
                !NetworkUtils.isConnected(requireContext()) -> SabyIcon.Icon.wifiOff
                else -> SabyIcon.Icon.info
            }

            // A null message is replaced with the generic server-error text, so a notification is
            // always shown.
            val msg =
                message
                    ?: getString(RCalendar.string.calendar_design_server_response_other_error)

            showDialogOrNotification(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                style = style,
                msg = msg,
                icon = icon
            )
        } }

    /**
     * Resolves the string resource and then delegates to showPushInformer, which goes through
     * execute again on its own.
     */
    override fun showPushResInformer(message: Int, style: SbisPopupNotificationStyle) = execute { it.run {
        val msg = getString(message)
        showPushInformer(msg, style)
    } }

    /**
     * The callback ignores which button was pressed, so dismissing the success dialog in any way
     * closes the card.
     */
    override fun showRegistrationDialog() = execute { it.run {
        ConfirmationDialog.UseCase.OkDialog(
            title = getString(RCalendar.string.calendar_design_schedule_plan_vacation_card_text),
            message = getString(RCalendar.string.calendar_design_planned_vacation_success),
            callback = { _, _ ->
                onCloseCard()
            }
        ).show(childFragmentManager)
    } }

    override fun showToolbarMenu(
        menuItems: List<PlanVacationMenuItem>,
        menuItemClick: (PlanVacationMenuItem) -> Unit
    ) = execute { it.run {
        // The mapped list shadows the parameter of the same name. Each entry keeps its icon, puts
        // the icon on the left and resolves its title from titleRes; clicking an entry calls
        // menuItemClick.
        val menuItems = menuItems.map {
            SbisMenuItem(
                title = getString(it.titleRes),
                icon = it.icon,
                settings = MenuItemSettings(iconAlignment = HorizontalPosition.LEFT),
            ) { menuItemClick.invoke(it) }
        }

        // The menu sits below the toolbar, offset by the medium padding. Its right edge is aligned
        // inside the toolbar's right edge, and the background is fully dimmed.
        val sbisMenu = SbisMenu(items = menuItems)
        sbisMenu.showMenu(
            childFragmentManager,
            verticalLocator = AnchorVerticalLocator(
                alignment = VerticalAlignment.BOTTOM,
                innerPosition = false,
                offset = SbisDimen.Res(RCalendar.dimen.calendar_design_standard_padding_medium)
            ).apply {
                // Both locators need the toolbar view, so this must run after the fragment layout
                // is inflated.
                anchorView =
                    requireView()
                        .findViewById(R.id.fragment_plan_vacation_toolbar)
            },
            horizontalLocator = AnchorHorizontalLocator(
                alignment = HorizontalAlignment.RIGHT,
                innerPosition = true
            ).apply {
                anchorView =
                    requireView()
                        .findViewById(R.id.fragment_plan_vacation_toolbar)
            },
            DimType.SOLID
        )
    } }

    override fun showVacationAddInfo(
        atDate: List<VacationBalanceNodeDto>,
        atEnd: List<VacationBalanceNodeDto>,
        date: Date?
    ) = execute { it.run {
        // For a date in a later year the end-of-year balance is shown as the main one
        val isFromToday = LocalDate(date ?: Date()).year > LocalDate.now().year
        // A null date falls back to the current moment, both for this end-of-year block and for
        // the main block below.
        val endOfYearVacationInfo = VacationInfo.fromVacationBalanceNodeDto(
            getString(RCalendar.string.calendar_design_event_card_vacation_info_at_end),
            date ?: Date(),
            atEnd, requireContext()
        )
        // Example: a date in year Y+1 while the current year is Y makes the main section the same
        // end-of-year info, so atDate is ignored. A null date means the current year, so atDate
        // builds the main section with no title.
        val mainVacationInfo =
            if (isFromToday) endOfYearVacationInfo else VacationInfo.fromVacationBalanceNodeDto(
                null,
                date
                    ?: Date(),
                atDate, requireContext()
            )
        // The creator gets the original date, which may still be null, while both info objects
        // were built with the fallback to now.
        val container = createFragmentContainer(
            VacationInfoDialogFragmentCreator(
                atDate = mainVacationInfo,
                atEnd = endOfYearVacationInfo,
                date = date
            )
        )
        container.dimType = DimType.SOLID
        // The dialog is placed by screen locators instead of being anchored to a view.
        container.show(
            childFragmentManager,
            ScreenHorizontalLocator(),
            ScreenVerticalLocator()
        )
    } }
}
