/*
 * Shows statistics for a profile and date. onCreate reads the arguments written by newInstance,
 * builds the statistics dependency graph from the common calendar component and those values, and
 * injects this fragment. The graph gets a lambda that wraps the fragment's view in
 * CalendarStatisticsViewImpl and keeps it in viewImpl. Pause and resume are forwarded to that
 * object, and it is cleared when the view is destroyed. Event opening is delegated to an optional
 * opener taken from the common plugin.
 */
package ru.gardetra.sbis.calendar.calendar_statistics

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsFragmentBinding
import ru.gardetra.sbis.calendar.calendar_statistics.di.DaggerCalendarStatisticsComponent
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsView
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsViewImpl
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Фрагмент, предоставляющий информацию в виде статистики для сотрудников
 */
class StatisticsMviFragment : BaseFragment(), CalendarEventOpenerContract {

    /**
     * Null when the plugin provides no opener; openEventByRequest then does nothing.
     */
    private var eventOpenerComponentCreator: CalendarEventOpenerContract? = null

    private var viewImpl: CalendarStatisticsView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()
        val calendarCommonComponent =
            CalendarCommonComponent.getInstance(requireContext())
        // The date is required: the !! throws if the arguments hold no DATE_TAG value, which
        // happens when the fragment is created without newInstance.
        val date: LocalDate = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(DATE_TAG, LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(DATE_TAG) as? LocalDate
        })!!
        val profileUUID: UUID? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(PROFILE_UUID_TAG, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(PROFILE_UUID_TAG) as? UUID
        }
        // The view type passed here is rebuilt from the ordinal that newInstance stored.
        DaggerCalendarStatisticsComponent.factory()
            .create(
                calendarCommonComponent,
                this,
                date,
                profileUUID,
                ViewType.entries[arguments.getInt(VIEW_TYPE_TAG)],
                arguments.getBoolean(ACTIVITY_TAG)
            ) {
                // The lambda calls requireView, so it must only run after onCreateView has
                // returned the root; each run replaces viewImpl.
                CalendarStatisticsViewImpl(CalendarStatisticsFragmentBinding.bind(requireView()))
                    .also { viewImpl = it }
            }
            .injector().inject(this)

        // Создаём CalendarEventOpenerComponent, если есть.
        eventOpenerComponentCreator = CalendarCommonPlugin.calendarEventOpener
            ?.get()
            ?.getCalendarEventOpenerComponentCreator(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = CalendarStatisticsFragmentBinding.inflate(inflater, container, false).root

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, matching the fragment lifetime in which onCreate created it.
        eventOpenerComponentCreator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so the wrapper around a destroyed binding is not kept; a new one
        // exists only if the lambda runs again.
        viewImpl = null
    }

    override fun onPause() {
        super.onPause()
        // The null-checked call makes pause a no-op before the view wrapper exists or after the
        // view is destroyed; onResume behaves the same way.
        viewImpl?.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewImpl?.onResume()
    }

    override fun openEventByRequest(request: EventOpenerRequest) {
        eventOpenerComponentCreator?.openEventByRequest(request)
    }

    companion object {
        /** UUID профиля пользователя, записи календаря которого отображаются */
        const val PROFILE_UUID_TAG = "CalendarStatisticsFragment.PROFILE_UUID_TAG"

        /** Дата, на которой фокусируется отображение */
        const val DATE_TAG = "CalendarStatisticsFragment.DATE_TAG"

        /** Вид отображаемых записей календаря */
        const val VIEW_TYPE_TAG = "CalendarStatisticsFragment.VIEW_TYPE_TAG"
        /**
         * Key for the boolean passed as activity to newInstance.
         */
        const val ACTIVITY_TAG = "CalendarStatisticsFragment.ACTIVITY_TAG"


        /** Создать фрагмент */
        fun newInstance(
            profileUUID: UUID?,
            date: LocalDate,
            viewType: ViewType,
            activity: Boolean
        ): StatisticsMviFragment {
            val fragment = StatisticsMviFragment()
            val arguments = Bundle()
            // profileUUID may be null; it is stored as null and read back as null in onCreate.
            arguments.putSerializable(PROFILE_UUID_TAG, profileUUID)
            arguments.putSerializable(DATE_TAG, date)
            // Stored as an ordinal and read back in onCreate as an index into ViewType.entries.
            arguments.putInt(VIEW_TYPE_TAG, viewType.ordinal)
            arguments.putBoolean(ACTIVITY_TAG, activity)
            fragment.arguments = arguments
            return fragment
        }
    }
}
