/*
 * Displays a business trip itinerary as a list of destinations grouped by locality, with
 * swipe-to-remove and collapsible groups. The companion's prepareDestinationsForAdapter turns a
 * flat destination list into root and child items. Its DiffUtil callback is passed to the base
 * adapter. For each row, bindViewHolder binds the holder and registers its swipeable layout with
 * one shared swipe helper. bindData sets visibility, height and constraints from the item's flags,
 * and the expand action changes isExpanded on a root and its children before forcing a full
 * rebind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.DestinationsAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDestinationItemBinding
import ru.gardetra.sbis.calendar.events.business_trip.helper.formatDuration
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper

/**
 * Адаптер отображения итинерария в формате ["мест"]: [гео-иконка] + [адрес] + [время]
 *
 * С реализованными DiffUtil и SwipeableLayout
 *
 * [needToShowGeoIcons] - задает поведение адаптера: (true) - выводит гео-иконки (form-mode). false - не выводит гео-иконки (list-view-mode)
 *
 */
internal class BusinessTripDestinationsAdapter(
    private val onDestinationClick: (destination: BtDestinationDtoUi) -> Unit,
    private val onDestinationRemove: (destinationUuid: UUID) -> Unit,
    private val onDaysCountClick: (destination: BtDestinationDtoUi) -> Unit,
    private val destinationsAlwaysClickable: Boolean = false,
    private val needToShowGeoIcons: Boolean = true
) : BusinessTripEntityAdapter<DestinationsAdapterItem, BusinessTripDestinationsAdapter.DestinationViewHolder>(callback) {

    /**
     * One helper is shared by every holder, which reaches it as an inner class; entries are keyed
     * by the destination id as a string, and dismissAction removes the same key.
     */
    private val swipeHelper = SwipeableViewBinderHelper<String>()

    override fun bindViewHolder(holder: DestinationViewHolder, item: DestinationsAdapterItem) {
        holder.bind(item)
        // Keyed by btDestinationDtoUi.id, while DiffUtil identity uses uuid; this key must match
        // the one removed in dismissAction.
        swipeHelper.bind(holder.swipeableLayout, item.btDestinationDtoUi.id.toString())
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): DestinationViewHolder {
        return DestinationViewHolder(group)
    }

    /**
     * The callback declared here is the one handed to the base adapter constructor in the class
     * header.
     */
    companion object : BaseCompanion<DestinationsAdapterItem>() {
        override val callback: DiffUtil.ItemCallback<DestinationsAdapterItem> =
            object : DiffUtil.ItemCallback<DestinationsAdapterItem>() {
                override fun areItemsTheSame(
                    oldItem: DestinationsAdapterItem,
                    newItem: DestinationsAdapterItem
                ): Boolean {
                    // Rows count as the same destination when their uuid matches, whatever their
                    // other fields hold.
                    return oldItem.btDestinationDtoUi.uuid == newItem.btDestinationDtoUi.uuid
                }

                override fun areContentsTheSame(
                    oldItem: DestinationsAdapterItem,
                    newItem: DestinationsAdapterItem
                ): Boolean {
                    // The extra isExpanded check makes a toggled expansion count as a content
                    // change even where equality does not include it.
                    return oldItem == newItem && oldItem.isExpanded == newItem.isExpanded
                }
            }


        /**
         * Подготавливает данные для заполнения адаптера по иерархии
         */
        fun prepareDestinationsForAdapter(list: List<BtDestinationDtoUi>, isClickable: Boolean): List<DestinationsAdapterItem> {
            // Splits the input into runs of consecutive destinations that share a locality. A
            // locality that reappears after a different one starts a new run: localities A, A, B,
            // A give runs [A, A], [B], [A].
            val sublists = mutableListOf<MutableList<BtDestinationDtoUi>>()
            // An empty input leaves sublists empty, so the method returns an empty list.
            if (list.isNotEmpty()) {
                val iterator = list.iterator()
                sublists.add(mutableListOf(iterator.next()))
                while (iterator.hasNext()) {
                    val destination = iterator.next()
                    if (sublists.last().isEmpty()) {
                        sublists.last().add(destination)
                    } else {
                        // Compares only with the last element of the current run, so grouping
                        // depends on list order.
                        if (destination.locality == sublists.last().last().locality) {
                            sublists.last().add(destination)
                        } else {
                            sublists.add(mutableListOf())
                            sublists.last().add(destination)
                        }
                    }
                }
            }

            val adapterListToReturn = mutableListOf<DestinationsAdapterItem>()

            // With a single run, every item becomes a root, no locality header or day count is
            // shown, and the raw address is used.
            val haveMoreThanOneLocality = sublists.size > 1

            // All but the first destination of a run become children. For localities A, A, B, A1
            // becomes a root with child A2, a locality header, a day count and the formatted
            // address. A2 becomes a non-root with no header and no day count. B1 becomes a
            // childless root with no header and the raw address.
            sublists.forEach { sublist ->
                val subListItems = sublist.takeLast(sublist.size - 1).map { destination ->
                    DestinationsAdapterItem(destination, !haveMoreThanOneLocality, emptyList(), false, false, haveMoreThanOneLocality, isClickable)
                }
                val parent = sublist.first()
                // The argument order matches the order in which bindData destructures the item:
                // destination, isRootItem, children, canBeLocalityNameHere, showDaysCount,
                // useFormattedAddress, isClickable.
                adapterListToReturn.add(
                    DestinationsAdapterItem(
                        parent,
                        true,
                        subListItems,
                        !subListItems.isEmpty() && haveMoreThanOneLocality,
                        haveMoreThanOneLocality,
                        !subListItems.isEmpty() && haveMoreThanOneLocality,
                        isClickable
                    )
                )
                // Children follow their root as the same instances held in its children list, so
                // the expand action's changes to them show up in these rows.
                adapterListToReturn.addAll(subListItems)
            }

            return adapterListToReturn
        }
    }


    inner class DestinationViewHolder(view: View) : BusinessTripEntityHolder<DestinationsAdapterItem>(view) {
        /**
         * Inflates the row layout inside a swipeable container through the base holder's helper.
         */
        constructor(group: ViewGroup) : this(
            inflateInSwipeableLayout(
                group,
                group.context,
                R.layout.business_trip_destination_item
            )
        )

        /**
         * Bound lazily on first use against the base holder's contentView rather than the holder's
         * own view.
         */
        private val binding: BusinessTripDestinationItemBinding by lazy {
            BusinessTripDestinationItemBinding.bind(contentView)
        }

        /**
         * Built anew on each read: drops the swipe entry for the destination id, then reports the
         * uuid to onDestinationRemove, leaving removal from the list to the caller.
         */
        override val dismissAction: (DestinationsAdapterItem) -> Unit
            get() = { destination -> destination.let { itemViewEntity ->  itemViewEntity.btDestinationDtoUi.let { entity ->
                swipeHelper.removeEntry(entity.id.toString())
                onDestinationRemove.invoke(entity.uuid) }} }

        override fun bindData(item: DestinationsAdapterItem) {
            // Positional destructuring: reordering the item's components would silently swap these
            // flags.
            val (btDestinationDtoUi, isRootItem, children, canBeLocalityNameHere, showDaysCount, useFormattedAddress, isClickable) = item
            // This is the item's own isExpanded; for children it is copied from the root by the
            // expand action.
            val parentExpanded = item.isExpanded

            binding.root.layoutParams.height = 0
            // Roots always wrap their content, while a child collapses to zero height unless it is
            // expanded. With a single locality every item is a root, so nothing collapses.
            binding.root.layoutParams.height = when {
                isRootItem -> ViewGroup.LayoutParams.WRAP_CONTENT
                !parentExpanded -> 0
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Geo icons appear only on roots, and only when needToShowGeoIcons is set.
            binding.businessTripAddressGeoIcon.visibility =
                if(isRootItem && needToShowGeoIcons) VISIBLE
                else GONE
            binding.businessTripAddressRootView.setOnClickListener {
                onDestinationClick.invoke(btDestinationDtoUi)
            }
            // Set after setOnClickListener, which makes a view clickable, so this line decides the
            // final state; destinationsAlwaysClickable wins over a non-clickable item.
            binding.businessTripAddressRootView.isClickable = isClickable || destinationsAlwaysClickable

            // **********************
            // ЗАПОЛНЯЕМ ЛОКАЛИТЕТ
            // **********************
            binding.businessTripDestinationLocality.visibility =
                if(btDestinationDtoUi.locality.isNotEmpty() &&
                    canBeLocalityNameHere) VISIBLE
                else GONE
            binding.businessTripDestinationLocality.text = btDestinationDtoUi.locality

            // Reads the locality visibility assigned just above, so that assignment must come
            // first.
            binding.businessTripDestinationItemExpand.visibility =
                if(children.isNotEmpty() && binding.businessTripDestinationLocality.visibility == VISIBLE) VISIBLE
                else GONE

            // Toggles the root, copies the new state to each child, then rebinds all rows so that
            // child heights and details follow; DiffUtil plays no part here.
            val expandAction = View.OnClickListener {
                item.isExpanded = !item.isExpanded

                children.forEach { expandAdapterItem ->
                    expandAdapterItem.isExpanded = item.isExpanded
                }
                notifyDataSetChanged()
            }
            binding.businessTripDestinationItemExpand.text =
                itemView.context.getString(if(item.isExpanded) ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow else ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_small_right)
            binding.businessTripDestinationItemExpand.setOnClickListener(expandAction)
            binding.businessTripDestinationLocality.setOnClickListener(expandAction)
            // A locality header without children stays visible but ignores taps.
            binding.businessTripDestinationLocality.isClickable = children.isNotEmpty()

            // **********************
            // ЗАПОЛНЯЕМ АДРЕС
            // **********************
            val address = if (useFormattedAddress) btDestinationDtoUi.addressFormatted else btDestinationDtoUi.address
            // Grouped rows use the formatted address and the others use the raw one; either shows
            // only when it is non-empty and the item is expanded.
            binding.businessTripDestinationAddress.visibility =
                if(address.isNotEmpty() && parentExpanded)
                    VISIBLE
                else
                    GONE
            binding.businessTripDestinationAddress.text = address

            // **********************
            // ЗАПОЛНЯЕМ КОЛИЧЕСТВО ДНЕЙ
            // **********************
            binding.businessTripAddressDaysCount.visibility = if(showDaysCount) VISIBLE else GONE
            // The day count text is set even when showDaysCount hides the view.
            binding.businessTripAddressDaysCount.text = formatDuration(itemView.context, btDestinationDtoUi.daysCount, FontSize.XL.getScaleOffDimenPx(itemView.context))
            binding.businessTripAddressDaysCount.setOnClickListener {
                onDaysCountClick.invoke(btDestinationDtoUi)
            }
            // Unlike the row itself, the day count ignores destinationsAlwaysClickable.
            binding.businessTripAddressDaysCount.isClickable = isClickable

            // **********************
            // если локалитет показан, то привязываем конец адреса к концу корневого блока,
            // иначе - к началу блока количества дней
            // **********************
            val constraintSet = ConstraintSet()
            // Cloned from the current layout on every bind, because a recycled row may still carry
            // the constraint chosen for a previous item.
            constraintSet.clone(binding.root)

            val address_id = R.id.business_trip_destination_address
            // Branches on the locality visibility set above. A root with a visible header ends its
            // address at the root view's end with no margin. Otherwise the address ends at the day
            // count's start, with medium padding only when the count is visible.
            if(binding.businessTripDestinationLocality.visibility == VISIBLE) {
                constraintSet.clear(address_id, ConstraintSet.END)
                constraintSet.setMargin(address_id, ConstraintSet.END, 0)
                constraintSet.connect(address_id, ConstraintSet.END, R.id.business_trip_address_root_view, ConstraintSet.END)
            } else {
                constraintSet.clear(address_id, ConstraintSet.END)
                constraintSet.connect(address_id, ConstraintSet.END, R.id.business_trip_address_days_count, ConstraintSet.START)
                constraintSet.setMargin(
                    address_id,
                    ConstraintSet.END,
                    if (binding.businessTripAddressDaysCount.visibility == VISIBLE)
                        itemView.context.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_medium)
                    else 0
                )
            }
            constraintSet.applyTo(binding.root)

            // **********************
            // КОНТРАГЕНТ
            // **********************
            binding.businessTripDestinationContractor.text = btDestinationDtoUi.counterpartyName
            // The contractor line, like the address and the contacts, shows only on expanded
            // items.
            binding.businessTripDestinationContractor.visibility =
                if(!btDestinationDtoUi.counterpartyName.isNullOrEmpty() && parentExpanded)
                    VISIBLE
                else
                    GONE

            // **********************
            // КОНТАКТЫ
            // **********************
            val contactsAsString = BtDestinationDtoUi.contactsAsShortenedString(btDestinationDtoUi.contacts, btDestinationDtoUi.assignees, itemView.context)
            // Built from both contacts and assignees; an empty result hides the line.
            binding.businessTripDestinationContact.visibility =
                if((contactsAsString.isNotEmpty()) && parentExpanded)
                    VISIBLE
                else
                    GONE
            binding.businessTripDestinationContact.text = contactsAsString
        }
    }
}
