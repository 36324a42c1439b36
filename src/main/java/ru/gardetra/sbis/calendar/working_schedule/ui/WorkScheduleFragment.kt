/*
 * Hosts the working schedule list and routes cell and shift clicks from list items to the current
 * view implementation. The list view model is built lazily, and its item mapper gets a listener
 * that forwards every call to clickDelegate. onCreate builds the Dagger component and passes it a
 * factory that creates WorkScheduleViewImpl from a bound view and stores it in viewImpl.
 * onViewCreated points clickDelegate at viewImpl, and onDestroyView clears both. Clicks outside
 * the span from onViewCreated to onDestroyView are dropped, and outside that span the opening view
 * type falls back to DAY.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.generated.HViewWorkingSchedule
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.calendar.working_schedule.data.WorkScheduleClickListener
import ru.gardetra.sbis.calendar.working_schedule.databinding.WorkScheduleFragmentBinding
import ru.gardetra.sbis.calendar.working_schedule.di.DaggerWorkScheduleComponent
import ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleComponent
import ru.gardetra.sbis.calendar.working_schedule.data.WorkScheduleItemMapper
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент.
 */
internal class WorkScheduleFragment : ListComponentFragment<HViewWorkingSchedule, HWorkingScheduleFilter, PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>,
        ParcelableTuple2<Long, String>>(), TodayFabClickListener
{

    // Set by the injection in onCreate. The view factory reads it when it runs, so a factory run
    // before injection would fail on this lateinit property.
    @Inject
    lateinit var scrollHelper: ScrollHelper

    // The mapper's listener forwards to this. It is set in onViewCreated and cleared in
    // onDestroyView.
    var clickDelegate: WorkScheduleClickListener? = null

    // Stored by the view factory built in onCreate. It is null before the view is built and after
    // onDestroyView.
    private var viewImpl: WorkScheduleViewImpl? = null

    // Created on first access. The mapper's listener holds no view reference and reads
    // clickDelegate on each call, so the mapper can outlive a recreated view.
    private val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, HWorkingScheduleFilter, HViewWorkingSchedule, PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>, ParcelableTuple2<Long, String>> by lazy {
        createListComponentViewViewModel(
            this, lazy {
                WorkScheduleItemMapper(object : WorkScheduleClickListener {
                    // Falls back to DAY when no delegate is set.
                    override fun getOpeningViewType(): OpeningViewType =
                        this@WorkScheduleFragment.clickDelegate?.getOpeningViewType() ?: OpeningViewType.DAY

                    override fun onCellClick(clickData: Pair<LocalDate, TimelineEventsDataUI>) {
                        this@WorkScheduleFragment.clickDelegate?.onCellClick(clickData)
                    }

                    override fun onCellLongClick(clickData: Pair<LocalDate, UUID>) {
                        this@WorkScheduleFragment.clickDelegate?.onCellLongClick(clickData)
                    }

                    override fun onShiftClick(personUuid: UUID?) {
                        this@WorkScheduleFragment.clickDelegate?.onShiftClick(personUuid)
                    }

                })
            },
            lazy { DefaultStubViewContentFactory() })
    }

    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, HWorkingScheduleFilter, HViewWorkingSchedule, PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>, ParcelableTuple2<Long, String>>
        get() = listComponentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through the activity's ViewModelProvider, so this instance is scoped to the
        // activity rather than to this fragment.
        val hostViewModel: CalendarHostViewModel = ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java]
        val component: WorkScheduleComponent =
            DaggerWorkScheduleComponent.factory().create(
                this,
                { view: View ->
                    WorkScheduleViewImpl(
                        WorkScheduleFragmentBinding.bind(view),
                        listComponentViewModel,
                        scrollHelper,
                        hostViewModel
                    ).also {
                        // Kept so that today-button clicks and the click delegate can reach the
                        // current view.
                        viewImpl = it
                    }
                },
                hostViewModel
            )
        component.inject(this)
        component.injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view itself. The binding is
        // not kept here; the view factory binds the view again.
        val binding = WorkScheduleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Both are cleared before super so that list clicks stop reaching a destroyed view.
        clickDelegate = null
        viewImpl = null
        super.onDestroyView()
    }

    override fun onTodayFabClick() {
        // Does nothing while no view exists.
        viewImpl?.onTodayFabClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads viewImpl at the time of each click, so a replaced view is picked up. With no view,
        // clicks are ignored and the opening type is DAY.
        clickDelegate = object : WorkScheduleClickListener {
            override fun getOpeningViewType(): OpeningViewType =
                viewImpl?.openingViewType ?: OpeningViewType.DAY

            override fun onCellClick(clickData: Pair<LocalDate, TimelineEventsDataUI>) {
                viewImpl?.onCellClick?.invoke(clickData)
            }

            override fun onCellLongClick(clickData: Pair<LocalDate, UUID>) {
                viewImpl?.onCellLongClick?.invoke(clickData)
            }

            override fun onShiftClick(personUuid: UUID?) {
                viewImpl?.onShiftClick?.invoke(personUuid)
            }

        }

    }


}
