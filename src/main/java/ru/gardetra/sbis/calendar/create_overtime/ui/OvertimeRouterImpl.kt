package ru.gardetra.sbis.calendar.create_overtime.ui

import java.util.ArrayList
import java.util.Calendar
import ru.gardetra.sbis.calendar.create_overtime.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuItemWidthMode
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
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

    /**
     * Does not go through execute, because the popup needs nothing from the hosting fragment.
     */
    override fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to the hosting fragment.
     */
    override fun showTimesheetMarks(exceptMarks: ArrayList<String>, isWithoutPayOption: Boolean) = execute {
        TimesheetMarksFragment.openTimesheetCard(exceptMarks, isWithoutPayOption)
            .show(childFragmentManager, "")
    }

    override fun showPeriodPicker(periodDate: Pair<Calendar, String>) = execute {
        // Single selection: the user picks one date, starting from periodDate.first, with
        // periodDate.second as the header.
        datePickerFeature.showCompactPeriodPicker(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            baseDate = periodDate.first,
            selectionType = SbisPeriodPickerSelectionType.Single,
            headerText = periodDate.second
        )
    }

    override fun showPositionScreen(
        listPosition: List<PositionDto>,
        selectedChainId: Long?,
        callback: (PositionDto) -> Unit
    ) = execute {
        // requireView throws if the fragment has no view yet, so this must run after its layout is
        // created.
        val anchorView = requireView().findViewById<SbisTextView>(R.id.person_position_view)

        // Добавляем название организаций, если их > 1
        val addOrganizationNames = listPosition.distinctBy { it.organizationId }.count() > 1
        val menuItems = listPosition.map {
            SbisMenuItem(
                title = it.positionName,
                subtitle = if (addOrganizationNames) it.organizationName else null,
                settings = MenuItemSettings(
                    widthMode = MenuItemWidthMode.AtMostCommentOrTitle,
                    isSelected = selectedChainId != null && it.chainId == selectedChainId
                ),
                onClick = { callback.invoke(it) }
            )
        }

        SbisMenu(
            items = menuItems,
            headerText = context?.getString(DesignR.string.calendar_design_event_card_employee_position_header),
            selectionType = MenuSelectionType.Single()
        ).showMenu(childFragmentManager, anchorView)
    }
}
