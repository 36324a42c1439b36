/*
 * Shows a list of regulations for an event type inside a selection window and, when one is tapped,
 * opens the day-event creation screen with that regulation attached. The event type comes from the
 * fragment arguments that Creator fills, and it picks both the view model's data and the screen to
 * open. Two live data streams are observed: the regulation list refills the adapter and reveals
 * the container, and a flag toggles the progress bar. Row taps reach the adapter's callback, which
 * may start an activity and then always closes the container.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.ui.CalendarDayEventActivity
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.bottomsheet.BaseBottomSheetOptionHolder
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.regulation.generated.Regulation

class CalendarEventRegulationsListFragment : SelectionWindowContent() {

    companion object {
        /**
         * Argument key under which Creator stores the event type and from which getEventType reads
         * it back.
         */
        const val typeKey = "type"
    }

    /**
     * Built lazily on first use in onViewCreated, when arguments are already set; a missing type
     * argument falls back to "BusinessTrip".
     */
    private val viewModel by lazy {
        ViewModelProvider(this, EventRegulationsListViewModelFactory(getEventType() ?: "BusinessTrip", GetEventRegulationsUseCaseImpl())).get(EventRegulationsListViewModel::class.java)
    }

    private fun getEventType() = arguments?.getString(typeKey)

    override fun getContentViewId() = R.id.calendar_regulations_list

    override fun hasHeader() = false

    override fun isCloseHoodVisible() = false

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        inflater.inflate(R.layout.calendar_event_regulations_list_fragment, parent, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = view.findViewById<RecyclerView>(R.id.calendar_regulations_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter property exists from construction, but its click lambda uses requireContext
        // and the container only when a row is tapped, so it runs while the fragment is attached.
        list.adapter = adapter

        viewModel.regulationsListLiveData.observe(viewLifecycleOwner) {
            adapter.options = it
            // Each emission replaces the whole list, so a full refresh is used instead of
            // item-level notifications.
            adapter.notifyDataSetChanged()
            // The content is revealed once a list arrives; if the container is not Showable,
            // containerAs gives null and nothing happens.
            ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
        }
        viewModel.progressBarVisibility.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.calendar_progress_bar).visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private val adapter = RegulationsAdapter {
        // Only the exact strings "BusinessTrip" and "Отгул" produce an intent; any other type
        // gives null, so a tap just closes the window.
        val intent = if (getEventType() == "BusinessTrip") {
            CalendarDayEventActivity.getDayEventActivityIntent(
                EventType.BUSINESS_TRIP_NEW.name,
                LocalDate.now(),
                UUID.fromString(CalendarCommonComponent.getInstance(requireContext()).dependency.loginInterface.currentAccount?.personId),
                requireContext(),
                CalendarDayEventParam.Empty
            )
        }
        else if (getEventType() == "Отгул") {
            CalendarDayEventActivity.getDayEventActivityIntent(
                EventType.TIME_OFF.name,
                LocalDate.now(),
                UUID.fromString(
                    CalendarCommonComponent.getInstance(requireContext()).dependency.loginInterface.currentAccount?.personId
                ),
                requireContext(),
                CalendarDayEventParam.Empty
            )
        }
        else {
            null
        }
        if (intent != null) {
            // The chosen regulation is put into the intent before the activity starts, so the new
            // screen receives it.
            CalendarDayEventActivity.addRegulation(intent, it)
            requireContext().startActivity(intent)
        }
        // Runs whether or not an activity was started, so every tap dismisses the list.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Keeps the event type in the arguments Bundle, which the fragment framework restores when the
     * fragment is recreated.
     */
    class Creator(private val eventType: String) : ContentCreator {
        override fun createFragment(): Fragment = CalendarEventRegulationsListFragment().also {
            it.arguments = Bundle().apply { putString(typeKey, eventType) }
        }
    }

    class RegulationsAdapter(
        private val onOptionClick: (item: Regulation) -> Unit
    ) : RecyclerView.Adapter<BaseBottomSheetOptionHolder>() {

        var options: List<Regulation> = emptyList()

        /**
         * Stays zero until the first list emission, because options starts empty.
         */
        override fun getItemCount() = options.size

        override fun onBindViewHolder(holder: BaseBottomSheetOptionHolder, position: Int) {
            val item = options[position]
            val option = BottomSheetOption()
            option.name = item.title
            holder.bindOption(option)
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            holder.itemView.setOnClickListener {
                onOptionClick.invoke(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseBottomSheetOptionHolder(parent, null)

    }
}
