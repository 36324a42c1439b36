package ru.gardetra.sbis.date_picker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.date_picker.items.DatePickerAdapter

/**
 * Список календаря пикера: месяцы с днями или годы с периодами.
 */
class DatePickerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val calendarAdapter = DatePickerAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = calendarAdapter
        itemAnimator = null
    }

    /** Показать элементы календаря. */
    fun showData(data: List<Any>) {
        calendarAdapter.setItems(data)
    }

    /** Прокрутить календарь к элементу на позиции [position]. */
    fun scrollToItem(position: Int) {
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }
}
