/*
 * Shows the days-of-week list for a lunch event inside a selection window and ties it to a view
 * model taken from the activity, so the selection outlives this screen. The list uses the view
 * model's adapter, and each emission of the adapter's selectionChanged stream shows or hides the
 * header's reset button. Accepting calls onAcceptButtonClick and then closes, while closing
 * through closeContainer calls resetSelection first. Subscriptions collect in one
 * CompositeDisposable that is cleared when the view and when the fragment are destroyed.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.calendar.events.lunch.R
import ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel.CalendarLunchDaysOfWeekViewModel
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/** Событие - обед, экран выбора дней недели. */
internal class CalendarLunchDaysOfWeekFragment : SelectionWindowContent(), Container.Closeable {
    /**
     * Scoped to the activity, so every fragment in that activity reaches the same instance and the
     * same adapter; it is created on first access, which must happen while the fragment is
     * attached or requireActivity throws.
     */
    private val viewModel: CalendarLunchDaysOfWeekViewModel
            by lazy {
                ViewModelProvider(requireActivity())
                    .get(CalendarLunchDaysOfWeekViewModel::class.java)
            }

    private val disposer = CompositeDisposable()

    /**
     * Prefers a parent container that implements Container.Closeable and falls back to dismissing
     * a DialogFragment container; if neither is found, the call does nothing.
     */
    private fun closeScreen() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            ?: ContentFragmentUtils.containerAs(this, DialogFragment::class.java)?.dismiss()
    }

    /**
     * Resets the selection before closing, so a choice that was not accepted is not carried over.
     */
    override fun closeContainer() {
        viewModel.resetSelection()
        closeScreen()
    }

    override fun getContentViewId(): Int {
        return R.id.calendar_lunch_day_of_week_list
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return SbisListViewVisibilityDispatcher()
    }

    override fun hasHeaderDivider(): Boolean {
        return false
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.calendar_lunch_day_of_week_fragment, container, true)
    }

    override fun isAcceptButtonVisible(): Boolean {
        return true
    }

    override fun isCloseHoodVisible(): Boolean {
        return false
    }

    /**
     * Records the selection through the view model first, then closes without resetting it.
     */
    override fun onApplyClick() {
        viewModel.onAcceptButtonClick()
        closeScreen()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a recreated view can
        // subscribe again.
        disposer.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createHeader(requireContext())
        val container = view.requireViewById<RecyclerView>(contentViewId).apply {
            adapter = viewModel.daysOfWeekAdapter
            // With the animator removed, item changes appear at once with no change animation.
            itemAnimator = null
        }
        container.addItemDecoration(Decoration().apply {
            drawer(
                SolidDividerDrawer(
                    SeparatorColor.DEFAULT.getValue(requireContext()),
                    container.resources.getDimensionPixelSize(
                        ru.gardetra.sbis.design.R.dimen.common_separator_size
                    )
                )
            )
        })
        // The header starts with the reset button hidden; its click resets the selection and hides
        // the button again.
        setHeaderViewModel(
            FilterWindowHeaderItem(
                titleRes = ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_days_of_week_title,
                hasButton = false,
                buttonTextRes = ru.gardetra.sbis.design.R.string.design_filter_reset_button_title,
                onButtonClick = {
                    viewModel.resetSelection()
                    updateHeaderViewModel {
                        it.copy(hasButton = false)
                    }
                }
            )
        )
        // The reset button is visible only while the emitted value differs from the adapter's
        // selectedDaysOfWeek, so an emission equal to it hides the button.
        disposer += viewModel.daysOfWeekAdapter.selectionChanged.subscribe {
            updateHeaderViewModel { headerItemViewModel ->
                headerItemViewModel.copy(
                    hasButton = it != viewModel.daysOfWeekAdapter.selectedDaysOfWeek
                )
            }
        }
    }
}
