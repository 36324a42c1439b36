/*
 * Shows a name above a value in a vertical layout inflated into this view. Every constructor calls
 * init, which binds the two text views and then applies the optional XML name, value line count
 * and value color. The setters write straight to those views, and the visibility variants hide the
 * whole view for a null model or an empty value.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R

class NameAndValueView : LinearLayout {

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * These fields are set in init, which every constructor runs, so the setters can rely on them.
     */
    private lateinit var nameView: SbisTextView
    private lateinit var valueView: SbisTextView

    private fun init(attributeSet: AttributeSet?) {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.notification_view_name_and_value, this, true)
        nameView = view.findViewById<SbisTextView>(R.id.notification_name_and_value_view_name)!!
        valueView = view.findViewById<SbisTextView>(R.id.notification_name_and_value_view_value)!!
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NameAndValueView)
            val name = typedArray.getString(R.styleable.NameAndValueView_name)
            val lines = typedArray.getInt(R.styleable.NameAndValueView_lineCount, 0)
            val defaultColor = StyleColor.UNACCENTED.getTextColor(context)
            val valueColor = typedArray.getColor(R.styleable.NameAndValueView_valueColor, defaultColor)
            typedArray.recycle()
            // A missing or empty name attribute keeps whatever text the inflated layout gives.
            if (!TextUtils.isEmpty(name)) {
                nameView.text = name
            }
            // A line count of 0 or less, including an absent attribute, leaves the layout's own
            // line setting.
            if (lines > 0) {
                valueView.setLines(lines)
            }
            // The color is applied only when it differs from the unaccented default, so passing
            // exactly that default keeps the layout's color.
            if (valueColor != defaultColor) {
                valueView.setTextColor(valueColor)
            }
        }
        orientation = VERTICAL
    }

    fun setValue(value: CharSequence?) {
        valueView.text = value
    }

    fun setName(name: CharSequence?) {
        nameView.text = name
    }

    fun setNameAndValue(model: NameAndValueModel?) {
        if (model != null) {
            setName(model.name)
            setValue(model.value)
        } else {
            // A non-null model never sets VISIBLE, so a view hidden here stays hidden until
            // something else shows it.
            visibility = GONE
        }
    }

    fun setValueWithVisibility(value: CharSequence?) {
        setValue(value)
        visibility = if (TextUtils.isEmpty(value)) GONE else VISIBLE
    }
}
