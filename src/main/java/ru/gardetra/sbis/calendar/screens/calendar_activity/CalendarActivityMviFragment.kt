/*
 * Hosts the activity list for a user's event and passes reload requests to its view layer.
 * onCreate builds the Dagger component and injects the fragment, giving it a viewFactory lambda
 * that binds to the already inflated root and stores the created view in viewImpl. The lambda
 * calls requireView() and viewLifecycleOwner, so it only works between onCreateView and
 * onDestroyView. reloadData reaches the view only while viewImpl is set.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayFragmentMviBinding
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.screens.calendar_activity.contract.CalendarActivityMovablePanelApi
import ru.gardetra.sbis.calendar.screens.calendar_activity.di.DaggerCalendarActivityMviComponent
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviView
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviViewImpl

/**
 * Фрагмент для просмотра активности в событии пользователя (**MVI-версия**).
 *
 */
internal class CalendarActivityMviFragment : BaseFragment(), CalendarActivityMovablePanelApi {

    /**
     * Null before the view factory runs and after onDestroyView, so reloadData calls made then are
     * silently dropped.
     */
    private var viewImpl: CalendarActivityMviView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No view exists yet here, so the view implementation cannot be built directly and is
        // deferred into the viewFactory lambda.
        DaggerCalendarActivityMviComponent.factory()
            .create(
                fragment = this,
                viewFactory = {
                    CalendarActivityMviViewImpl(
                        binding = CalendarMapActivityDayFragmentMviBinding.bind(requireView()),
                        isVideoActivityAvailable = isVideoActivityScreenAvailable(),
                        fragmentLifecycleScope = viewLifecycleOwner.lifecycleScope
                    ).also { viewImpl = it }
                },
                calendarCommonComponent = CalendarCommonComponent.getInstance(requireContext())
            )
            .injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding object is discarded; only the root is returned, and the factory later binds
        // this same root again with bind.
        return CalendarMapActivityDayFragmentMviBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view implementation tied to the destroyed hierarchy; a new one appears only
        // if the factory runs again.
        viewImpl = null
    }

    override fun reloadData(personUuid: UUID, date: LocalDate) {
        viewImpl?.reloadData(personUuid, date)
    }

    private fun isVideoActivityScreenAvailable(): Boolean {
        // Checks whether any installed activity handles this implicit action; the result decides
        // isVideoActivityAvailable.
        return Intent("ru.gardetra.saby.my.CALENDAR_VIDEO_MONITORING_ACTIVITY")
            .resolveActivity(requireActivity().packageManager) != null
    }

    companion object {
        /**
         * Получить новый экземпляр экрана содержащего список активности в событиях пользователя.
         */
        fun newInstance(): CalendarActivityMviFragment {
            // An empty Bundle is set so the fragment always has non-null arguments.
            return CalendarActivityMviFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
