/*
 * Builds in code a one-row list item: a one-line name followed by an arrow icon at the row's end.
 * Both children get ids and are added first, then the row's size, padding and background are set,
 * and only then does applyConstraints place them, because it clones the children already in the
 * layout. The name stretches from the row start to the icon, while the icon keeps its wrapped
 * width.
 */
package ru.gardetra.sbis.tasks.milestones.selection.view

import android.util.TypedValue
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.milestones.selection.R
import ru.gardetra.sbis.design.R as RDesign

class MilestoneFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val nameView: SbisTextView

    init {
        // название вехи
        nameView = SbisTextView(context).apply {
            // Cloning into a ConstraintSet needs an id on every child, and the constraints below
            // refer to this id.
            id = R.id.milestones_selection_item_folder_name

            setLines(1)
            maxLines = 1

            setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.textColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.fontSize_xl_scaleOn))

            ellipsize = TextUtils.TruncateAt.END

            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        // Width 0 means match constraints: the name fills from the row start to the icon's start,
        // so long names get the end ellipsis.
        addView(nameView, LayoutParams(0, LayoutParams.MATCH_PARENT))

        // сам корень
        id = R.id.milestones_selection_item_folder_root
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ThemeUtil.getDimenPx(context, RDesign.attr.inlineHeight_s)
        )

        val horizontalPadding = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        background = ThemeUtil.getThemeDrawable(context, android.R.attr.selectableItemBackground)

        // Иконка разворота
        addView(
            SbisTextView(context).apply {
                id = R.id.milestones_selection_item_folder_icon

                setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.readonlyIconColor))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.iconSize_xl))

                setSabyIcon(SabyIcon.Icon.markRightBold)

                gravity = Gravity.CENTER
            },
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                verticalBias = 0.5f
            }
        )

        // Top, bottom and start go to the parent by default; true attaches the name's end to the
        // icon's start.
        applyConstraints(
            targetViewId = R.id.milestones_selection_item_folder_name,
            endViewId = R.id.milestones_selection_item_folder_icon,
            endViewIsOnStartOrEnd = true,
        )
        // Clones the result of the previous call, so the name's constraints stay; the icon gets
        // parent top, bottom and end, and no start link.
        applyConstraints(
            targetViewId = R.id.milestones_selection_item_folder_icon,
            startViewIsOnStartOrEnd = null,
        )
    }
}
