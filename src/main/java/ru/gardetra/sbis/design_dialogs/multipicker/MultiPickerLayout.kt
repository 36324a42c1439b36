/*
 * Lays out a horizontal row of NumberPicker wheels, one per MultiPickerDataItem, each taking an
 * equal share of the width. The pickers map links each section key to its wheel for getPosition,
 * and wheel changes reach the listener as a key and a display string.
 */
package ru.gardetra.sbis.design_dialogs.multipicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Выбор значения из нескольких секций-барабанов, расположенных в ряд.
 */
class MultiPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val pickers = LinkedHashMap<String, NumberPicker>()
    private var sections: List<MultiPickerDataItem> = emptyList()
    private var onChangeListener: ((key: String, value: String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Показать секции [items], выбрав в каждой её позицию.
     */
    fun setSections(items: List<MultiPickerDataItem>) {
        // A repeated call drops the old wheels and keys first. With duplicate keys, both wheels
        // stay on screen, but only the last one can be found by key.
        removeAllViews()
        pickers.clear()
        sections = items
        items.forEach { item ->
            val picker = NumberPicker(context).apply {
                displayedValues = null
                minValue = 0
                // Three values give the range 0..2. An empty list gives 0..0 with no display
                // strings, and a change there reports "".
                maxValue = (item.values.size - 1).coerceAtLeast(0)
                if (item.values.isNotEmpty()) displayedValues = item.values.toTypedArray()
                // A position out of range is clamped: position 5 over three values shows index 2.
                // The item's own position field is left unchanged.
                value = item.position.coerceIn(minValue, maxValue)
                // The listener field is read when the change happens, so a listener set after
                // setSections still gets events.
                setOnValueChangedListener { _, _, newVal ->
                    onChangeListener?.invoke(item.key, item.values.getOrElse(newVal) { "" })
                }
            }
            pickers[item.key] = picker
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Обработчик смены значения: ключ секции и новое значение.
     */
    fun setOnChangeListener(listener: ((key: String, value: String) -> Unit)?) {
        onChangeListener = listener
    }

    /**
     * Выбранная позиция секции [key], -1 — секции нет.
     */
    fun getPosition(key: String): Int = pickers[key]?.value ?: -1
}
