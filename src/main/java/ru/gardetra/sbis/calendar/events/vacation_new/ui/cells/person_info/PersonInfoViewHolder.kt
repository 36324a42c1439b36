/*
 * Fills the person details row from a PersonInfoModel, with showName driving the layout. With
 * showName, photo, name and department may show, and the position aligns with the name in small
 * text. Without it, only the position shows, aligned to the parent, larger and indented. Each bind
 * resets visibility, padding, color, listener and size, since the holder is reused for other rows.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationPersonDetailsBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

class PersonInfoViewHolder(
    private val binding: CalendarVacationPersonDetailsBinding,
    private val onPositionClick: (View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: PersonInfoModel) {
        with(binding) {
            // Padding is applied only when at least one part can show. Photo, name and department
            // count only with showName. Position counts whenever it is non-blank, matching its
            // visibility below.
            if ((model.profile != null && model.showName) || (model.fullName.isNotBlank() && model.showName) || (model.department.isNotBlank() && model.showName) || model.position.isNotBlank()) {
                root.applyPaddings(model.config)
            } else {
                // Explicit zero clears padding left from an earlier row; e.g. showName false with
                // a blank position gives an empty row with no padding.
                root.setPadding(0, 0, 0, 0)
            }

            // With a null profile the photo keeps its previous data, but the next line hides it.
            model.profile?.let { photo.setData(it) }
            photo.isVisible = model.profile != null && model.showName

            fullName.text = model.fullName
            fullName.isVisible = model.fullName.isNotBlank() && model.showName

            this.department.text = model.department
            department.isVisible = model.department.isNotBlank() && model.showName

            // Color and the click check below both follow canSelectPosition, so a non-selectable
            // position shows unaccented and ignores taps.
            position.setTextColor(
                position.context.getColorFromAttr(
                    if (model.canSelectPosition) {
                        R.attr.linkTextColor
                    } else {
                        R.attr.unaccentedTextColor
                    }
                )
            )
            position.text = model.position
            position.isVisible = model.position.isNotBlank()
            // The listener is replaced on every bind, so it reads the flag of the model bound
            // last.
            position.setOnClickListener { view ->
                if (model.canSelectPosition) {
                    onPositionClick.invoke(view)
                }
            }
            (position.layoutParams as ConstraintLayout.LayoutParams).startToStart =
                if (model.showName) {
                    ru.gardetra.sbis.calendar.events.vacation_new.R.id.full_name
                } else {
                    ConstraintLayout.LayoutParams.PARENT_ID
                }
            // Assigning the params back to the view makes it apply the changed start constraint.
            position.layoutParams = position.layoutParams
            // Size is read in pixels: S when the name is shown, XL when the position stands alone.
            position.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (model.showName) {
                    FontSize.S
                } else {
                    FontSize.XL
                }.getScaleOffDimen(itemView.context)
            )
            // Start padding of Offset.M applies only to a lone visible position; otherwise it is
            // zero, clearing what an earlier bind set.
            if (model.showName.not() && position.isVisible) {
                position.setPadding(Offset.M.getDimenPx(itemView.context), 0, 0, 0)
            } else {
                position.setPadding(0, 0, 0, 0)
            }
        }
    }
}
