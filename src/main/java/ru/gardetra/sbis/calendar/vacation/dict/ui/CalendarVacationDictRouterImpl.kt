/*
 * Routes the vacation schedule dictionary screen's actions into Android UI, passing each action as
 * a lambda to `execute`, whose argument is a fragment supplying the context, activity, view and
 * child fragment manager. Vacation cards open as activities through the day-event activity
 * provider held by CalendarCommonPlugin. Documents open through the injected DocOpener. Balance
 * dialogs and menus are shown in the fragment's child fragment manager, and errors and toasts
 * become popup notifications.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfoDialogFragmentCreator
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.calendar.vacation.dict.R
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuItemWidthMode
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import timber.log.Timber
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.design.R as DesignR

/**
 * Имплементация роутера графика отпусков.
 */
internal class CalendarVacationDictRouterImpl(
    private val docOpener: DocOpener,
) : FragmentRouter(), CalendarVacationDictRouter {

    /**
     * Pops the fragment's child back stack first, and only when that returns false forwards a back
     * press to the activity's dispatcher, so a nested child screen closes before the host itself
     * is left.
     */
    override fun closeCard() {
        execute { it.run {
            if (!popBackStackChildFragmentIfNeed(this)) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } }
    }

    /**
     * Opens the planned-vacation day event card by work id in change mode. The intent is built
     * against the fragment's context and started from it.
     */
    override fun editVacation(id: Long, profileUuid: UUID, date: Date) {
        execute { it.run {
            // The provider and its get() are both safe-called, so when either is null the call
            // does nothing and no error is shown.
            CalendarCommonPlugin.calendarDayEventActivityProvider?.get()
                ?.let { dayEventActivityProvider ->
                    val intent = dayEventActivityProvider.getDayEventActivityIntent(
                        CalendarDayEventCardArg.OpenEvent.ByWorkId(
                            eventType = EventType.PLAN_VACATION.toString(),
                            workId = id,
                            null,
                            openEventParams = CalendarOpenEventParams.ChangeVacation
                        ),
                        requireContext()
                    )
                    requireContext().startActivity(intent)
                }
        } }
    }

    /**
     * Builds the same card intent as editVacation, but with default open parameters instead of the
     * change-vacation ones.
     */
    override fun openCardPlanVacation(workId: Long) {
        execute { it.run {
            CalendarCommonPlugin.calendarDayEventActivityProvider?.get()
                ?.let { dayEventActivityProvider ->
                    val intent = dayEventActivityProvider.getDayEventActivityIntent(
                        CalendarDayEventCardArg.OpenEvent.ByWorkId(
                            eventType = EventType.PLAN_VACATION.toString(),
                            workId = workId,
                            null,
                            openEventParams = CalendarOpenEventParams.Default
                        ),
                        requireContext()
                    )
                    requireContext().startActivity(intent)
                }
        } }
    }

    /**
     * Hands the document to DocOpener as a holiday-type personal document model, leaving DocOpener
     * to choose how it is presented.
     */
    override fun openDocument(docUuid: UUID) {
        execute { it.run {
            docOpener.open(
                requireContext(),
                OpenDocByModelRequest(
                    DefaultDocModel(
                        docUuid = docUuid,
                        docType = PersonalDocumentType.HOLIDAY.docType,
                        null,
                        "",
                    )
                )
            )
        } }
    }

    /**
     * Opens the plan-vacation-schedule change document for one person, passed as
     * DocScheduleVacationSelfOpen custom arguments, then closes this card.
     */
    override fun openPlanVacationSchedule(docInfo: UUID, personUuid: UUID) {
        execute { it.run {
            val docModel = OpenDocByModelRequest(
                DefaultDocModel(
                    docUuid = docInfo,
                    docType = "PlanVacationScheduleChange",
                    null,
                    "",
                    customArgs = DocScheduleVacationSelfOpen(personUuid)
                )
            )
            Timber.d("openPlanVacationSchedule $docModel")

            // The intent is built here rather than calling docOpener.open, so the document
            // activity can be started before the card is closed.
            val openDocIntent = docOpener.createOpenIntent(requireContext(), docModel)

            requireActivity().startActivity(openDocIntent)

            // Runs after startActivity, so the document screen is already launched when the card
            // pops its child stack or forwards a back press.
            closeCard()
        } }
    }

    override fun showBalance(previewResult: VacationPreviewResult) {
        execute { it.run {
            // The dialog is shown only when a year-end balance exists. With no balance this call
            // does nothing.
            previewResult.vacationBalanceOnYearEnd?.let { balance ->
                val evalDate = previewResult.dateEnd
                // Requires dateEnd to be non-null whenever vacationBalanceOnYearEnd is present,
                // because the !! throws otherwise. The balance tree is turned into display data
                // using the fragment's context.
                val vacationInfo = VacationInfo.fromVacationBalanceNodeDto(
                    title = null,
                    date = evalDate!!,
                    from = balance.balanceTree,
                    context = requireContext()
                )

                // The same VacationInfo is passed both as the at-date and the year-end balance.
                createFragmentContainer(
                    VacationInfoDialogFragmentCreator(
                        atDate = vacationInfo,
                        atEnd = vacationInfo,
                        date = null
                    )
                ).apply {
                    // A solid dim sits behind the dialog, which is placed with screen-based
                    // horizontal and vertical locators in the child fragment manager.
                    dimType = DimType.SOLID
                }.show(
                    fragmentManager = childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    verticalLocator = ScreenVerticalLocator()
                )
            }
        } }
    }

    /**
     * A null list shows nothing. An empty list still builds a VacationInfo and opens the dialog.
     */
    override fun showDetailVacationsInfo(info: List<VacationBalanceNodeDto>?) {
        execute { it.run {
            info?.let {
                // Details are evaluated as of the current moment, unlike showBalance, which uses
                // the preview's end date.
                val evalDate = Date()
                val detailVacationInfo = VacationInfo.fromVacationBalanceNodeDto(
                    title = null,
                    date = evalDate,
                    from = info,
                    context = requireContext()
                )
                // Uses the same dialog setup as showBalance: the one VacationInfo fills both the
                // at-date and at-end slots, and no date is given.
                createFragmentContainer(
                    VacationInfoDialogFragmentCreator(
                        atDate = detailVacationInfo,
                        atEnd = detailVacationInfo,
                        date = null
                    )
                ).apply {
                    dimType = DimType.SOLID
                }.show(
                    fragmentManager = childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    verticalLocator = ScreenVerticalLocator()
                )
            }
        } }
    }

    /**
     * A throwable whose message is null is dropped with no notification. Otherwise the text goes
     * through showErrorMessage, which does its own execute.
     */
    override fun showError(error: Throwable) {
        error.message?.let { showErrorMessage(it) }
    }

    /**
     * Shows the message in the error notification style with the info icon.
     */
    override fun showErrorMessage(message: String) {
        execute { it.run {
            showDialogOrNotification(
                style = SbisPopupNotificationStyle.ERROR,
                msg = message,
                icon = SabyIcon.Icon.info,
            )
        } }
    }

    /**
     * Builds a two-item menu, aligned to the right of the anchor. The change-vacation item reports
     * TRANSFER and the cancel item reports DELETE, each from its handler, so the callback runs
     * only when an item is chosen.
     */
    override fun showMenuTransfer(anchor: View, callback: (TransferMenu) -> Unit) {
        execute { it.run {
            val menuItems = listOf(
                SbisMenuItem(
                    title = getString(DesignR.string.calendar_design_event_card_change_vacation),
                    settings = MenuItemSettings(widthMode = MenuItemWidthMode.AtMostCommentOrTitle),
                    handler = {
                        callback(TransferMenu.TRANSFER)
                    }
                ),
                SbisMenuItem(
                    title = getString(DesignR.string.calendar_design_cancel),
                    settings = MenuItemSettings(widthMode = MenuItemWidthMode.AtMostCommentOrTitle),
                    handler = {
                        callback(TransferMenu.DELETE)
                    }
                )
            )

            SbisMenu(
                items = menuItems,
                selectionType = MenuSelectionType.Single(),
            ).showMenuWithScreenAlignment(
                fragmentManager = childFragmentManager,
                anchorView = anchor,
                horizontalAlignment = HorizontalAlignment.RIGHT,
            )
        } }
    }

    override fun showPositionsMenu(
        positions: List<PositionByYearDto>,
        currentPosition: PositionByYearDto,
        callback: (PositionByYearDto) -> Unit
    ) {
        execute { it.run {
            // The anchor is the position text view inside the fragment's own view. requireView
            // throws if the view is not created, and !! throws if the id is absent.
            val anchor: SbisTextView = requireView().findViewById<SbisTextView>(R.id.fragment_schedule_vacation_dict_position)!!

            // Subtitles depend on how many distinct organization names the list holds. Example:
            // positions in A, A and B give 2, so subtitles appear. All in A gives 1, so they are
            // hidden. An empty list gives 0 and an empty menu.
            val uniqueOrganizations = positions.distinctBy { it.organizationName }
            val showOrganizations = uniqueOrganizations.size > 1

            // Builds one item per position in the given order. An item is checked when its chainId
            // equals the current position's chainId, so several positions sharing that chainId are
            // all shown checked.
            val menuItems = positions.map { position ->
                SbisMenuItem(
                    title = position.positionName,
                    subTitle = if (showOrganizations) position.organizationName else null,
                    handler = { callback(position) },
                    settings = MenuItemSettings(
                        widthMode = MenuItemWidthMode.AtMostCommentOrTitle,
                        selectionState = if (position.chainId == currentPosition.chainId) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                    )
                )
            }

            // The menu is centred horizontally on the position text view and allows a single
            // selection.
            SbisMenu(
                items = menuItems,
                selectionType = MenuSelectionType.Single(),
            ).showMenuWithScreenAlignment(
                fragmentManager = childFragmentManager,
                anchorView = anchor,
                horizontalAlignment = HorizontalAlignment.CENTER,
            )
        } }
    }

    /**
     * Resolves the string resource through the fragment, so it needs a fragment attached to a
     * context, then pushes it as a toast.
     */
    override fun showToast(@StringRes msg: Int) {
        execute { it.run {
            SbisPopupNotification.pushToast(requireContext(), getString(msg))
        } }
    }
}
