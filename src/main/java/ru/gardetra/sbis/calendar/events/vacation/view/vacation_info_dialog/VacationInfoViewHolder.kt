/*
 * Shows one vacation info entry as a row of a name and a value, both styled alike by the entry's
 * type. The ViewGroup constructor inflates the row, and bind sets text, name indent, text size and
 * color for each model.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder
import ru.gardetra.sbis.calendar.events.vacation.view.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * `ViewHolder` для модели данных об отпуске
 */
internal class VacationInfoViewHolder: AbstractDataViewHolder<VacationInfoData> {

    constructor(view: View) : super(view)

    /**
     * attachToRoot is false, so the parent only supplies layout params and the row is not added to
     * it here.
     */
    constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context)
        .inflate(R.layout.vacation_ext_item_info, parent, false))

    override fun bind(model: VacationInfoData) {
        super.bind(model)
        // The !! throws if the layout lacks either id.
        val name = itemView.findViewById<TextView>(R.id.name)!!
        val value = itemView.findViewById<TextView>(R.id.value)!!
        name.text = model.name
        value.text = model.value
        // Only the name is indented, in pixels; its other paddings are reset to zero.
        name.setPadding(model.padding, 0, 0, 0)
        // PERIOD gets the smaller XS size and label color, DAYS gets size M and the default color.
        val (fontSize, color) = when (model.type) {
            ItemType.PERIOD -> Pair(FontSize.XS.getScaleOnDimen(itemView.context),
                TextColor.LABEL.getValue(itemView.context))
            ItemType.DAYS -> Pair(FontSize.M.getScaleOnDimen(itemView.context),
                TextColor.DEFAULT.getValue(itemView.context))
        }
        name.setTextColor(color)
        // The size is applied as raw pixels.
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        value.setTextColor(color)
        value.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

    }
}
