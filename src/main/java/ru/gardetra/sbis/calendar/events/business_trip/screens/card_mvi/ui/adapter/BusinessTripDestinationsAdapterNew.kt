/*
 * Shows a business trip's destinations in a RecyclerView, mixed with date header rows, and lets
 * the user reorder them by dragging and remove them by swiping. `prepareDestinationsForAdapter`
 * turns grouped data into rows, and `setItems` stores them and counts the destinations that are
 * not begin points. The view holders bind each row. The `ItemTouchHelper` callback from
 * `getItemTouchCallback` moves rows in the local list while a drag runs, and on drop it reports
 * the moved destination and the uuid of the row below it through `onDestinationMoveBefore`.
 * `items`, `counterpartiesCount` and `isMoveInProgress` are shared between binding and the drag
 * callback.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.joda.time.format.DateTimeFormat

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.DestinationsAdapterItemNew
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDestinationDateHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDestinationItemNewBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableHolderInterface
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped

/**
 * `onDestinationMoveBefore` gets the moved destination's uuid and the uuid of the row now below
 * it, or null when it ends up last. `onStartDrag` receives the holder whose drag handle was
 * long-pressed.
 */
internal class BusinessTripDestinationsAdapterNew(
    private val onDestinationClick: (destination: BtDestinationDtoUi) -> Unit,
    private val onDestinationRemove: (uuid: UUID) -> Unit,
    private val onDestinationMoveBefore: (uuid: UUID, nextToUuid: UUID?) -> Unit,
    private val onStartDrag: (viewHolder: RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed by `setItems` and also by `onMove` during a drag, so while a drag runs this list
     * holds the order the user is making, not the last order passed in.
     */
    private val items = mutableListOf<DestinationsAdapterItemNew>()
    /**
     * Recomputed only in `setItems`, which moves never need because a move keeps the count the
     * same. A drag handle appears only when it is above 1.
     */
    private var counterpartiesCount: Int = 0
    /**
     * Set by a successful `onMove` and cleared in `clearView`, so a row picked up and dropped
     * without moving reports nothing.
     */
    private var isMoveInProgress = false
    /**
     * Swipe directions are 0, so this helper only drags, and only vertically. Removal comes from
     * `dismissAction` on the swipeable holder.
     */
    private val itemTouchCallback: ItemTouchHelper.Callback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // A holder that is being rebound or removed has `NO_POSITION`. Such a pair is
                // refused.
                val from = vh.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false

                val fromItem = items.getOrNull(from) ?: return false
                // Only editable destination rows that are not begin points may be picked up.
                // Header rows can never be dragged.
                if (fromItem !is DestinationsAdapterItemNew.DestinationItem ||
                    fromItem.destination.beginPoint ||
                    !fromItem.isEditable) {
                    return false
                }

                val toItem = items.getOrNull(to) ?: return false
                // A begin point row can't be displaced, but headers can be passed over, so a
                // destination may move under a different date.
                if (toItem is DestinationsAdapterItemNew.DestinationItem &&
                    toItem.destination.beginPoint) {
                    return false
                }

                items.removeAt(from)
                // The row takes the target's index in either direction. For example, with from 2
                // and to 5, the row is removed at 2 and put back at index 5.
                val insertPosition = to
                items.add(insertPosition, fromItem)

                // `notifyItemMoved` keeps the dragged holder attached. A full refresh would drop
                // the drag.
                notifyItemMoved(from, insertPosition)
                isMoveInProgress = true
                return true
            }

            // Dragging starts only from the handle's long-click listener set in `bindData`.
            override fun isLongPressDragEnabled() = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Applies the same begin point rule as `onMove`, before `onMove` is asked. An index of
            // -1 makes `getOrNull` return null, so the drop is refused.
            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val item = items.getOrNull(target.bindingAdapterPosition) ?: return false

                return item !is DestinationsAdapterItemNew.DestinationItem || !item.destination.beginPoint
            }

            // Runs once when the dragged row is released, so the owner hears one result per drag
            // instead of one per step.
            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
                super.clearView(rv, vh)

                if (isMoveInProgress) {
                    isMoveInProgress = false
                    (vh as? DestinationViewHolder)?.currentItem?.let { currentItem ->
                        val currentIndex = items.indexOfFirst { item ->
                            (item as? DestinationsAdapterItemNew.DestinationItem)?.destination?.uuid == currentItem.destination.uuid
                        }

                        if (currentIndex == -1) return
                        // Takes the first row after the moved one, whether a destination or a
                        // header. For example, [Header A, D1, D2, Header B] with D1 dropped below
                        // D2 becomes [Header A, D2, D1, Header B], and nextUuid is Header B's
                        // uuid.
                        val nextUuid = items
                            .drop(currentIndex + 1)
                            .firstNotNullOfOrNull { item ->
                                when (item) {
                                    is DestinationsAdapterItemNew.DestinationItem -> item.destination.uuid
                                    is DestinationsAdapterItemNew.DateHeader -> item.date.uuid
                                }
                            }

                        // The local list keeps the new order. It is replaced only when `setItems`
                        // is called again.
                        onDestinationMoveBefore(currentItem.destination.uuid, nextUuid)
                    }
                }
            }
        }

    fun getItemTouchCallback(): ItemTouchHelper.Callback = itemTouchCallback

    /**
     * Row kinds map to the two view type constants, which `onCreateViewHolder` maps back to
     * holders.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]) {
        is DestinationsAdapterItemNew.DateHeader -> VIEW_TYPE_DATE_HEADER
        is DestinationsAdapterItemNew.DestinationItem -> VIEW_TYPE_DESTINATION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is DestinationsAdapterItemNew.DateHeader -> (holder as DateHeaderViewHolder).bind(item)
            is DestinationsAdapterItemNew.DestinationItem -> (holder as DestinationViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Header rows inflate without a parent attachment, as `RecyclerView` requires.
            VIEW_TYPE_DATE_HEADER -> DateHeaderViewHolder(
                BusinessTripDestinationDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Destination rows use the holder's secondary constructor, which wraps the layout in a
            // swipeable container.
            VIEW_TYPE_DESTINATION -> DestinationViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and refreshes everything. Every destination row's handle depends on
     * `counterpartiesCount`, so all rows need rebinding.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<DestinationsAdapterItemNew>) {
        this.items.clear()
        this.items += newItems
        counterpartiesCount = this.items.count { it is DestinationsAdapterItemNew.DestinationItem && !it.destination.beginPoint }
        notifyDataSetChanged()
    }

    inner class DateHeaderViewHolder(
        private val binding: BusinessTripDestinationDateHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DestinationsAdapterItemNew.DateHeader) {
            // Pattern "d MMMM" gives the day without a leading zero and the full month name in the
            // default locale, for example 5 followed by the month.
            binding.businessTripDestinationDate.text = dateFormatter.print(item.date.date)
        }
    }

    inner class DestinationViewHolder(view: View) :
        BusinessTripEntityAdapter.BusinessTripEntityHolder<DestinationsAdapterItemNew.DestinationItem>(view),
        SwipeableHolderInterface {
        /**
         * Set on every bind and read by `clearView` to find the dragged destination's uuid.
         */
        var currentItem: DestinationsAdapterItemNew.DestinationItem? = null
            private set
        private val binding: BusinessTripDestinationItemNewBinding = BusinessTripDestinationItemNewBinding.bind(contentView)
        /**
         * Captured from the layout at construction, before any recoloring, so a holder reused from
         * a begin point row can get its original colors back.
         */
        private val defaultColors = mapOf(
            binding.businessTripDestinationLocality.id to binding.businessTripDestinationLocality.textColors,
            binding.businessTripDestinationContractor.id to binding.businessTripDestinationContractor.textColors,
            binding.businessTripDestinationContact.id to binding.businessTripDestinationContact.textColors
        )

        init {
            binding.businessTripDestinationDragHandle.setSabyIcon(SabyIcon.Icon.menuAk)
        }

        constructor(parent: ViewGroup) : this(
            BusinessTripEntityAdapter.BusinessTripEntityHolder.inflateInSwipeableLayout(
                parent,
                parent.context,
                R.layout.business_trip_destination_item_new
            )
        )

        /**
         * Swiping to remove also requires an editable row that is not the begin point.
         */
        override fun isSwipeDragEnabled(data: DestinationsAdapterItemNew.DestinationItem): Boolean =
            super.isSwipeDragEnabled(data) && data.isEditable && !data.destination.beginPoint

        /**
         * Closes every open swipe row first, then only reports the uuid. The row stays in `items`
         * until `setItems` brings a new list.
         */
        override val dismissAction: (DestinationsAdapterItemNew.DestinationItem) -> Unit
            get() = { item ->
                SwipeHelper.closeAll()
                onDestinationRemove(item.destination.uuid)
            }

        override fun bindData(item: DestinationsAdapterItemNew.DestinationItem) {
            currentItem = item
            item.destination
                .let { destination ->
                    val atBeginPoint = destination.beginPoint

                    // A begin point gets `propertyNull` at `X2L`, other destinations
                    // `mapMarkerNull` at `X3L`. The icon is sized through the text size in pixels.
                    if (item.showGeoIcon) {
                        val geoIcon = if (atBeginPoint) SabyIcon.Icon.propertyNull
                        else SabyIcon.Icon.mapMarkerNull

                        val iconSize = if (atBeginPoint) IconSize.X2L else IconSize.X3L

                        binding.businessTripDestinationNumberOrIcon.apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize.getDimen(itemView.context))
                            setSabyIcon(geoIcon)
                        }
                    } else if (item.showSerialNumber) {
                        binding.businessTripDestinationNumberOrIcon.apply {
                            setTextAppearance(ru.gardetra.sbis.design.R.style.RegularStyle)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X2L.getDimen(itemView.context))
                            text = destination.serialNumber?.toString() ?: ""
                        }
                    }

                    // The slot is hidden when neither flag is set, so no stale icon or number from
                    // a reused holder stays visible.
                    binding.businessTripDestinationNumberOrIcon.visibility =
                        if (item.showGeoIcon || item.showSerialNumber) View.VISIBLE
                        else View.GONE

                    // With locality "Kazan" and address "Baumana 1" the result is "Kazan, Baumana
                    // 1". Address alone gives "Baumana 1", and both empty gives "", which hides
                    // the line.
                    val locality = with(StringBuilder()) {
                        if (destination.locality.isNotEmpty()) {
                            append(destination.locality)

                            if (destination.address.isNotEmpty()) append(", ")
                        }

                        if (destination.address.isNotEmpty()) append(destination.address)

                        toString()
                    }

                    binding.businessTripDestinationLocality.apply {
                        text = locality
                        visibility = if (locality.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    // An empty name falls back to the free-form text, which may itself be null and
                    // then hides the line.
                    val counterparty = destination.counterpartyName?.takeIf { it.isNotEmpty() }
                        ?: destination.counterpartyFreeForm

                    binding.businessTripDestinationContractor.apply {
                        text = counterparty
                        visibility = if (!counterparty.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    val contacts = BtDestinationDtoUi.contactsAsShortenedString(
                        destination.contacts,
                        destination.assignees,
                        itemView.context
                    )

                    binding.businessTripDestinationContact.apply {
                        text = contacts
                        visibility = if (contacts.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    // Colors are set on every bind because a holder may have shown the other kind
                    // of row before.
                    configureColorsAsBeginPoint(atBeginPoint)

                    binding.businessTripAddressRootViewNew.apply {
                        setOnClickListener { onDestinationClick(destination) }
                        // `setOnClickListener` makes the view clickable, so `isClickable` must be
                        // set after it to turn clicks off for non-editable rows.
                        isClickable = item.isEditable
                    }

                    // For example, with two non-begin destinations the handle shows. With only
                    // one, there is nothing to reorder it against.
                    val canDrag = item.isEditable && !atBeginPoint && counterpartiesCount > 1

                    binding.businessTripDestinationDragHandle.apply {
                        visibility = if (canDrag) View.VISIBLE else View.GONE
                        // The listener is set to null when dragging isn't allowed, so a reused
                        // holder can't keep a listener from an earlier bind.
                        setOnLongClickListener(
                            if (canDrag) {
                                View.OnLongClickListener {
                                    onStartDrag(this@DestinationViewHolder)

                                    return@OnLongClickListener true
                                }
                            } else null
                        )
                    }
                }
        }

        /**
         * A begin point gets the label color on all three lines. Otherwise each line goes back to
         * the colors saved in `defaultColors`.
         */
        private fun configureColorsAsBeginPoint(beginPoint: Boolean) {
            if (beginPoint) {
                val labelColor = TextColor.LABEL.getValue(itemView.context)

                binding.businessTripDestinationLocality.setTextColor(labelColor)
                binding.businessTripDestinationContractor.setTextColor(labelColor)
                binding.businessTripDestinationContact.setTextColor(labelColor)
            } else {
                defaultColors[binding.businessTripDestinationLocality.id]?.let {
                    binding.businessTripDestinationLocality.setTextColor(it)
                }

                defaultColors[binding.businessTripDestinationContractor.id]?.let {
                    binding.businessTripDestinationContractor.setTextColor(it)
                }

                defaultColors[binding.businessTripDestinationContact.id]?.let {
                    binding.businessTripDestinationContact.setTextColor(it)
                }
            }
        }
    }

    internal companion object {
        private const val VIEW_TYPE_DATE_HEADER = 0
        private const val VIEW_TYPE_DESTINATION = 1

        /**
         * One formatter is shared by all header holders.
         */
        private val dateFormatter = DateTimeFormat.forPattern("d MMMM")
            .withLocale(LocaleUtils.getDefaultLocale)

        /**
         * Returns [DestinationsAdapterItemNew] list for entity adapter.
         * @param groupedData        grouped destinations and date headers list
         * @param isEditable         flag indicating whether current BT is being edited
         */
        fun prepareDestinationsForAdapter(
            groupedData: List<BTDestinationGrouped>,
            isEditable: Boolean,
        ): List<DestinationsAdapterItemNew> {
            // True when exactly one entry has `storedType` 0, the kind turned into a destination
            // row below.
            val hasOnlyOneBeginPoint = groupedData.count { it.storedType == 0 } == 1
            val items = mutableListOf<DestinationsAdapterItemNew>()

            for (groupedDestination in groupedData) {
                // `storedType` 0 yields a destination and 1 a date header. Any other value, or a
                // null payload, adds no row.
                val destinationDtoUi = if (groupedDestination.storedType == 0)
                    groupedDestination.getFieldBtDestinationDto()?.toUiModel()
                else
                    null
                val dateHeader = if (groupedDestination.storedType == 1)
                    groupedDestination.getFieldBTDestinationDateHeader()
                else
                    null
                if (destinationDtoUi != null) {
                    // The second argument is true when a serial number exists. The third is true
                    // when it doesn't, or when `hasOnlyOneBeginPoint` holds. So a lone destination
                    // with serial number 1 gets both true.
                    items.add(
                        DestinationsAdapterItemNew.DestinationItem(
                            destinationDtoUi,
                            destinationDtoUi.serialNumber != null,
                            destinationDtoUi.serialNumber == null || hasOnlyOneBeginPoint,
                            isEditable,
                        )
                    )
                }
                if (dateHeader != null) {
                    items.add(
                        DestinationsAdapterItemNew.DateHeader(
                            dateHeader,
                            isEditable,
                        )
                    )
                }
            }

            // Rows keep the order of `groupedData`, which is the order the adapter shows and that
            // drag moves are measured against.
            return items
        }
    }
}
