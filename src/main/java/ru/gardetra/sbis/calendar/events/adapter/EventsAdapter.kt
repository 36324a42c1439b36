/*
 * Shows calendar events in a RecyclerView, each as a CalendarEventItemView placed at a grid
 * position. setContent diffs the new list against the current one by uuid and equality, swaps the
 * list, and dispatches granular updates. Binding reads the adapter's displayType, margins and
 * click listener when each row is bound, so later changes reach only rows bound afterwards. Each
 * holder subscribes to throttled clicks on bind and clears them on recycle.
 */
package ru.gardetra.sbis.calendar.events.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.events.R
import ru.gardetra.sbis.calendar.events.data.EventDtoUi
import ru.gardetra.sbis.calendar.events.view.CalendarEventItemView
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventGridPosition
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool

internal class EventsAdapter(
    context: Context,
    private var container: List<EventDtoUi> = ArrayList()
) :
    RecyclerView.Adapter<EventsAdapter.EventViewHolder>() {

    /**
     * Every row has the same view type, so any holder can be reused for any event.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return container.size
    }

    /**
     * A single pool is shared by all rows, so person collage views can be reused across items.
     */
    private val personViewPool = PersonCollageLineViewPool(context)

    private fun createDiffCallback(
        oldContent: List<EventDtoUi>,
        newContent: List<EventDtoUi>): BaseDiffCallback<EventDtoUi> {
        return object : BaseDiffCallback<EventDtoUi>(oldContent, newContent) {
            /**
             * Identity is the uuid, so an event whose fields changed is reported as a change
             * rather than as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: EventDtoUi, newItem: EventDtoUi): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            /**
             * Compares the two items with EventDtoUi equality, looked up by position in the
             * captured old and new lists.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldContent[oldItemPosition] == newContent[newItemPosition]
            }
        }
    }

    fun setContent(content: List<EventDtoUi>) {
        // The diff runs synchronously on the calling thread against the list that is still
        // current.
        val diffCallback = createDiffCallback(container, content)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is swapped before dispatch so that the rebinds triggered by dispatchUpdatesTo
        // read the new items.
        container = content
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(container.get(position), displayType, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(parent.context)
    }

    override fun onViewRecycled(holder: EventViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    var eventsDescriptionTopMargin = 0
    var eventsDescriptionZeroLengthTopMargin = 0
    var displayType: DisplayType? = null
    var onItemClickListener: (event: EventDto) -> Unit = {}

    @SuppressLint("CheckResult")
    inner class EventViewHolder : RecyclerView.ViewHolder {
        constructor(context: Context): this(
            CalendarEventItemView(context).apply {
                id = R.id.calendar_events_view_event_item_view
            }
        )

        private constructor(itemView: View) : super(itemView)

        private val disposer = CompositeDisposable()

        fun bind(eventData: EventDtoUi, displayType: DisplayType?, onClick: (event: EventDto) -> Unit) {
            // REGULAR selects regularGrid; any other value, including null, falls back to
            // dynamicGrid.
            val grid = when (displayType) {
                DisplayType.REGULAR -> eventData.viewModel.regularGrid
                else -> eventData.viewModel.dynamicGrid
            }
            itemView.tag = grid
            // The click subscription is skipped in the layout editor preview.
            if (!itemView.isInEditMode) {
                // throttleFirst lets the first tap through and drops further taps for 500 ms, so a
                // quick double tap opens the event once.
                disposer += RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { onClick(eventData.eventDto) }
            }
            (itemView as CalendarEventItemView).setData(
                eventDtoUi = eventData,
                gridPosition = grid!!,
                displayType = displayType,
                personViewPool = personViewPool,
                descriptionMargin = eventsDescriptionTopMargin,
                descriptionZeroLengthTopMargin = eventsDescriptionZeroLengthTopMargin
            )
        }

        /**
         * Clears the click subscriptions so a reused holder does not report taps for its previous
         * event; the CompositeDisposable stays usable after clear.
         */
        fun recycle() {
            if (!itemView.isInEditMode) {
                disposer.clear()
            }
        }
    }
}
