/*
 * Applies the Payslip model to its toolbar, list component and optional swipe-back layout, and
 * turns back-icon clicks into NavigateBack events. The init block sets up the toolbar, binds the
 * list view to the list component and builds the renderer from the diff commands. Each render runs
 * that renderer, then resets the list when the filter's type or showMore differs from the previous
 * model's.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem
import ru.gardetra.sbis.motivation.generated.ShowMoreStatus
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipFragmentBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as sbisR

/**
 * MVI view for Payslip screen which renders model by [ViewRenderer] abstraction.
 */
internal class PayslipViewImpl(
    private val binding: MotivationPayslipFragmentBinding,
    private val swipeBackLayout: SwipeBackLayout? = null,
    private val listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>,
    private val innerToolbarIsVisible: Boolean,
    diffCommands: (DiffBuilder<PayslipView.Model>) -> Unit = diffCommands(
        swipeBackLayout = swipeBackLayout,
        listComponent = listComponent
    )
) : BaseMviView<PayslipView.Model, Event>(), PayslipView {

    /**
     * Built in init from the diff commands, so each watched field is applied on the first render
     * and later only when its value changes.
     */
    override val renderer: ViewRenderer<PayslipView.Model>
    /**
     * Filter of the last rendered model; null before the first render, so the first render never
     * resets the list.
     */
    private var previousFilter: SalaryDetailsFilter? = null

    init {
        with(binding.motivationFragmentPayslipToolbar) {
            visibility = if (innerToolbarIsVisible) View.VISIBLE else View.GONE
            leftPanel.visibility = View.VISIBLE
            leftText.text = context.getString(R.string.motivation_payouts_title)
            leftText.isVisible = true
            leftIcon.isVisible = true
            leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
            leftIcon.setOnClickListener(::navigateBack)
            leftIcon.setTextColor(context.getColorFromAttr(sbisR.attr.primaryIconColor))
        }

        with(binding.motivationFragmentPayslipList) {
            // The cast to bindViewModel's parameter type is unchecked at runtime because of
            // generic erasure.
            bindViewModel(listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>)

            list.navMenuPadding(true)
            // Disable item animations
            list.itemAnimator = null
        }

        val result = diff<PayslipView.Model> {
            diffCommands(this)
        }

        renderer = result
    }

    /**
     * The View argument only matches the click listener signature; dispatch emits NavigateBack to
     * the view's event observers.
     */
    private fun navigateBack(view: View) {
        dispatch(Event.NavigateBack)
    }

    override fun render(model: PayslipView.Model) {
        // Runs the diff renderer first, so scrolling and swipe-back changes are applied before any
        // list reset below.
        super.render(model)

        // Reload the list when the filter type or "show more" state changes
        val current = previousFilter
        // Example: same type but showMore changing to CLOSED resets the list with the new filter;
        // changes to other filter fields alone never reset it.
        if (current != null && (current.type != model.filter.type || current.showMore != model.filter.showMore)) {
            previousFilter = model.filter
            listComponent.reset(model.filter)
        }

        // Stored on every render, including the first, so the next render compares against the
        // latest filter.
        previousFilter = model.filter
    }

    companion object {

        /**
         * Diff commands for Payslip screen.
         *
         * @param swipeBackLayout swipe back layout instance
         * @param listComponent list component instance
         */
        internal fun diffCommands(
            swipeBackLayout: SwipeBackLayout?,
            listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, SalaryDetailsFilter, SalaryDetailsViewItem>
        ) = { compiler: DiffBuilder<PayslipView.Model> ->
            compiler.diff(get = { it.filter.showMore }, set = { showMore: ShowMoreStatus ->
                if (showMore == ShowMoreStatus.CLOSED) {
                    // Fires on the first model too, so a first model whose showMore is CLOSED also
                    // scrolls the list to the top.
                    listComponent.scrollToPosition(0)
                }
            })

            compiler.diff(get = { it.swipeBackEnabled }, set = { swipeBackEnabled: Boolean ->
                swipeBackLayout?.changeSwipeBackAvailability(swipeBackEnabled)
            })
        }
    }
}
