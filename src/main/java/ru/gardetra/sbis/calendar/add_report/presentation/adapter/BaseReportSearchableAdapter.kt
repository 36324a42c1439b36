/*
 * Base for the searchable selection lists. The constructor registers one delegate under the
 * subclass's item type id. That delegate creates holders through getHolder and copies the current
 * searchQuery into each holder before binding it. Holders keep the bound item in model and pass it
 * to the click callback. They highlight query matches in titles through Utils.getTextWithSearch.
 * Subclasses supply the type id, the row layout and the concrete holder.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.reporting.ReportBaseItem

/**
 * Базовый адаптер для списков элементов с возможностью локального поиска
 */
abstract class BaseReportSearchableAdapter<T: ReportBaseItem>(private val onItemClick: (T) -> Unit)
    : BaseDelegateAdapter<BaseItem<ReportBaseItem>>() {

    init {
        mWithBottomEmptyHolder = false
        addDelegate(getItemTypeId(), object: BaseViewHolderDelegate<T, BaseReportViewHolder<T>>(){

            override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseReportViewHolder<T> = getHolder(group, onItemClick)

            override fun onBindViewHolder(holder: BaseReportViewHolder<T>, item: BaseItem<T>) {
                // The query is read only at bind time. After searchQuery changes, rows must be
                // rebound before their highlighting follows it.
                holder.query = searchQuery
                super.onBindViewHolder(holder, item)
            }
        })
    }

    internal var searchQuery: String? = null

    /**
     * Вернет идентификатор элемента списка, ассоциированный с текущим адаптером
     */
    abstract fun getItemTypeId(): Int

    /**
     * Вернет разметку элемента списка
     */
    abstract fun getLayoutRes(): Int

    /**
     * Вернет вью холдер, поддерживающий выбор строки списка
     */
    abstract fun getHolder(group: ViewGroup, onItemClick: (T) -> Unit): BaseReportViewHolder<T>

    /**
     * attachToRoot is false because the list adds the row itself, while group still supplies the
     * layout params.
     */
    fun getItemView(group: ViewGroup): View = LayoutInflater.from(group.context).inflate(getLayoutRes(), group, false)

    /**
     * Базовый вью холдер элемента списка с поддержкой поиска
     */
    abstract class BaseReportViewHolder<T: ReportBaseItem>(view: View, onItemClick: (T) -> Unit) : AbstractViewHolder<BaseItem<T>>(view) {
        init {
            // The listener reads model when the tap happens, so a recycled holder reports the item
            // it was last bound to.
            itemView.setOnClickListener { onItemClick.invoke(model) }
        }

        lateinit var model: T
        var query: String? = null

        fun getTitleText(title: String): CharSequence {
            return Utils.getTextWithSearch(itemView.context, title, query)
        }

        override fun bind(data: BaseItem<T>) {
            super.bind(data)
            // Subclasses call super.bind first because they read model right after it.
            model = data.data
        }

    }
}
