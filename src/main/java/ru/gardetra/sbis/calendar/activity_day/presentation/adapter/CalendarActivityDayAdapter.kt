/*
 * Shows one day of activity in a delegate-based list adapter, where each row type is drawn by a
 * delegate registered under a view type id and holders get the click subjects and callbacks passed
 * to the constructor. New data enters through setData, which ignores lists whose cell data equals
 * the current list. It keeps the full list in originalContent and then has collapseContent build
 * the list that is actually shown. When the screen is not opened from the map and there are more
 * than eight items, a shortened list is shown, and onExpandedContent reports which form is on
 * screen. Milestone and checkpoint holders are bound against the full list, not the shown one.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import io.reactivex.subjects.Subject

import java.text.SimpleDateFormat

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.calendar.activity_day.data.ActivityDayStubViewData
import ru.gardetra.sbis.calendar.activity_day.data.ActivityHeaderData
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneCellViewModel
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityWorkplaceCellViewModel
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * Адаптер для списка событий активности.
 *
 * @property clickImage               подписчик на событие нажатия на фотографию.
 * @property clickVideo               подписчик на событие нажатия на видеозапись.
 * @property clickDocument            подписчик на событие нажатия на документ.
 * @property openDocumentByWorkId     подписчик на событие нажатия на задание.
 * @property isActivityByMap          из какого экрана был вызван показать активность на карте.
 * @property showCctvInfoButton       показывать ли кнопку "СВИ" в чекпоинте.
 * @property onExpandedContent        слушатель нажатия на раскрытие списка
 * @property collapsed                состояние списка
 */
internal class CalendarActivityDayAdapter(
    private val clickImage: Subject<ImageClick>? = null,
    private val clickVideo: Subject<List<CameraParams>>? = null,
    private val clickDocument: ((EventDto) -> Unit)? = null,
    private val openDocumentByWorkId: ((Long) -> Unit)? = null,
    private val showCctvInfoButton: Boolean,
    private val isActivityByMap: Boolean,
) : BaseDelegateAdapter<BaseItem<CalendarActivityItemCell>>() {

    /**
     * Full list last accepted by setData; it becomes null when setData gets null, and
     * collapseContent then does nothing.
     */
    private var originalContent: MutableList<BaseItem<CalendarActivityItemCell>>? = mutableListOf()
    /**
     * Handed to checkpoint holders as the previous content; see the checkpoint bind for how it
     * follows originalContent.
     */
    private var contentOldList: MutableList<BaseItem<CalendarActivityItemCell>>? = mutableListOf()
    /**
     * Row placed between the head and the last item of a shortened list; it uses the expand view
     * type so the expand delegate draws it, with id -1 and mainColor 0.
     */
    private val collapsedOpenHolder: BaseItem<CalendarActivityItemCell> =
        BaseItem(R.id.calendar_map_activity_day_expand_item, -1, object : CalendarActivityItemCell {
            override var mainColor: Int = 0
        })

    /**
     * Called by collapseContent with false when the shortened list is shown and with true when the
     * full list is shown; does nothing until a caller sets it.
     */
    var onExpandedContent: (Boolean) -> Unit = {}

    /**
     * Takes effect only when collapseContent next runs, from setData with changed data or from
     * setCollapsedWithNotify.
     */
    private var collapsed: Boolean = true

    init {
        mWithBottomEmptyHolder = false

        // Each addDelegate pairs a view type id with the delegate that creates holders for items
        // of that id; the expand delegate receives this adapter itself.
        addDelegate(
            R.id.calendar_map_activity_day_expand_item,
            CalendarActivityExpandDelegate(this)
        )

        addDelegate(
            R.id.calendar_map_activity_day_milestone_cell_id,
            object : BaseViewHolderDelegate<CalendarActivityMilestoneCellViewModel, CalendarActivityMilestoneCellHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = CalendarActivityMilestoneCellHolder(parent, isActivityByMap, openDocumentByWorkId)

                override fun onBindViewHolder(
                    holder: CalendarActivityMilestoneCellHolder,
                    item: BaseItem<CalendarActivityMilestoneCellViewModel>
                ) {
                    // Passes the full list rather than the shown one, so the holder gets every
                    // item even while some rows are hidden by collapsing.
                    holder.bind(originalContent, item)
                }
            })

        // The work place and work time delegates override only holder creation, not
        // onBindViewHolder.
        addDelegate(
            R.id.calendar_map_activity_day_work_place_cell_id,
            object : BaseViewHolderDelegate<CalendarActivityWorkplaceCellViewModel, CalendarActivityWorkPlaceCellHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = CalendarActivityWorkPlaceCellHolder(parent, isActivityByMap)
            }
        )

        addDelegate(
            R.id.calendar_map_activity_day_work_time_cell_id,
            object : BaseViewHolderDelegate<CalendarActivityItemCellViewModel, CalendarActivityWorkTimeCellHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = CalendarActivityWorkTimeCellHolder(parent, isActivityByMap)
            }
        )

        addDelegate(
            R.id.calendar_map_activity_day_checkpoint_cell_id,
            object : BaseViewHolderDelegate<CalendarActivityItemCellViewModel, CalendarActivityCheckpointHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = CalendarActivityCheckpointHolder(
                    parent,
                    isActivityByMap,
                    clickVideo,
                    showCctvInfoButton,
                    clickImage
                )

                override fun onBindViewHolder(
                    holder: CalendarActivityCheckpointHolder,
                    item: BaseItem<CalendarActivityItemCellViewModel>
                ) {
                    // Gets the current full list and the list recorded as the previous content.
                    holder.bind(
                        originalContent,
                        item,
                        contentOldList
                    )
                    // From here both fields refer to the same list, so only the first checkpoint
                    // bind after setData stores a new list sees a different previous list; later
                    // binds pass the same list twice.
                    contentOldList = originalContent
                }
            })

        addDelegate(
            R.id.calendar_map_activity_day_schedule_cell_id,
            object : BaseViewHolderDelegate<ActivityHeaderData, CalendarActivityScheduleCellHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): AbstractViewHolder<BaseItem<ActivityHeaderData>> =
                    CalendarActivityScheduleCellHolder(parent, isActivityByMap, clickDocument)
            })

        addDelegate(
            R.id.calendar_map_activity_day_stub_view_cell_id,
            object : BaseViewHolderDelegate<ActivityDayStubViewData, CalendarActivityEmptyResultHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ) = CalendarActivityEmptyResultHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(
                            R.layout.calendar_map_activity_day_empty_result,
                            parent,
                            false
                        )
                )
            })
    }

    /**
     * Builds the shown list from originalContent. Example: with 10 items, not opened from the map
     * and collapsed, the rows are items 0 to 3, the expand row and item 9, six rows in all. With 8
     * items or fewer, when opened from the map, or when expanded, every item is shown. The size
     * check ensures subList(0, 4) and last() always have items to take.
     */
    private fun collapseContent() {
        originalContent?.let { originalList ->
            if (!isActivityByMap && collapsed && originalList.size > 8) {
                onExpandedContent.invoke(false)
                val collapsedArray = mutableListOf<BaseItem<CalendarActivityItemCell>>()
                collapsedArray.addAll(originalList.subList(0, 4))
                collapsedArray.add(collapsedOpenHolder)
                collapsedArray.add(originalList.last())
                super.setContent(collapsedArray, true)
            } else {
                onExpandedContent.invoke(true)
                super.setContent(originalList, true)
            }
        }
    }

    /**
     * Stores the state even when notify is false, so the next collapseContent run applies it.
     */
    fun setCollapsedWithNotify(isCollapsed: Boolean, notify: Boolean = true) {
            this.collapsed = isCollapsed
            if (notify) collapseContent()
    }

    /**
     * Compares only the cell data of the two lists. Equal data returns with no update at all, even
     * if offset differs. A null list always passes, sets originalContent to null and leaves
     * collapseContent with nothing to do. Otherwise super.setData runs first, and then
     * collapseContent passes the full or shortened list to setContent.
     */
    override fun setData(dataList: MutableList<BaseItem<CalendarActivityItemCell>>?, offset: Int) {
        val newDataList: List<CalendarActivityItemCell>? = dataList?.map { it.data }

        val currentDataList = originalContent?.map { it.data }

        if (newDataList == null || currentDataList == null || currentDataList != newDataList) {
            super.setData(dataList, offset)
            originalContent = dataList
            collapseContent()
        }
    }

    /**
     * Базовый вью-холдер для элементов списка активности.
     */
    internal abstract class ActivityViewHolderBase<DM : CalendarActivityItemCell>(
        itemView: View,
        private val isActivityByMap: Boolean
    ) : AbstractViewHolder<BaseItem<DM>>(itemView) {

        /**
         * Uses a 24-hour hour:minute pattern in the locale LocaleUtils gives for the view's
         * context, with one formatter per holder.
         */
        val timeFormat = SimpleDateFormat(
            "HH:mm",
            LocaleUtils.getDefaultLocale(itemView.context)
        )

        /**
         * Окрашивает фон элемента в основной цвет ячейки.
         */
        private fun colorizeItemBackground(itemView: View, data: DM?) {
            // Leaves the background as it is when the item has no data.
            data ?: return

            itemView.setBackgroundColor(data.mainColor)
        }

        /**
         * Subclasses that override bind must call this so the background colouring still happens.
         */
        @CallSuper
        override fun bind(dataModel: BaseItem<DM>) {
            super.bind(dataModel)
            // Фон декорируется только если активность показана не с карты
            if (!isActivityByMap) {
                colorizeItemBackground(itemView, dataModel.data)
            }
        }

    }

    /**
     * Holder for the expand row. The click listener is attached once at creation, and bind skips
     * super.bind, with the lint warning suppressed, since the row shows no item data.
     */
    class ExpandedItemViewHolder(view: View, onClickListener: View.OnClickListener) :
        AbstractViewHolder<BaseItem<CalendarActivityItemCell>>(view) {

        init {
            view.setOnClickListener(onClickListener)
        }

        @SuppressLint("MissingSuperCall")
        override fun bind(dataModel: BaseItem<CalendarActivityItemCell>?) {
        }
    }

    class CalendarActivityEmptyResultHolder(itemView: View) :
        AbstractViewHolder<BaseItem<ActivityDayStubViewData>>(itemView) {

        /**
         * Sets the stub content only when the item carries one and the inflated view is a
         * StubView; otherwise the row stays as inflated.
         */
        override fun bind(dataModel: BaseItem<ActivityDayStubViewData>?) {
            super.bind(dataModel)
            dataModel?.data?.stubViewContent?.let {
                (itemView as? StubView)?.setContent(it)
            }
        }
    }
}
