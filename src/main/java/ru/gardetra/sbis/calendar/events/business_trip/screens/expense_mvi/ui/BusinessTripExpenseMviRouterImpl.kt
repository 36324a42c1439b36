/*
 * Implements the expense router on FragmentRouter, running each navigation inside execute, which
 * hands it the host fragment. openCityDialog builds a daily-allowance dialog from a grouped
 * expense and shows it with solid dimming, while openParticipantsScreen shows the participants
 * fragment anchored to a view of the host. Both attach their UI to the host's
 * childFragmentManager.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_daily_allowance.BusinessTripDailyAllowanceDialogContentCreator
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.showBusinessTripExpenseParticipantsFragment
import ru.gardetra.sbis.calendar.events.calendarsselection.Locator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Класс для навигации по состояниям UI элементов.
 */
internal class BusinessTripExpenseMviRouterImpl : FragmentRouter(), BusinessTripExpenseMviRouter {

    override fun openCityDialog(
        expense: BTExpenseGrouped,
        isEditable: Boolean,
        isTotalSumLocked: Boolean
    ) {
        execute { fragment ->
            val dailyAllowanceList = expense.dailyAllowanceList ?: return@execute
            // Nothing opens when the expense has no daily allowance list or the list is empty; an
            // expense with zero allowance items is ignored without any feedback.
            if (dailyAllowanceList.items.isEmpty()) return@execute

            // A null title becomes an empty string, and the sum is converted to Double, staying
            // null when the expense has no sum.
            val container = createFragmentContainer(
                BusinessTripDailyAllowanceDialogContentCreator(
                    isEditable = isEditable,
                    title = expense.title.orEmpty(),
                    dailyAllowanceList = dailyAllowanceList,
                    totalSum = expense.sum?.toDouble(),
                    isTotalSumLocked = isTotalSumLocked
                )
            )
            container.dimType = DimType.SOLID
            // Screen locators position the dialog against the whole screen rather than against any
            // anchor view.
            container.show(
                fragment.childFragmentManager,
                ScreenHorizontalLocator(),
                ScreenVerticalLocator()
            )
        }
    }

    override fun openParticipantsScreen(viewId: Int) {
        execute {
            val locator = Locator(
                AnchorHorizontalLocator(
                    HorizontalAlignment.CENTER,
                    R.id.business_trip_expense_participants_fragment_root_view,
                    false,
                    true
                )
                    .apply {
                        // Both axes anchor to the same view, looked up by viewId inside the host's
                        // view; requireView throws if the host fragment has no view yet.
                        anchorView = it.requireView().findViewById(viewId)
                    },
                AnchorVerticalLocator(VerticalAlignment.TOP).apply {
                    anchorView = it.requireView().findViewById(viewId)
                },
                0
            )
            // The participants fragment goes into the host's child fragment manager, so it is tied
            // to the host fragment.
            showBusinessTripExpenseParticipantsFragment(it.childFragmentManager, locator)
        }
    }
}
