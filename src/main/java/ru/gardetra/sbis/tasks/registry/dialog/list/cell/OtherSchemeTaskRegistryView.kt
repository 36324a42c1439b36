/*
 * Builds, entirely in code, a fixed card for a task shown under someone else's scheme: a rounded
 * background, an empty person avatar and two read-only texts taken from string resources. Nothing
 * in it takes data. All setup happens in init, where children are given ids and added, and only
 * then linked by id. The title and description are stacked to the right of the avatar.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.common.util.getCompatFont
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.tasks.registry.dialog.R
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints
import ru.gardetra.sbis.design.R as DesignR

/**
 * Вью отображения задачи по чужой схеме.
 */
internal class OtherSchemeTaskRegistryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setId(R.id.tasks_registry_dialog_item_other_scheme_root)

        val offsetM = context.getDimenPx(DesignR.attr.offset_m)
        // The card sets its own margin params, offset_m on left and right, so it is inset from its
        // parent while padding separately insets its content.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(offsetM, 0, offsetM, 0)
        }
        // Padding order is left, top, right, bottom: offset_xs on the left, offset_st on the
        // right, and offset_m on top and bottom.
        setPadding(
            context.getDimenPx(DesignR.attr.offset_xs),
            offsetM,
            context.getDimenPx(DesignR.attr.offset_st),
            offsetM
        )

        val cornerRadius = context.getDimen(DesignR.attr.borderRadius_xs)
        // RoundRectShape takes eight outer radii, an x and y pair for each of the four corners,
        // all set to borderRadius_xs. With no inset and no inner radii, the shape is filled whole.
        background = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                ),
                null,
                null
            )
        ).apply {
            // The fill colour comes from the theme's Material backgroundColor attribute.
            paint.color = context.getThemeColorInt(com.google.android.material.R.attr.backgroundColor)
        }

        val offsetXs = context.getDimenPx(DesignR.attr.offset_xs)
        val offset2xs = context.getDimenPx(DesignR.attr.offset_2xs)
        val readonlyTextColor = context.getThemeColorInt(DesignR.attr.readonlyTextColor)

        addView(
            PersonView(context).apply {
                id = R.id.tasks_registry_dialog_item_other_scheme_person_stub
                size = PhotoSize.S
                // The avatar gets a fresh default PersonData, and this view never sets another.
                data = PersonData()
            },
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        addView(
            SbisTextView(context).apply {
                id = R.id.tasks_registry_dialog_item_other_scheme_title_stub
                typeface = context.getCompatFont(DesignR.font.roboto_medium)
                maxLines = 1
                // Single line with ellipsize cleared, so a title too long for its width is cut off
                // without an ellipsis.
                ellipsize = null
                textSize = context.getDimen(DesignR.attr.fontSize_xl_scaleOn)
                setTextColor(readonlyTextColor)
                text = context.getString(R.string.tasks_registry_dialog_item_other_scheme_title)
            },
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                setMargins(offsetXs, 0, offset2xs, 0)
                // The title heads the vertical chain, so its zero bias and packed style keep the
                // title and description together at the top.
                verticalBias = 0f
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
        )

        addView(
            SbisTextView(context).apply {
                id = R.id.tasks_registry_dialog_item_other_scheme_description_stub
                typeface = context.getCompatFont(DesignR.font.roboto_regular)
                // The description may wrap to three lines and ends with an ellipsis beyond that.
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
                textSize = context.getDimen(DesignR.attr.fontSize_m_scaleOn)
                setTextColor(readonlyTextColor)
                text = context.getString(R.string.tasks_registry_dialog_item_other_scheme_description)
            },
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                setMargins(offsetXs, 0, offset2xs, 0)
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
        )

        applyConstraints(
            targetViewId = R.id.tasks_registry_dialog_item_other_scheme_person_stub,
            endViewId = R.id.tasks_registry_dialog_item_other_scheme_title_stub,
            endViewIsOnStartOrEnd = true
        )
        // Title and description pass each other's ids as bottom and top neighbour, which forms the
        // vertical chain configured above. Both name the avatar as their start neighbour.
        applyConstraints(
            targetViewId = R.id.tasks_registry_dialog_item_other_scheme_title_stub,
            bottomViewId = R.id.tasks_registry_dialog_item_other_scheme_description_stub,
            bottomViewIsOnTopOrBottom = true,
            startViewId = R.id.tasks_registry_dialog_item_other_scheme_person_stub,
            startViewIsOnStartOrEnd = false
        )
        applyConstraints(
            targetViewId = R.id.tasks_registry_dialog_item_other_scheme_description_stub,
            topViewId = R.id.tasks_registry_dialog_item_other_scheme_title_stub,
            topViewIsOnTopOrBottom = false,
            startViewId = R.id.tasks_registry_dialog_item_other_scheme_person_stub,
            startViewIsOnStartOrEnd = false
        )
    }
}
