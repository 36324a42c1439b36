/*
 * Settings screen shown in a selection window, with a week display mode control and, only when no
 * profile UUID argument is passed, a list of calendars. A lazily built Dagger component supplies
 * the presenter and injects the host view model. The view forwards clicks to the presenter, and
 * the presenter drives it back through the contract callbacks. The confirmed display type is
 * pushed to the activity-scoped host view model before the window closes. The binding exists only
 * between inflateContentView and onDestroyView.
 */
package ru.gardetra.sbis.calendar.settings.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.selection.shadow.NestedScrollViewVisibilityDispatcher
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.settings.R
import ru.gardetra.sbis.calendar.settings.data.CalendarInList
import ru.gardetra.sbis.calendar.settings.databinding.CalendarSettingsFragmentBinding
import ru.gardetra.sbis.calendar.settings.di.CalendarSettingsComponent
import ru.gardetra.sbis.calendar.settings.di.DaggerCalendarSettingsComponent
import ru.gardetra.sbis.calendar.settings.ui.adapter.SettingsCalendarsListAdapter
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

/**
 * Экран настроек приложения.
 *
 * @property viewModel Вью-модель
 */
internal class CalendarSettingsFragment : SelectionWindowContent<CalendarSettingsContract.View, CalendarSettingsContract.Presenter>(),
    CalendarSettingsContract.View {

    /**
     * Filled by component.inject; onCalendarsSelected publishes the chosen display type through
     * it.
     */
    @Inject
    lateinit var viewModel: CalendarHostViewModel

    /**
     * Set in inflateContentView and cleared in onDestroyView, so the destroyed view hierarchy is
     * not retained by the fragment.
     */
    private var _binding: CalendarSettingsFragmentBinding? = null
    /**
     * Throws IllegalStateException when read before inflation or after onDestroyView.
     */
    private val binding: CalendarSettingsFragmentBinding
        get() = checkNotNull(_binding)

    /**
     * Assigned only in createAdapter; the notify methods below read it and need that call to have
     * happened first.
     */
    private lateinit var adapter: SettingsCalendarsListAdapter

    /**
     * Built on first access from the common component, the optional profile UUID and the host view
     * model taken from the activity. The UUID is null when the argument is absent or was stored as
     * null. It needs the fragment attached, because it calls requireContext and requireActivity.
     */
    private val component: CalendarSettingsComponent by lazy {
        DaggerCalendarSettingsComponent
            .factory()
            .create(
                CalendarCommonComponent.getInstance(requireContext()),
                arguments?.getSerializable(PROFILE_UUID) as UUID?,
                requireActivity().getViewModelFromActivity<CalendarHostViewModel>()
            )
    }

    override fun createPresenter(): CalendarSettingsContract.Presenter = component.presenter

    override fun getShadowVisibilityDispatcher() = NestedScrollViewVisibilityDispatcher()
    override fun getPresenterView() = this
    override fun isAcceptButtonVisible() = true
    override fun getContentViewId() = R.id.calendar_settings_scroll_view

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // attachToParent is true, so the inflated layout is added to container directly.
        _binding = CalendarSettingsFragmentBinding.inflate(inflater, container, true)

        binding.calendarSettingsCalendarDisplayMode.setDisplayModeClickListener {
            presenter.onDisplayModeClicked(it)
        }

        // The calendar list is set up only without a profile UUID; onViewCreated repeats the same
        // check before attaching the adapter.
        if (arguments?.getSerializable(PROFILE_UUID) == null) {
            val layoutManager = LinearLayoutManager(context)
            binding.apply {
                calendarSettingsCalendarsListView.layoutManager = layoutManager
                // With nested scrolling off, the list does not take part in the scroll events of
                // its enclosing scrolling parent.
                calendarSettingsCalendarsListView.isNestedScrollingEnabled = false
            }
        }
    }

    override fun inject() {
        component.inject(this)
    }

    override fun createAdapter(contentList: List<CalendarInList>) {
        adapter = SettingsCalendarsListAdapter(calendars = contentList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyCalendarListChanged(contentList: List<CalendarInList>) {
        // The whole content is replaced and every row is redrawn, hence the suppressed lint
        // warning.
        adapter.setContent(contentList)
        adapter.notifyDataSetChanged()
    }

    override fun notifyCalendarItemChanged(itemPosition: Int, isChecked: Boolean) {
        // isChecked is passed as a payload, so the adapter can rebind that row with only the new
        // check state.
        adapter.notifyItemChanged(itemPosition, isChecked)
    }

    override fun showContent() {
        // Does nothing when the hosting container is not Container.Showable, because containerAs
        // then gives null.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun showServerMessage(message: String) {
        showToast(message)
    }

    override fun setWeekDisplaySettings(displayType: DisplayType) {
        binding.calendarSettingsCalendarDisplayMode.setDisplayType(displayType)
    }

    override fun onCalendarsSelected(displayType: DisplayType) {
        // The value goes to the activity-scoped view model, which outlives this window, before
        // closeWindow dismisses it.
        viewModel.eventsWeekDisplayType.onNext(displayType)
        closeWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getSerializable(PROFILE_UUID) == null) {
            // This call must reach createAdapter(contentList) synchronously, or reading the
            // lateinit adapter on the next line throws.
            presenter.createAdapter()
            adapter.apply {
                setOnItemClickListener { calendar, position -> presenter.onCalendarClicked(calendar, position) }
            }
            binding.apply {
                calendarSettingsCalendarsListView.adapter = adapter
                // Rows are separated by solid dividers that use the common separator thickness.
                calendarSettingsCalendarsListView.addItemDecoration(
                    Decoration().apply {
                        drawer(
                            SolidDividerDrawer(
                                requireContext().getColorByRes(ru.gardetra.sbis.design.R.color.palette_color_black5),
                                resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                            )
                        )
                    }
                )
            }
        }

        // The header title is set in both cases, with or without a profile UUID.
        setHeaderViewModel(
            FilterWindowHeaderItem(
                titleRes = ru.gardetra.sbis.calendar.design.R.string.calendar_design_main_settings_title
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later binding reads fail instead of touching a dead view.
        _binding = null
    }

    @SuppressLint("MissingPermission")
    override fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        // The qualified super call runs the CalendarSettingsContract.View implementation of this
        // method.
        super<CalendarSettingsContract.View>.sendAnalyticsEvent(analyticsEvent)
    }

    companion object {
        private const val PROFILE_UUID = "SettingsMainFragment.PROFILE_UUID"
    }

    /**
     * Stores the optional UUID in the arguments. A null value is stored under the key, and the
     * fragment treats it like a missing argument, so it shows the calendar list.
     */
    class Creator(private val profileUUID: UUID? = null) : ContentCreator {
        override fun createFragment(): Fragment =
            CalendarSettingsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PROFILE_UUID, profileUUID)
                }
            }
    }
}
