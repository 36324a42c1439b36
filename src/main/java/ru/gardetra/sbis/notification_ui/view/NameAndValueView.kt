package ru.gardetra.sbis.notification_ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R

class NameAndValueView : LinearLayout {

    private lateinit var nameView: SbisTextView
    private lateinit var valueView: SbisTextView

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @SuppressLint("CustomViewStyleableUsage")
    private fun init(attrs: AttributeSet?) {
        // attachToRoot is true, so the returned view is this layout and the lookups search its
        // inflated children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.notification_ui_view_name_and_value, this, true)

        nameView = view.findViewById<SbisTextView>(R.id.notification_name_and_value_view_name)!!
        valueView = view.findViewById<SbisTextView>(R.id.notification_name_and_value_view_value)!!

        // XML attributes are read only by the constructors that receive them; context-only
        // creation keeps the layout defaults.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.NameAndValueView)
            val name = array.getString(R.styleable.NameAndValueView_name)
            // 0 means the attribute is absent, so the layout's line setting is left as is.
            val lines = array.getInt(R.styleable.NameAndValueView_lineCount, 0)
            val defaultValueColor = StyleColor.UNACCENTED.getTextColor(context)
            val valueColor = array.getColor(R.styleable.NameAndValueView_valueColor, defaultValueColor)
            array.recycle()

            // A missing or empty name leaves the layout's own text.
            if (!TextUtils.isEmpty(name)) {
                nameView.text = name
            }

            if (lines > 0) {
                valueView.setLines(lines)
            }

            // A colour equal to the unaccented default is never applied, so the layout's own
            // colour stays in that case.
            if (valueColor != defaultValueColor) {
                valueView.setTextColor(valueColor)
            }
        }

        // Set after inflation, so the inflated children are stacked vertically.
        orientation = VERTICAL
    }

    /**
     * Установить [CharSequence], содержащийся в "Name" части представления.
     *
     * @param name  Новый текст для "Name" части представления
     */
    fun setName(name: CharSequence?) {
        nameView.text = name
    }

    /**
     * Установить [NameAndValueModel] с информацией об элементе.
     *
     * @param nameAndValueModel Модель с именем и значением; если null, представление скрывается
     */
    fun setNameAndValue(nameAndValueModel: NameAndValueModel?) {
        nameAndValueModel?.let {
            setName(it.name)
            setValue(it.value)
        } ?: run {
             // A null model hides the whole view, and a later non-null model does not make it
             // visible again.
             visibility = GONE
        }
    }

    /**
     * Установить [CharSequence], содержащийся в "Value" части представления.
     *
     * @param value  Новый текст для "Value" части представления
     */
    fun setValue(value: CharSequence?) {
        valueView.text = value
    }

    /**
     * Установить [CharSequence], содержащийся в "Value" части представления и установить правильное состояние представления.
     *
     * @param value  Новый текст для "Value" части представления
     */
    fun setValueWithVisibility(value: CharSequence?) {
        setValue(value)
        // An empty or null value hides the whole view, name included.
        visibility = if (TextUtils.isEmpty(value)) {
            GONE
        } else {
            VISIBLE
        }
    }

}
