/*
 * Binds the month pager container layout to the MVI view. Construction wires the toolbar and pager
 * once from ToolbarData and the visibility flags; later renders only toggle swipe-back. Back
 * clicks from either the toolbar or the pager's own arrow are dispatched as Event.NavigateBack,
 * and which of the two is active depends on whether ToolbarData is present.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation

import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationMonthPagerContainerFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.MonthPagerView
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation.MonthPagerContainerView.Model

/**
 * Реализация вью месячного пейджера.
 *
 * @param binding - ВьюБиндинг иерархии экрана.
 */
internal class MonthPagerContainerViewImpl(
    toolbarData: ToolbarData?,
    binding: MotivationMonthPagerContainerFragmentBinding,
    swipeBackLayout: SwipeBackLayout? = null,
    backButtonIsVisible: Boolean,
    shiftMonthButtonsIsVisible: Boolean
) : BaseMviView<Model, Event>(), MonthPagerContainerView {

    private val topNavigationView: SbisTopNavigationView = binding.motivationMonthPagerContainerToolbar
    private val monthPagerView: MonthPagerView = binding.motivationMonthPager

    /**
     * diff calls the setter only when swipeBackIsEnabled differs from the previously rendered
     * model; with no SwipeBackLayout, renders change nothing.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::swipeBackIsEnabled, set = { swipeBackLayout?.isEnabled = it })
    }

    init {
        configureBackButtonVisibility(toolbarData, backButtonIsVisible)
        configureAdditionalInfoView(toolbarData)
        configureTopNavigation(toolbarData)
        configureMonthPager(shiftMonthButtonsIsVisible)
    }

    /** Сконфигурировать вью топ-бара. */
    private fun configureAdditionalInfoView(data: ToolbarData?) {
        // The toolbar back listener is set only when ToolbarData exists; without it, the toolbar
        // is hidden and the pager arrow dispatches back instead.
        data?.let {
            topNavigationView.setBackClickListener {
                dispatch(Event.NavigateBack)
            }
        }
    }

    private fun configureBackButtonVisibility(data: ToolbarData?, backButtonIsVisible: Boolean) {
        // Worked cases: data present with needShowNavigateBackButton true gives toolbar arrow on,
        // pager arrow off; data null and backButtonIsVisible true gives toolbar arrow off, pager
        // arrow on; data null and backButtonIsVisible false shows neither arrow.
        topNavigationView.showBackButton = data?.needShowNavigateBackButton == true
        monthPagerView.navigateBackArrowIsVisible(
            data == null && backButtonIsVisible
        )
    }

    private fun configureMonthPager(shiftMonthButtonsIsVisible: Boolean) {
        monthPagerView.shiftMonthButtonsAreVisible(shiftMonthButtonsIsVisible)
    }

    private fun configureTopNavigation(data: ToolbarData?) {
        topNavigationView.smallTitleMaxLines = 1
        if (data == null) {
            topNavigationView.isVisible = false
            monthPagerView.setNavigateBackClick { dispatch(Event.NavigateBack) }
        } else {
            topNavigationView.content = data.topNavigationContent
            // Only when a toolbar is shown does the pager get an insets delegate, which returns
            // the incoming insets passed through consumeStatusBarTop; with no toolbar the pager's
            // insets are left as they are.
            monthPagerView.setViewInsetsDelegate { _, compat ->
                WindowInsetsResult(compat.consumeStatusBarTop())
            }
        }
    }
}
