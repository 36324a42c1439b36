/*
 * Shows a vacation balance tree as a flat, collapsible list. Assigning data flattens the tree
 * depth-first, keeping an item's children only while its expanded flag is set, and passes the
 * result to setContent. Each bound row styles itself by item type and shows an arrow when the item
 * has one. Tapping the arrow flips the flag on the shared model and flattens again from data, so
 * expansion state lives in the items themselves.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.text.Spannable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.calendar.events.vacation.view.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class VacationInfoAdapter : AbstractListAdapter<VacationInfoData, VacationInfoAdapter.VacationInfoViewHolder>() {


    /**
     * Setting this, including to null, rebuilds the visible list at once; null gives an empty
     * list.
     */
    var data: List<VacationInfoData>? = null
        set(value) {
            field = value
            fillAdapter(field ?: emptyList())
        }

    /**
     * Only top-level items are walked here; deeper rows appear through addItem when their parents
     * are expanded.
     */
    private fun fillAdapter(list: List<VacationInfoData>) {
        val newList = mutableListOf<VacationInfoData>()
        list.forEach { vacationInfoData -> addItem(newList,vacationInfoData) }
        setContent(newList)
    }

    /** Adds the item and, if it is expanded, all its children recursively. */
    private fun addItem(newList: MutableList<VacationInfoData>, vacationInfoData: VacationInfoData) {
        newList.add(vacationInfoData)
        if (vacationInfoData.isArrowExpanded) {
            vacationInfoData.children?.forEach { vacationInfoData -> addItem(newList,vacationInfoData) }
        }
    }

    override fun onBindViewHolder(holder: VacationInfoViewHolder, position: Int) {
        // Positions come from the flattened list, so an item is expected at each one; the non-null
        // assertion throws otherwise.
        val item = getItem(position)!!
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VacationInfoViewHolder {
        return VacationInfoViewHolder(parent)
    }

    inner class VacationInfoViewHolder : AbstractDataViewHolder<VacationInfoData> {
        constructor(itemView: View) : super(itemView)

        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.vacation_ext_item_info, parent, false
                )
        ) {
        }

        override fun bind(model: VacationInfoData) {
            super.bind(model)
            // Views are looked up on every bind; the inflated layout must contain the name, value
            // and icon ids, or these assertions throw.
            val name = itemView.findViewById<SbisTextView>(R.id.name)!!
            val value = itemView.findViewById<TextView>(R.id.value)!!
            val arrowIcon = itemView.findViewById<SbisTextView>(R.id.icon)!!
            name.text = model.name

            // Spannable values, such as counts with a colored limit or advance text, are set as
            // SPANNABLE so their color spans are kept.
            if (model.value is Spannable) {
                value.setText(model.value, TextView.BufferType.SPANNABLE)
            } else {
                value.text = model.value
            }
            val padding = model.padding

            // Only the name gets the level indent, so nested rows shift their label while the
            // value view gets no offset.
            name.setPadding(padding, 0, 0, 0)

            val sizeText: Float
            val colorText: Int
            when (model.type) {
                ItemType.PERIOD -> {
                    sizeText = FontSize.XS.getScaleOnDimen(itemView.context)
                    colorText = TextColor.LABEL.getValue(itemView.context)
                }
                ItemType.DAYS -> {
                    sizeText = FontSize.M.getScaleOnDimen(itemView.context)
                    colorText = TextColor.DEFAULT.getValue(itemView.context)
                }
            }

            name.setTextColor(colorText)
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            value.setTextColor(colorText)
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without arrows
            // line up.
            arrowIcon.visibility = if(model.isArrow) View.VISIBLE else View.INVISIBLE
            arrowIcon.setSabyIcon(
                when (model.isArrowExpanded) {
                    true -> SabyIcon.Icon.arrowTimeDown
                    else -> SabyIcon.Icon.arrowTimeForward
                }
            )
            // Expanded arrows get a small left offset, collapsed ones none.
            arrowIcon.setPadding(when (model.isArrowExpanded) {
                true -> Offset.X2S.getDimenPx(itemView.context)
                else -> 0
            } , 0,0,0)
            arrowIcon.setOnClickListener{
                // Changes the shared model, so the new state lasts across rebinds, and flattening
                // again from data shows or hides its children.
                model.isArrowExpanded = !model.isArrowExpanded
                fillAdapter(data ?: emptyList())
            }
        }

    }

}
