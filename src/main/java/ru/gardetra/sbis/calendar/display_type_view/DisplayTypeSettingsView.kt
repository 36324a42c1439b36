/*
 * Offers a vertical list of two rows, one for DisplayType.REGULAR and one for DisplayType.DYNAMIC.
 * The displayType property holds the single shared state, and its setter redraws the marks so that
 * only the row matching the current type shows one. Clicking a row sets that type and then
 * notifies displayModeClickListener. Assigning displayType from code updates the marks but does
 * not call the listener.
 */
package ru.gardetra.sbis.calendar.display_type_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.display_type_view.databinding.CalendarDisplayTypeViewRootBinding
import ru.gardetra.sbis.design.R

/** Интерфейс компонента для выбора режима отображения календаря. */
class DisplayTypeSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /** Обработчик нажатия на переключатель режима отображения. */
    var displayModeClickListener: ((displayType: DisplayType) -> Unit)? = null

    /** Текущий режим отображения. */
    var displayType: DisplayType? = null
        set(value) {
            field = value
            // Each assignment, including null, refreshes both row marks. For example, null hides
            // both marks.
            setDisplayTypeViews()
        }

    private val binding = CalendarDisplayTypeViewRootBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.calendarDisplayTypeViewDisplayTypeByHours.setOnClickListener(this)
        binding.calendarDisplayTypeViewDisplayTypeByDynamic.setOnClickListener(this)
        // The palette colour is read from the design module's resources, not from the item view's
        // R.
        setBackgroundColor(ContextCompat.getColor(context, R.color.palette_color_white0))

        if (isInEditMode)
            // This gives the layout editor a preview with the REGULAR row marked.
            displayType = DisplayType.REGULAR
    }

    private fun setDisplayTypeViews() {
        // Each row compares itself with displayType on its own, so a type other than these two
        // leaves both marks off.
        binding.calendarDisplayTypeViewDisplayTypeByHours.setMarkEnabled(displayType == DisplayType.REGULAR)
        binding.calendarDisplayTypeViewDisplayTypeByDynamic.setMarkEnabled(displayType == DisplayType.DYNAMIC)
    }

    override fun onClick(view: View) {
        when (view) {
            // Rows are matched by identity with the bound views. A click from any other view
            // returns without changing state or notifying.
            binding.calendarDisplayTypeViewDisplayTypeByHours -> {
                displayType = DisplayType.REGULAR
            }
            binding.calendarDisplayTypeViewDisplayTypeByDynamic -> {
                displayType = DisplayType.DYNAMIC
            }
            else -> return
        }
        setDisplayTypeViews()
        // The listener runs after the marks are updated. The non-null assertion holds because both
        // branches above assign a value. Clicking the row that is already selected still notifies.
        displayModeClickListener?.invoke(displayType!!)
    }
}
