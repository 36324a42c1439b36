/*
 * Hosts the calendar map informer screen and wires it up through Dagger. onCreate builds a
 * component from four things: the fragment, the activity-scoped CalendarMapViewModel, the common
 * calendar component and a view factory that runs later. That factory creates the view
 * implementation and keeps it in viewImpl until onDestroyView clears it. reloadData from
 * CalendarMapInformerScreenApi is forwarded to that view while it exists. newInstance supplies the
 * arguments that the DI module reads back.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapBottomSheetFragmentBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.contract.CalendarMapInformerScreenApi
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.DaggerCalendarMapInformerMviComponent
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviView
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviViewImpl
import java.util.UUID

internal class CalendarMapInformerMviFragment : BaseFragment(), CalendarMapInformerScreenApi {

    private var viewImpl: CalendarMapInformerMviView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view factory does not run here. requireView and viewLifecycleOwner only work after
        // onCreateView has returned a view, so the lambda must not be invoked before then, and
        // each call replaces viewImpl.
        DaggerCalendarMapInformerMviComponent.factory()
            .create(
                fragment = this,
                viewFactory = { CalendarMapInformerMviViewImpl(
                    binding = CalendarMapBottomSheetFragmentBinding.bind(requireView()),
                    isVideoActivityAvailable = isVideoActivityScreenAvailable(),
                    topOffsetFromParent = requireArguments().getInt(TOP_OFFSET_FROM_PARENT),
                    fragmentLifecycleScope = viewLifecycleOwner.lifecycleScope
                ).also { viewImpl = it } },
                calendarCommonComponent = CalendarCommonComponent.getInstance(requireContext()),
                mapViewModel = ViewModelProvider(requireActivity()).get(CalendarMapViewModel::class.java)
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return CalendarMapBottomSheetFragmentBinding
            .inflate(inflater, container, false)
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old binding go with the destroyed view and makes
        // reloadData a no-op until a new view is built.
        viewImpl = null
    }

    private fun isVideoActivityScreenAvailable(): Boolean {
        // resolveActivity returns null when no installed activity handles this action, so the flag
        // passed to the view is then false.
        val activityIntent = Intent("ru.gardetra.saby.my.CALENDAR_VIDEO_MONITORING_ACTIVITY")
        return activityIntent.resolveActivity(requireActivity().packageManager) != null
    }

    override fun reloadData() {
        viewImpl?.reloadData()
    }

    companion object {

        // Хранит в себе данные о выбранном элементе
        const val SELECTED_MARKER_UUID = "selected_marker_uuid"
        // Хранит дату, на которую выбран день.
        const val SELECTED_MARKER_DATE = "selected_marker_date"
        const val PERSON_UUID = "person_uuid"
        /**
         * Read with getInt inside the view factory, which yields 0 if the key is absent.
         */
        private const val TOP_OFFSET_FROM_PARENT = "top_offset_from_parent"

        fun newInstance(
            markerUuid: UUID,
            date: LocalDate,
            personUuid: UUID,
            topOffsetFromParent: Int
        ): CalendarMapInformerMviFragment {
            // The UUIDs and the date are stored as Serializable because
            // CalendarMapInformerMviModule reads them with getSerializable and throws if any is
            // missing.
            return CalendarMapInformerMviFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putSerializable(SELECTED_MARKER_UUID, markerUuid)
                    putSerializable(SELECTED_MARKER_DATE, date)
                    putSerializable(PERSON_UUID, personUuid)
                    putInt(TOP_OFFSET_FROM_PARENT, topOffsetFromParent)
                }
            }
        }
    }
}
