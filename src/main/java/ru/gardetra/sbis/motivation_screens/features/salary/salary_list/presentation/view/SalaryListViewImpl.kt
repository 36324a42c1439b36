/*
 * Acts as the MVI view of the salary list screen: it binds the fragment layout, optionally
 * configures the top navigation bar, and turns user actions into SalaryListView events. Clicks on
 * month rows, the back button and the optional payouts button each dispatch an event. The renderer
 * applies only two model fields, filter and highlightDate, and reacts only when they change. The
 * list component is built once in init, and the renderer later reaches it again through
 * listComponentFactory.get().
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.SalaryListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesViewPool
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.month.MonthItem

/** @SelfDocumented */
internal class SalaryListViewImpl(
    root: View,
    viewLifecycleOwner: LifecycleOwner,
    listComponentFactory: SalaryListComponentHolder,
    toolbarData: ToolbarData?,
    needShowPayoutsButton: Boolean
) : BaseMviView<SalaryListView.Model, SalaryListView.Event>(), SalaryListView {

    /**
     * The !! throws if root has no child with salary_list_fragment_root.
     */
    private val binding = SalaryListFragmentBinding.bind(root.findViewById<View>(R.id.salary_list_fragment_root)!!)

    init {
        // The badge pool is stored on the root's tag, so whatever reads the tag later receives
        // this instance.
        root.tag = BadgesViewPool(root.context)

        // Without toolbar data the bar is hidden, and no back or payouts actions are set up.
        if (toolbarData == null) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.apply {
                showBackButton = toolbarData.needShowNavigateBackButton
                smallTitleMaxLines = 1
                content = toolbarData.topNavigationContent
                setBackClickListener { dispatch(SalaryListView.Event.NavigateBack) }
                // The payouts button is added only when toolbar data exists and
                // needShowPayoutsButton is true.
                if (needShowPayoutsButton) addPayoutsButton(this, isOldToolbarDesign)
            }
        }
        // The observer is bound to viewLifecycleOwner. Only Month items produce an event, and
        // clicks on any other item type are ignored.
        listComponentFactory.create(binding.salaryListComponentView).onItemClick.observe(viewLifecycleOwner) {
            if (it is SalaryListItem.Month) {
                dispatch(SalaryListView.Event.MonthClick(it))
            }
        }
        binding.salaryListComponentView.list.navMenuPadding(true)
    }

    /**
     * The diff renderer calls each setter only when its field differs from the previous model, so
     * unchanged values cause no reset or re-highlight.
     */
    override val renderer: ViewRenderer<SalaryListView.Model> = diff {
        // If get() returns null, no component exists yet and the filter reset is skipped.
        diff(get = SalaryListView.Model::filter, set = { filter ->
            listComponentFactory.get()?.reset(Reset.Filter(filter))
        })
        // A null date clears the selection. Otherwise the MonthItem whose rawMonth equals the date
        // is highlighted.
        diff(get = SalaryListView.Model::highlightDate, set = { highlightDate ->
            val list = binding.salaryListComponentView.list
            if (highlightDate == null) {
                list.cleanSelection()
            } else {
                list.highlightItem {
                    it is MonthItem && it.data.rawMonth == highlightDate
                }
            }
        })
    }

    /**
     * Builds a text-only toolbar action and makes it the bar's only right-hand item.
     */
    private fun addPayoutsButton(
        toolbar: SbisTopNavigationView,
        isOldDesign: Boolean
    ) {
        val customTextView = SbisTextView(toolbar.context)
        val horizontalPadding = Offset.M.getDimenPx(customTextView.context)
        customTextView.setPadding(
            horizontalPadding,
            getCustomTextViewPadding(toolbar),
            horizontalPadding,
            0
        )
        applyDesign(customTextView, isOldDesign)
        customTextView.includeFontPadding = false
        customTextView.setText(R.string.motivation_payouts_title)
        // Because this runs after applyDesign, this size replaces the one set there.
        customTextView.textSize = FontSize.L.getScaleOffDimen(customTextView.context)
        customTextView.setOnClickListener { dispatch(SalaryListView.Event.PayoutsClick) }
        toolbar.rightActions = listOf(SbisTopNavigationActionItem.CustomView(customTextView))
        // If the toolbar has no right button container, this step is skipped.
        toolbar.rightBtnContainer?.isVisible = true
    }

    private fun applyDesign(
        textView: SbisTextView,
        isOldDesign: Boolean
    ) {
        // The old design uses the label colour with size L, and the new design uses the secondary
        // style colour with size M.
        val (color, fontSize) = if (isOldDesign) {
            TextColor.LABEL.getValue(textView.context) to FontSize.L
        } else {
            StyleColor.SECONDARY.getTextColor(textView.context) to FontSize.M
        }
        textView.setTypeface(TypefaceManager.getRobotoRegularFont(textView.context), Typeface.NORMAL)
        textView.setTextColor(color)
        // The dimension is passed as raw pixels, so no further scaling is applied.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.getScaleOnDimen(textView.context))
    }

    /**
     * The top padding depends on the current content: a LargeTitle gets the ST offset, and any
     * other content gets X3S.
     */
    private fun getCustomTextViewPadding(toolbar: SbisTopNavigationView): Int =
        when (toolbar.content) {
            is SbisTopNavigationContent.LargeTitle -> Offset.ST.getDimenPx(toolbar.context)
            else -> Offset.X3S.getDimenPx(toolbar.context)
        }

    override fun cleanSelection() = binding.salaryListComponentView.list.cleanSelection()

    override fun shouldHighlightSelectedItems() = binding.salaryListComponentView.list.highlightSelection()
}
