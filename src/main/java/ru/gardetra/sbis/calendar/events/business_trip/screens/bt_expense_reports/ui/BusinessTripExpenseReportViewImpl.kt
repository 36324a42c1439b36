/*
 * Renders the expense report list screen: a RecyclerView fed by the adapter, and a header showing
 * the formatted total. The constructor binds both layouts and sets up the list, its divider and
 * the container padding before it builds the renderer. Each Model is split by property, so the
 * adapter content and the header text are reassigned separately, while adapter clicks go out
 * through dispatch as ExpenseReportClicked events.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseReportsFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseReportsHeaderBinding
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

class BusinessTripExpenseReportViewImpl(
    private val rootView: View
) : BaseMviView<BusinessTripExpenseReportView.Model, BusinessTripExpenseReportView.Event>(), BusinessTripExpenseReportView {

    private val context: Context
        get() = rootView.context

    /**
     * Both layouts are required: the !! makes construction throw if either root id is missing from
     * rootView.
     */
    private var binding: BusinessTripExpenseReportsFragmentBinding = BusinessTripExpenseReportsFragmentBinding.bind(
        rootView.findViewById<View>(R.id.business_trip_expense_reports_root)!!
    )
    private var headerBinding: BusinessTripExpenseReportsHeaderBinding = BusinessTripExpenseReportsHeaderBinding.bind(
        rootView.findViewById<View>(R.id.business_trip_expense_reports_header_root)!!
    )

    /**
     * Each tapped report becomes an ExpenseReportClicked event, so handling it is left to the
     * view's event subscribers.
     */
    private val expensesAdapter =
        BusinessTripExpenseReportsAdapter(
            reportItemClick = {
                dispatch(BusinessTripExpenseReportView.Event.ExpenseReportClicked(it))
            }
        )

    private val moneyFormatter: MoneyFormatter = MoneyFormatter()

    override val renderer: ViewRenderer<BusinessTripExpenseReportView.Model>

    init {
        with(binding.businessTripExpenseReportsRoot) {
            // Inside with, this.rootView is the RecyclerView's own getRootView(), not the
            // constructor field; its context is used for the layout manager.
            layoutManager = LinearLayoutManager(this.rootView.context)
            adapter = expensesAdapter
            // Adds one solid divider in the theme separator color and block separator height,
            // placed by the offset predicate given to When.
            addItemDecoration(
                Decoration().apply {
                    When(OffsetPredicate(beforeIndex = 0, afterIndex = 1))
                    drawer(
                        SolidDividerDrawer(
                            color = ThemeUtil.getThemeColorInt(context, RDesign.attr.separatorColor),
                            height = resources.getDimensionPixelSize(RDesign.dimen.block_separator_size)
                        )
                    )
                }
            )
        }

        val modalViewContainer =
            rootView.findViewById<View>(
                R.id.business_trip_selection_modal_window_content_container
            )

        // The modal content container is optional; when found, only its top padding is zeroed and
        // the other sides are kept.
        modalViewContainer?.let {
            it.setPadding(
                it.paddingLeft,
                0,
                it.paddingRight,
                it.paddingBottom
            )
        }

        // diff calls each setter for the first model, and after that only when the selected
        // property differs from the previous model's value.
        renderer = diff<BusinessTripExpenseReportView.Model> {
            diff(
                get = BusinessTripExpenseReportView.Model::items,
                set = { expensesAdapter.content = it }
            )
            diff(
                get = BusinessTripExpenseReportView.Model::headerSum,
                set = { sum ->
                    val sumText = sum?.let {
                        moneyFormatter.formatMoneyWithColors(
                            sum = it,
                            mainColor = TextColor.DEFAULT.getValue(context),
                            mainTextSize = FontSize.XL.getScaleOffDimenPx(context),
                            suffixColor = TextColor.READ_ONLY.getValue(context),
                            suffixTextSize = FontSize.M.getScaleOffDimenPx(context)
                        )
                    }
                    headerBinding.businessTripExpenseReportHeaderSum.text = sumText
                }
            )
        }
    }

}
