/*
 * Shows one button per vacation type in a RecyclerView and reports taps through `onClickItem`.
 * Each holder starts as an empty FrameLayout, and every bind clears it and adds a newly built
 * SbisButton. `setData` swaps the list, the annual title and the button colour together, then
 * redraws all rows, so new values reach the next bind. The annual type shows `annualTitle`, or a
 * string resource when that is empty, and every other type shows its own name.
 */
package ru.gardetra.sbis.calendar_vacation_widget.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.calendar_vacation_widget.R
import ru.gardetra.sbis.calendar_vacation_widget.presentation.createVacationButtonStyle
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin

internal class VacationTypeBtnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as a no-op, so taps before a handler is assigned do nothing.
     */
    var onClickItem: ((VacationTypeInfo) -> Unit) = {}

    private var vacationTypes: List<VacationTypeInfo> = listOf()
    /**
     * An empty value makes `getTitle` use the string resource for the annual item.
     */
    private var annualTitle: String = ""
    private var buttonColor: SbisColor = StyleColor.SUCCESS

    /**
     * The holder has no content yet, so each bind can build its button with the current colour and
     * title.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun getItemCount(): Int = vacationTypes.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(annualTitle: String, data: List<VacationTypeInfo>, buttonColor: SbisColor) {
        this.annualTitle = annualTitle
        this.buttonColor = buttonColor
        vacationTypes = data

        // A full refresh is used because a new title or colour affects every row, not only rows
        // whose data changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vacationType = vacationTypes[position]
        (holder.itemView as? FrameLayout)?.let { span ->
            span.removeAllViews()
            // The removal just above is needed because holders are recycled, and without it a
            // reused frame would show several buttons.
            val button = getButtonView(span.context, getTitle(vacationType, span.context))
            span.addView(button)
            // The lambda captures this row's item, and a later bind replaces the listener.
            span.setOnClickListener { onClickItem(vacationType) }
        }
    }

    private fun getButtonView(context: Context, title: String): SbisButton =
        SbisButton(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            size = SbisButtonSize.S
            model = SbisButtonModel(
                title = SbisButtonTitle(size = SbisButtonTitleSize.M, isMultiline = false),
                style = createVacationButtonStyle(context, buttonColor)
            )
            setTitle(title)
            // Adds an `Offset.S` right margin, converted to pixels for this context, after each
            // button.
            updateRightMargin(Offset.S.getDimenPx(context))
        }

    private fun getTitle(vacationType: VacationTypeInfo, context: Context): String =
        if (vacationType.type == VacationType.ANNUAL) {
            // For example, an empty `annualTitle` becomes null here and the resource text is used,
            // while "Plan" is shown unchanged.
            annualTitle.ifEmpty { null }
                ?: context.getString(R.string.vacation_name_button_want_to)
        } else {
            vacationType.name
        }
}
