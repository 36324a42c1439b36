/*
 * Adapts a paged list of reporting calendar entries to a RecyclerView in which each state group
 * starts with a header row and is followed by its event rows. Before each new list is applied,
 * setContent measures the longest group-state caption to get one shared header width and counts
 * the group-state entries; both holders read these values while binding. Both holders drop group
 * colouring when there are fewer than two group-state entries. Swipe menus on event rows are
 * tracked by entry id through one helper, and the sticky-header delegate methods decide overlay
 * and stickiness from the types of neighbouring rows.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.adapter

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.TextPaint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.calendar.reporting_group.databinding.CalendarReportingGroupHeaderBinding
import ru.gardetra.sbis.calendar.reporting_group.databinding.CalendarReportingGroupListItemBinding
import ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky.StickyHeaderAdapterDelegate
import ru.gardetra.sbis.common.util.date.DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
import ru.gardetra.sbis.common.util.date.DateFormatTemplate.DATE_WITHOUT_YEAR
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.reporting.ItemIconParams
import ru.gardetra.sbis.reporting.getIconFromEventState
import ru.gardetra.sbis.reporting.getMetadataString
import ru.gardetra.sbis.reporting.getStateGroupBackgroundColor
import ru.gardetra.sbis.reporting.getStateGroupOutlineColor
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateType.EVENT
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateType.GROUP_COMPLECT
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateType.GROUP_STATE
import ru.gardetra.sbis.swipeablelayout.SwipeableHolderInterface
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * onGroupComplectClick is passed to every EventHolder, whether the row is a plain EVENT or a
 * GROUP_COMPLECT. onHeaderClick receives the header's adapter position at click time.
 * onSwipeMenuItemClick receives the entry id and the chosen action.
 */
internal class CalendarReportingGroupAdapter(
    context: Context,
    private val onGroupComplectClick: (ReportingCalendarEventState) -> Unit,
    private val onHeaderClick: (position: Int) -> Unit,
    val onSwipeMenuItemClick: (eventId: UUID, action: ReportAction) -> Unit
) : BaseTwoWayPaginationAdapter<ReportingCalendarEventState>(), StickyHeaderAdapterDelegate<AbstractViewHolder<ReportingCalendarEventState>> {

    /**
     * Every setContent call clears this cache through updateStickyHeadersCache before the new list
     * is applied, so cached header views from the previous list are dropped.
     */
    override var stickyHeadersCache: SparseArray<View> = SparseArray()

    /**
     * Keyed by entry UUID, so a swipe panel's open or closed state follows the entry and not the
     * recycled view showing it.
     */
    private val swipeHelper = SwipeableViewBinderHelper<UUID>()
    /**
     * Width in pixels shared by all header captions: the measured text of the longest group-state
     * caption plus the start and end paddings. It is recomputed only in updateHeadersWidth.
     */
    private var headerWidth = 0f

    /**
     * Used only to measure caption text. The computed header width is accurate only while this
     * size and font match those of the header caption view.
     */
    private val headerCaptionPaint =
        TextPaint().apply {
            textSize =
                context.resources.getDimensionPixelSize(R.dimen.size_body1_scaleOff).toFloat()
            typeface = TypefaceManager.getRobotoMediumFont(context)
        }

    private val headerPaddingEnd =
        context.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding)
    private val headerPaddingStart =
        context.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_reporting_group_header_padding_start)

    /**
     * Number of GROUP_STATE entries in the last list given to setContent. Holders fall back to
     * default or transparent colours when it is below 2.
     */
    private var groupStateItemsCount: Int = 0

    /**
     * View types: 0 for EVENT and for a null item, 1 for GROUP_COMPLECT, 2 for GROUP_STATE.
     * isEvent treats 0 and 1 alike, and isHeaderType matches only 2.
     */
    override fun getItemType(item: ReportingCalendarEventState?): Int {
        return when (item?.type) {
            GROUP_COMPLECT -> 1

            GROUP_STATE -> 2

            EVENT, null -> 0
        }
    }

    init {
        // Clears the base adapter's mWithBottomEmptyHolder flag for this list.
        mWithBottomEmptyHolder = false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<ReportingCalendarEventState> {
        // Types 0 and 1 share one holder class, and the row type only changes how it binds. Any
        // other view type is created by the base adapter.
        return when (viewType) {
            0, 1 -> EventHolder(parent, onGroupComplectClick)
            2 -> GroupStateHeaderHolder(parent, onHeaderClick)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: AbstractViewHolder<ReportingCalendarEventState>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With the sticky-header payload, only the item data is rebound. The base bind and the
        // swipe-helper binding are both skipped. All other payloads go to the base implementation.
        if (payloads.contains(PAYLOAD_STICKY_HEADER)) {
            bindData(holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(
        holder: AbstractViewHolder<ReportingCalendarEventState>,
        position: Int
    ) {
        // The base bind runs first, then the data. The swipe helper is bound last, so the state it
        // keeps for this entry id is applied after EventHolder.bind has closed the layout.
        // getItem(position)!! throws if the position has no item.
        super.onBindViewHolder(holder, position)
        bindData(holder, position)
        if (holder is EventHolder) {
            val event = getItem(position)!!
            swipeHelper.bind(holder.swipeableLayout, event.id)
        }
    }

    private fun bindData(holder: AbstractViewHolder<ReportingCalendarEventState>, position: Int) {
        when {
            holder is GroupStateHeaderHolder -> {
                val item = getItem(position)!!
                holder.bind(item, position, groupStateItemsCount)
            }

            holder is EventHolder -> {
                val event = getItem(position)
                // Finds the parent by a linear search over the loaded content. The result is null
                // when the entry has no parent or the parent is not in the list, and EventHolder
                // then colours the row by the entry's own group type.
                val parent = event?.parent?.let { parentId -> content.find { it.id == parentId } }
                holder.bind(event!!, groupStateItemsCount, parent)
            }
        }
    }

    private fun isEvent(type: Int?): Boolean {
        return type == 0 || type == 1
    }

    private fun isHeaderType(type: Int?) = type == 2

    /**
     * With no argument it measures the current content; setContent passes the incoming list
     * instead. The longest caption is chosen by character count, and a null caption counts as 0.
     * If there is no group-state entry, only the paddings remain. Example: a caption measuring 120
     * px with end padding 16 and start padding 24 gives 160.
     */
    private fun updateHeadersWidth(list: List<ReportingCalendarEventState>? = content) {
        headerWidth = headerCaptionPaint.measureText(
            list?.filter { it.type == GROUP_STATE }?.map { it.caption }
                ?.maxByOrNull { it?.length ?: 0 }.orEmpty()
        ) + headerPaddingEnd + headerPaddingStart
    }

    fun closeAllSwipePanels() {
        swipeHelper.closeAllOpenMenus()
    }

    /**
     * True for the second event after a header. Example: for [header, event, event], position 2
     * gives true. Positions 0 and 1 always give false, because the row two places back is null.
     */
    override fun isOverlayBottom(position: Int): Boolean {
        val type = getItemType(content[position])
        val topType = if (position - 1 >= 0) getItemType(content[position - 1]) else null
        val top2Type = if (position - 2 >= 0) getItemType(content[position - 2]) else null
        return isEvent(type) && isEvent(topType) && isHeaderType(top2Type)
    }

    /**
     * True for a header that follows two event rows. Example: for [event, event, header], position
     * 2 gives true. The position != 0 check and the null neighbour types rule out the first rows.
     */
    override fun isOverlayTop(position: Int): Boolean {
        val type = getItemType(content[position])
        val topType = if (position - 1 >= 0) getItemType(content[position - 1]) else null
        val top2Type = if (position - 2 >= 0) getItemType(content[position - 2]) else null
        return isHeaderType(type) && position != 0 && isEvent(topType) && isEvent(top2Type)
    }

    /**
     * && binds tighter than ||, so the later-header check limits only the two-rows-back clause.
     * downHeaders is true when no header follows this position. Example: in [header, event,
     * event], position 2 is sticky only if another header appears later in the list. The scan
     * covers the whole list on every call.
     */
    override fun isStickyBottom(position: Int): Boolean {
        val type = getItemType(content[position])
        val topType = if (position - 1 >= 0) getItemType(content[position - 1]) else null
        val top2Type = if (position - 2 >= 0) getItemType(content[position - 2]) else null
        val downHeaders = content.filterIndexed { index, _ -> index > position && isHeaderType(getItemType(content[index])) }.isEmpty()
        return isHeaderType(type) || isHeaderType(topType) || isHeaderType(top2Type) && !downHeaders
    }

    /**
     * True when this row or one of the next two rows is a header. Example: in [event, event,
     * header], positions 0, 1 and 2 all give true. The bounds are checked against itemCount, while
     * the lookups use content.
     */
    override fun isStickyTop(position: Int): Boolean {
        val type = getItemType(content[position])
        val downType = if (position + 1 < itemCount) getItemType(content[position + 1]) else null
        val down2Type = if (position + 2 < itemCount) getItemType(content[position + 2]) else null
        return isHeaderType(type) || isHeaderType(downType) || isHeaderType(down2Type)
    }

    /**
     * Order matters. updateStickyHeadersCache measures the old content, and the next line then
     * overwrites headerWidth from the new list. The count is also taken from the new list before
     * the base adapter applies it, so rows bound afterwards use the new values.
     */
    override fun setContent(list: List<ReportingCalendarEventState>?, animated: Boolean) {
        updateStickyHeadersCache()
        updateHeadersWidth(list)
        groupStateItemsCount = list?.filter { it.type == GROUP_STATE }?.count() ?: 0
        super.setContent(list, animated)
    }

    /**
     * Clears cached sticky views and remeasures headerWidth from the list currently held, not from
     * any incoming one.
     */
    fun updateStickyHeadersCache() {
        stickyHeadersCache.clear()
        updateHeadersWidth()
    }

    /**
     * Холдер отчетной записи, подготовленной для группировки по составу.
     */
    inner class EventHolder(view: View, function: (ReportingCalendarEventState) -> Unit) :
        ReportingGroupHolderBase(view, function), SwipeableHolderInterface {

        /**
         * Inflates the list-item layout without attaching it to the parent, as RecyclerView
         * requires.
         */
        constructor(parent: ViewGroup, function: (ReportingCalendarEventState) -> Unit) : this(
            LayoutInflater.from(parent.context)
                .inflate(ru.gardetra.sbis.calendar.reporting_group.R.layout.calendar_reporting_group_list_item, parent, false),
            function
        )

        /**
         * The root of the inflated layout must be a SwipeableLayout, otherwise this cast throws.
         */
        override val swipeableLayout: SwipeableLayout
            get() = itemView as SwipeableLayout

        private val defaultTextPadding: Int =
            itemView.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_reporting_group_item_label_left_padding)

        private val standardPadding: Int =
            itemView.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding)

        private val dateOverdueColor =
            StyleColor.DANGER.getTextColor(view.context)

        private val dateDefaultColor =
            StyleColor.UNACCENTED.getTextColor(view.context)

        private val captionWithEventStateColor = TextColor.DEFAULT.getValue(view.context)

        private val captionWithoutEventStateColor = StyleColor.UNACCENTED.getTextColor(view.context)

        private val defaultBackground = BackgroundColor.DEFAULT.getValue(view.context)

        private val binding = CalendarReportingGroupListItemBinding
            .bind(view)

        fun bind(
            item: ReportingCalendarEventState,
            groupStateItemsCount: Int,
            parent: ReportingCalendarEventState?
        ) {
            super.bind(item)
            // Closes the layout so that a recycled view does not keep another entry's menu open.
            // The swipe helper then reapplies any state stored for this entry id.
            swipeableLayout.close(false)
            // Swiping is locked only when the entry has no available actions at all.
            swipeableLayout.isDragLocked = !item.availableActions.any()
            swipeableLayout.setSwipeToDismissLocked(true)
            // Actions without an icon mapping are left out of the menu. Each menu item's click
            // reports this entry's id and the action it was built for.
            swipeableLayout.setMenu(item.availableActions.mapNotNull { eventMenuItem ->
                getItemConfig(eventMenuItem)?.let { (icon, style) ->
                    IconItem(icon, style) {
                        onSwipeMenuItemClick(item.id, eventMenuItem)
                    }
                }
            })

            // With fewer than two group-state entries the default background is used. Otherwise
            // the colour comes from the parent's group type when the parent is loaded, and from
            // the entry's own group type when it is not.
            itemView.setBackgroundColor(
                if (groupStateItemsCount < 2) defaultBackground else (parent
                    ?: item).groupType.getStateGroupBackgroundColor(itemView.context)
            )
            binding.reportingGroupItemCaption.text = item.caption

            val date = item.date
            if (date != null) {
                binding.reportingGroupItemDate.text = DateFormatUtils.format(date, DATE_WITHOUT_YEAR)
                binding.reportingGroupItemDate.setTextColor(if (item.isDateOverdue) dateOverdueColor else dateDefaultColor)
                binding.reportingGroupItemDate.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the date's space in the layout, so captions stay in the same
                // column whether or not a date is shown.
                binding.reportingGroupItemDate.visibility = View.INVISIBLE
            }

            binding.reportingGroupItemCaption.setTextColor(
                if (item.eventState != null)
                    captionWithEventStateColor
                else
                    captionWithoutEventStateColor
            )

            val stateIcon: ItemIconParams? = item.eventState?.getIconFromEventState(itemView.context)
            val metadata = item.metaInfo?.getMetadataString(itemView.context)
            val isIconExists = !stateIcon?.icon.isNullOrEmpty()
            // The meta-info view is shown when the state icon or the metadata icon exists. Without
            // either icon, it is hidden only when the metadata text is also empty. Both visible
            // branches pass the same arguments.
            when {
                isIconExists || !metadata?.icon.isNullOrEmpty() -> {
                    binding.reportingGroupMetaInfo.visibility = View.VISIBLE
                    binding.reportingGroupMetaInfo.setInfo(metadata, stateIcon)
                }

                metadata?.text.isNullOrEmpty() -> {
                    binding.reportingGroupMetaInfo.visibility = View.GONE
                }

                else -> {
                    binding.reportingGroupMetaInfo.visibility = View.VISIBLE
                    binding.reportingGroupMetaInfo.setInfo(metadata, stateIcon)
                }
            }

            // Example with standardPadding 16: an entry with no date column that also needs the
            // additional padding gets 2*16 + 16 = 48.
            var textStartPadding =
                if (item.hasDateColumn) defaultTextPadding else 2 * standardPadding

            if (item.needMakeAdditionalPadding) {
                textStartPadding += standardPadding
            }

            val params = binding.reportingGroupItemCaption.layoutParams
            // The start margin is applied only when the caption uses margin-capable layout params;
            // otherwise it is left unchanged.
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginStart = textStartPadding
            }

            // не показываем иконку раскрытия элемента, если записи равны (не составные)
            binding.reportingGroupItemExpandIcon.visibility =
                if (item.type == GROUP_COMPLECT) View.VISIBLE else View.GONE
            // Rotated 180 degrees while the group is open.
            binding.reportingGroupItemExpandIcon.rotation = if (item.isOpened) 180f else 0f

            // Turns the icon to the opposite of the isOpened value captured at bind time before
            // the callback runs. The next bind resets the rotation from the entry's state. The
            // listener is set for every event row, including those whose icon is hidden.
            binding.calendarReportingGroupItemLayout.setOnClickListener {
                binding.reportingGroupItemExpandIcon.rotation = if (item.isOpened) 0f else 180f
                onClick?.invoke(item)
            }
        }

        /**
         * Maps each swipe action to its icon and colour style. Any other action returns null, and
         * bind drops it from the menu.
         */
        private fun getItemConfig(action: ReportAction): Pair<SwipeIcon, SwipeItemStyle>? {
            return when (action) {
                ReportAction.HIDE_FOREVER ->
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeDelete) to SwipeItemStyle.RED

                ReportAction.MARKED_AS_COMPLETED ->
                    SwipeIcon(SbisMobileIcon.Icon.smi_SuccessfullDocument) to SwipeItemStyle.GREY

                ReportAction.REVERT_MARKED_AS_COMPLETED ->
                    SwipeIcon(SbisMobileIcon.Icon.smi_SuccessfullNone) to SwipeItemStyle.GREY

                ReportAction.MARKED_AS_DO_NOT_SEND ->
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeUnRead) to SwipeItemStyle.BLUE

                ReportAction.REVERT_MARKED_AS_DO_NOT_SEND ->
                    SwipeIcon(SbisMobileIcon.Icon.smi_SwipeRead) to SwipeItemStyle.BLUE

                else -> null
            }
        }
    }

    /**
     * Холдер заголовка для отчетной записи группы 'Состояние по коплекту'.
     */
    inner class GroupStateHeaderHolder(view: View, private val onHeaderClick: (Int) -> Unit) :
        ReportingGroupHolderBase(view, null) {

        /**
         * Passes a null click handler to the base holder, because header clicks go through
         * onHeaderClick with a position instead of an entry.
         */
        constructor(parent: ViewGroup, function: (Int) -> Unit) : this(
            LayoutInflater.from(parent.context)
                .inflate(ru.gardetra.sbis.calendar.reporting_group.R.layout.calendar_reporting_group_header, parent, false),
            function
        )

        private val binding = CalendarReportingGroupHeaderBinding.bind(view)

        /**
         * Fills the caption background layers first, then the outline layers and the line, then
         * the text colour.
         */
        private fun colorizeHeader(
            item: ReportingCalendarEventState,
            position: Int,
            groupStateItemsCount: Int
        ) {
            val context = itemView.context
            colorizeBackground(context, item, position, groupStateItemsCount)
            colorizeOutline(context, item, groupStateItemsCount)
            colorizeFont(context, item)
        }

        private fun colorizeFont(context: Context, item: ReportingCalendarEventState) {
            binding.reportingGroupHeaderCaption.setTextColor(
                item.groupType.getStateGroupOutlineColor(context)
            )
        }

        private fun colorizeOutline(
            context: Context,
            item: ReportingCalendarEventState,
            groupStateItemsCount: Int
        ) {
            // Transparent when there are fewer than two group-state entries, so the outline
            // disappears.
            val color = if (groupStateItemsCount < 2)
                ContextCompat.getColor(context, R.color.palette_color_transparent)
            else item.groupType.getStateGroupOutlineColor(context)

            val background = binding.reportingGroupHeaderCaption.background

            if (background is LayerDrawable) {
                // mutate() keeps the inset and tint changes on this view's drawable from spreading
                // to other views that share the same drawable state.
                background.mutate()

                // Layer index 3 depends on the layer order in the background drawable. The right
                // inset equals headerWidth minus the start padding. Example: 160 - 24 gives an
                // inset of 136 px.
                background.setLayerInset(
                    3,
                    0,
                    0,
                    (headerWidth - headerPaddingStart).toInt(),
                    0
                )

                val left = background.findDrawableByLayerId(ru.gardetra.sbis.calendar.design.R.id.calendar_design_reporting_group_state_header_left_outline)
                val right = background.findDrawableByLayerId(ru.gardetra.sbis.calendar.design.R.id.calendar_design_reporting_group_state_header_right_outline)

                DrawableCompat.setTint(left, color)
                DrawableCompat.setTint(right, color)
            }

            // The separator line uses the same colour as the outline, so it also turns transparent
            // below two groups.
            binding.reportingGroupHeaderLine.setBackgroundColor(color)
        }

        private fun colorizeBackground(
            context: Context,
            item: ReportingCalendarEventState,
            position: Int,
            groupStateItemsCount: Int
        ) {
            val color =
                if (groupStateItemsCount < 2) ContextCompat.getColor(
                    context,
                    R.color.palette_color_transparent
                )
                else item.groupType.getStateGroupBackgroundColor(context)

            val background = binding.reportingGroupHeaderCaption.background

            if (background is LayerDrawable) {
                background.mutate()

                // Layer index 2 gets the same right inset as outline layer 3, so the background
                // and the outline split at the same point.
                background.setLayerInset(
                    2,
                    0,
                    0,
                    (headerWidth - headerPaddingStart).toInt(),
                    0,
                )

                val left = background.findDrawableByLayerId(ru.gardetra.sbis.calendar.design.R.id.calendar_design_reporting_group_state_header_left_background)
                val right = background.findDrawableByLayerId(ru.gardetra.sbis.calendar.design.R.id.calendar_design_reporting_group_state_header_right_background)

                DrawableCompat.setTint(left, color)
                DrawableCompat.setTint(right, color)
            }

            // Only the header at position 0 gets a grey root background; all others are
            // transparent.
            val rootColor = if (position == 0)
                ContextCompat.getColor(context, R.color.palette_color_gray3)
            else ContextCompat.getColor(context, R.color.palette_color_transparent)

            binding.root.setBackgroundColor(rootColor)
        }

        fun bind(item: ReportingCalendarEventState, position: Int, groupStateItemsCount: Int) {
            super.bind(item)
            colorizeHeader(item, position, groupStateItemsCount)
            binding.reportingGroupHeaderCaption.text = item.caption
            // Every header gets the same width, so captions line up across groups.
            binding.reportingGroupHeaderCaption.width = headerWidth.toInt()
            // Dates in the current calendar year are shown without the year; other dates use the
            // dotted format with a short year. A null date leaves the text empty.
            binding.reportingGroupHeaderDueDate.text = item.date?.let { date ->
                "${binding.root.resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_reporting_header_due_date)} ${
                    DateFormatUtils.format(
                        date,
                        if (item.date?.year == Date().year) DATE_WITHOUT_YEAR else DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                    )
                }"
            } ?: ""

            binding.root.setOnClickListener {
                // Reads adapterPosition at click time, so it reflects any list changes since
                // binding. RecyclerView reports NO_POSITION for a holder that has been removed.
                onHeaderClick(adapterPosition)
            }
        }
    }

    companion object {
        /**
         * Only onBindViewHolder with payloads checks for this value; when it is present, the row's
         * data is rebound and nothing else.
         */
        private const val PAYLOAD_STICKY_HEADER: String = "payload_sticky_header"
    }
}
