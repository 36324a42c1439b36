package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.CollectionAdapter
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.PaginationOfDurvAnchor
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.durv_collection.CalendarDurvFilter

/**
 * Адаптер для списка документов УРВ.
 *
 * @property showIcons          признак отображения иконок слева.
 * @property onItemClick        колбек нажания на строку.
 * @property onItemButtonClick  коллбек нажатия на кнопку строки.
 * @property mapper             маппер из дурва в объект строки.
 */
internal class TimeRecordDocumentsAdapter(
    private val onItemClick: (TimeRecordDocument) -> Unit,
    private val onItemButtonClick: (Boolean, Int) -> Unit,
    private val mapper: MapperInterface<DurvViewModel, TimeRecordDocument>
) :  CollectionAdapter<DurvViewModel, PaginationOfDurvAnchor>() {

    companion object {
        const val HOLDER_TIME_RECORD_DOCUMENT = 1
    }

    var showIcons = true

    /**
     * Находит позицию, где следует поставить скролл.
     */
    fun centerPosition(): Int {
        // Returns the index of the first item whose start (timeFrom if present, else dateFrom) is
        // not after now, or -1. For starts [tomorrow, yesterday, last week] it returns 1.
        val today = LocalDateTime.now()
        var position = 0
        content.forEach {
            val actualDate = it.timeFrom ?: it.dateFrom
            if (LocalDateTime(actualDate) <= today) return position
            position++
        }
        return -1
    }

    fun findCenterPosition(): Int {
        // Only a filter with from == 0L gets a scroll target. A null filter or any other value
        // gives -1.
        return if (filter?.from == 0L ) {
            centerPosition()
        } else {
            -1
        }
    }

    val filterDurv: CalendarDurvFilter?
        get() {
            // Stays null when there is no filter. A filter of another type throws
            // ClassCastException.
            return filter?.let { it as CalendarDurvFilter }
        }

    override fun getItemType(model: DurvViewModel?): Int {
        // Null models get type -5, which onCreateViewHolder hands to the base adapter.
        return if (model != null) {
            // Документы
            HOLDER_TIME_RECORD_DOCUMENT
        } else {
            -5
        }
    }

    /**
     * Создание холдера формируется базовым адаптером, в зависимости от значения, возвращаемым методом [getItemType].
     * @param [type] - значение типа создаваемого холдера.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AbstractViewHolder<DurvViewModel> {
        return if (type == HOLDER_TIME_RECORD_DOCUMENT) {
            // Документы
            TimeRecordDocumentHolder(parent, showIcons, mapper)
        } else {
            super.onCreateViewHolder(parent, type)
        }
    }

    /**
     * Кидаем данные в биндинг.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder<DurvViewModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is TimeRecordDocumentHolder) {
            // A holder of this type is only created for type 1, which only non-null models get, so
            // the item here is not null.
            holder.bind(getItem(position)!!, onItemClick, onItemButtonClick)
        }
    }

    /**
     * Создание нового фильтра.
     */
    override fun createDefaultFilter(): CalendarDurvFilter {
        return CalendarDurvFilter()
    }

    /**
     * Получение крайнего итема, с которого запросили данные (сверху).
     */
    override fun getFirstItem(): DurvViewModel? {
        // Only SYNCHRONIZED or NEED_TO_GENERATE_VIOLATION_UUID items are used as the top anchor.
        // Returns null if there are none.
        return mContent.firstOrNull {
            it.status == DurvStatus.SYNCHRONIZED || it.status == DurvStatus.NEED_TO_GENERATE_VIOLATION_UUID
        }
    }

    /**
     * Получение крайней модели, с которого запросили данные (снизу).
     */
    override fun getLastItem(): DurvViewModel? {
        // Same status rule as getFirstItem, searching from the bottom.
        return mContent.lastOrNull {
            it.status == DurvStatus.SYNCHRONIZED || it.status == DurvStatus.NEED_TO_GENERATE_VIOLATION_UUID
        }
    }

    private var isTablet: Boolean = false

    /**
     * @see RecyclerView.Adapter.onAttachedToRecyclerView
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        isTablet = DeviceConfigurationUtils.isTablet(recyclerView.context)
        // On tablets the bottom empty holder is turned off. Nothing here turns it back on.
        if (isTablet) mWithBottomEmptyHolder = false
    }

}
