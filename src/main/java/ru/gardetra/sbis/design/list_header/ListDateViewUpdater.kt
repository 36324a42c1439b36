package ru.gardetra.sbis.design.list_header

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

/**
 * Обновляет заголовок даты [HeaderDateView] списка по дате первого видимого элемента.
 * Дату элемента даёт адаптер списка, если он [DateTimeAdapter].
 *
 * @param formatter форматтер даты заголовка
 */
class ListDateViewUpdater(private val formatter: ListDateFormatter) {

    private var recyclerView: RecyclerView? = null
    private var dateView: HeaderDateView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            update()
        }
    }

    private val layoutListener = android.view.View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }

    /**
     * Связать список [recyclerView] с заголовком даты [dateView]; прежняя связь снимается.
     */
    fun bind(recyclerView: RecyclerView, dateView: HeaderDateView) {
        unbind()
        this.recyclerView = recyclerView
        this.dateView = dateView
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnLayoutChangeListener(layoutListener)
        update()
    }

    /**
     * Снять связь со списком и заголовком.
     */
    fun unbind() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.removeOnLayoutChangeListener(layoutListener)
        recyclerView = null
        dateView = null
    }

    /**
     * Обновить заголовок по первому видимому элементу списка.
     */
    fun update() {
        val list = recyclerView ?: return
        val view = dateView ?: return
        val adapter = list.adapter as? DateTimeAdapter
        val position = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        val date = if (adapter != null && position != RecyclerView.NO_POSITION) adapter.getItemDateTime(position) else null
        if (date == null) {
            view.hide()
        } else {
            view.setFormattedDateTime(formatter.formatDate(date))
            view.show()
        }
    }
}
