/*
 * Hosts the work schedule list inside a FrameLayout it builds in code. Once the view exists, a
 * coroutine reads and clears a one-shot intent flag. When the flag is set, it points the shared
 * host view model at today's year view. It then derives a request type and suspends on the storage
 * provider for the initial settings. The returned filter and pair go into a list component
 * provider, whose hierarchy fragment replaces the container's content. Today FAB clicks are passed
 * down to the first child of that nested fragment.
 */
package ru.gardetra.sbis.calendar.working_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.joda.time.LocalDate

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleCollectionStorageProvider
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleSettingsConfig
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar.working_schedule.common.toRequestType
import ru.gardetra.sbis.calendar.working_schedule.domain.WorkScheduleListComponentProvider
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment

/**
 * Фрагмент, в который вкладывается график сотрудника
 */
internal class WorkScheduleHostFragment : BaseFragment(), TodayFabClickListener {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance. Being
     * lazy, requireActivity runs only on first use, after attachment.
     */
    private val hostViewModel: CalendarHostViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CalendarHostViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FrameLayout(inflater.context).apply {
            // This id must match both the replace target in addWorkScheduleListFragment and the
            // lookup in onTodayFabClick.
            id = R.id.work_schedule_day_host_container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels the load if the view is destroyed before the settings
        // arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            val initialSettings = loadInitialSettings()
            addWorkScheduleListFragment(initialSettings)
        }
    }

    /**
     * Загружаем начальные настройки графика
     * @see HWorkingScheduleSettingsConfig
     */
    private suspend fun loadInitialSettings(): ParcelableTuple2<HWorkingScheduleFilter, ParcelableTuple2<Long, String>> {
        val homeUserDepartment = getHomeUserDepartment()
        if (homeUserDepartment) {
            //открываем годовой график сегодняшнего дня
            hostViewModel.scheduleCurrentDay = OpeningViewType.YEAR to LocalDate.now()
        }

        // If scheduleCurrentDay is null, first is null too and toRequestType falls back to SHIFT.
        val type = hostViewModel.scheduleCurrentDay?.first.toRequestType()
        val config = HWorkingScheduleSettingsConfig(
            requestType = type,
            overrideUserDepartment = homeUserDepartment
        )

        return HWorkingScheduleCollectionStorageProvider.getInitialSettings(config)
    }

    /** Флаг открытия с начальным видом годового графика читается только единожды:
     * интент мы отсюда и очищаем, чтобы не было повторного перехода, даже после возврата на данный экран
     */
    private fun getHomeUserDepartment(): Boolean = activity?.intent
        ?.getBooleanExtra(EXTRA_OVERRIDE_USER_DEPARTMENT, false)
        ?.also {
            // The extra is removed whether it was true or false, so any later call returns false.
            activity?.intent?.removeExtra(EXTRA_OVERRIDE_USER_DEPARTMENT)
            if (it) {
                // This returns true from getHomeUserDepartment itself. A false value passes
                // through also unchanged, so the elvis default applies only when the activity or
                // intent is null.
                return true
            }
        } ?: false

    private fun addWorkScheduleListFragment(
        tuple: ParcelableTuple2<HWorkingScheduleFilter, ParcelableTuple2<Long, String>>,
    ) {
        tuple.apply {
            val dataProvider = WorkScheduleListComponentProvider(component1(), component2())
            val fragment = HierarchyListFragment.newInstance(dataProvider, Bundle())
            childFragmentManager.beginTransaction()
                .replace(R.id.work_schedule_day_host_container, fragment, SCHEDULE_DAY_HIERARCHY_LIST_FRAGMENT)
                .commitAllowingStateLoss()
        }
    }

    override fun onTodayFabClick() {
        // This goes two levels down: the list fragment in the container, then the first of its own
        // children. If that child is missing or is not a listener, the click is ignored.
        val fragment = childFragmentManager.findFragmentById(R.id.work_schedule_day_host_container)
            ?.childFragmentManager?.fragments?.firstOrNull()
        (fragment as? TodayFabClickListener)?.onTodayFabClick()
    }

    companion object {
        private const val EXTRA_OVERRIDE_USER_DEPARTMENT = "homeUserDepartment"
        private const val SCHEDULE_DAY_HIERARCHY_LIST_FRAGMENT = "schedule_day_hierarchy_list_fragment"
    }
}
