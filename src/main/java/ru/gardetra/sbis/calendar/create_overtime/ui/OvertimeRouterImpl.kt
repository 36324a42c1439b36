/*
 * Carries out the overtime router's navigation against the current fragment. Every method except
 * showError runs inside FragmentRouter's execute block, which supplies the fragment whose child
 * fragment manager hosts the dialog, picker or menu. showError pushes a popup notification and
 * needs no fragment. The picked period comes back through a result key, while the chosen position
 * goes straight to the callback passed in.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui

import java.util.ArrayList
import java.util.Calendar
import ru.gardetra.sbis.calendar.create_overtime.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuItemWidthMode
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.calendar.timesheet.presentation.TimesheetMarksFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.calendar.design.R as DesignR

internal class OvertimeRouterImpl(
    private val datePickerFeature: SbisPeriodPickerFeature
) : FragmentRouter(), OvertimeRouter {

    override fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    /**
     * The marks dialog is attached to the fragment's child fragment manager with an empty tag.
     * exceptMarks and isWithoutPayOption are passed unchanged to
     * TimesheetMarksFragment.openTimesheetCard.
     */
    override fun showTimesheetMarks(exceptMarks: ArrayList<String>, isWithoutPayOption: Boolean) = execute { fragment ->
        TimesheetMarksFragment.openTimesheetCard(exceptMarks, isWithoutPayOption)
            .show(fragment.childFragmentManager, "")
    }

    override fun showPeriodPicker(periodDate: Pair<Calendar?, String>) = execute { fragment ->
        // Single selection: the user picks one date, starting from periodDate.first; the picked
        // range comes back under the result key periodDate.second.
        datePickerFeature.showCompactPeriodPicker(
            context = fragment.requireContext(),
            fragmentManager = fragment.childFragmentManager,
            startDate = periodDate.first,
            endDate = periodDate.first,
            selectionType = SbisPeriodPickerSelectionType.Single,
            resultKey = periodDate.second
        )
    }

    /**
     * Returns without showing anything when the fragment's view has no R.id.person_position_view,
     * because the menu needs that view as its anchor. Organization names appear as subtitles only
     * when the positions span more than one organizationId. For example, ids 5, 5 give no
     * subtitles, while 5, 7 give a subtitle on every item.
     */
    override fun showPositionScreen(
        listPosition: List<PositionDto>,
        selectedChainId: Long?,
        callback: (PositionDto) -> Unit
    ) = execute { fragment ->
        val anchorView = fragment.requireView().findViewById<SbisTextView>(R.id.person_position_view) ?: return@execute

        // Добавляем название организаций, если их > 1
        val addOrganizationNames = listPosition.distinctBy { it.organizationId }.count() > 1
        // Each item's handler passes its own PositionDto to callback.
        val menuItems = listPosition.map {
            SbisMenuItem(
                title = it.positionName,
                subTitle = if (addOrganizationNames) it.organizationName else null,
                settings = MenuItemSettings(
                    widthMode = MenuItemWidthMode.AtMostCommentOrTitle,
                    selectionState = if (selectedChainId != null && it.chainId == selectedChainId) {
                        // An item is checked only when selectedChainId is given and equals the
                        // item's chainId. With null nothing is checked, and several items sharing
                        // that chainId are all checked.
                        ItemSelectionState.CHECKED
                    } else {
                        ItemSelectionState.UNCHECKED
                    }
                ),
                handler = { callback.invoke(it) }
            )
        }

        // The header is read through fragment.context, so it is null when the fragment has no
        // context. The menu is shown against the anchor view with left horizontal alignment.
        SbisMenu(
            items = menuItems,
            title = fragment.context?.getString(DesignR.string.calendar_design_event_card_employee_position_header),
            selectionType = MenuSelectionType.Single()
        ).showMenuWithScreenAlignment(fragment.childFragmentManager, anchorView, HorizontalAlignment.LEFT)
    }
}
