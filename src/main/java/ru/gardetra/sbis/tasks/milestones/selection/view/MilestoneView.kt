/*
 * Builds in code a milestone row made of two side-by-side click areas. The main area is a nested
 * ConstraintLayout: the name sits above a barrier, and below the barrier runs a horizontal chain
 * of state icon, release date, author collage and author description. The additional area at the
 * row's end is a FrameLayout holding a toggle drawn as a text icon. Every child is created and
 * given an id before any applyConstraints call, since each call clones the children present in its
 * layout, and setCheckedState later restyles the toggle from values cached in init.
 */
package ru.gardetra.sbis.tasks.milestones.selection.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.milestones.selection.R
import ru.gardetra.sbis.design.R as RDesign

class MilestoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Public, like the name, date and author views, so code outside the class can reach it; added
     * with width 0, it spans from the row start to the additional area's start.
     */
    val mainClickableAreaView = ConstraintLayout(context)
    val nameView: SbisTextView
    val stateIconView: SbisTextView
    val releaseDateView: SbisTextView
    val authorCollageView: PersonCollageView
    val authorDescriptionView: SbisTextView

    val additionalClickableAreaView = FrameLayout(context)
    private val checkboxView: SbisTextView

    /**
     * Read once in init so setCheckedState switches looks without resolving theme values again;
     * the same drawable instance is reused on every return to unchecked.
     */
    private val checkboxViewUncheckedDrawable: Drawable?
    private val checkboxViewUncheckedIconColor: Int
    private val checkboxViewCheckedIconColor: Int

    init {
        // Dip values are scaled by density and toInt truncates: at density 2.625, 4dp gives 10.5
        // px and becomes 10, 8dp gives 21 and 24dp gives 63.
        val marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4.0f,
            context.resources.displayMetrics
        ).toInt()
        val marginEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8.0f,
            context.resources.displayMetrics
        ).toInt()
        //соотвественно 24dp
        val margin24 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24.0f,
            context.resources.displayMetrics
        ).toInt()
        // основная кликабельная зона
        addView(
            mainClickableAreaView.apply {
                // Ids are set before any constraints, because ConstraintSet.clone needs an id on
                // every child and each connection names views by id.
                id = R.id.milestones_selection_item_main_clickable_area

                val horizontalPadding = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)
                val verticalPadding = ThemeUtil.getDimenPx(context, RDesign.attr.offset_s)
                // Padding is set only on the start and vertical sides; the end stays 0 next to the
                // additional area, which has its own start padding.
                setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)

                isClickable = true
            },
            LayoutParams(0, LayoutParams.MATCH_PARENT)
        )

        // название вехи
        nameView = SbisTextView(context).apply {
            id = R.id.milestones_selection_item_name

            setLines(1)
            maxLines = 1

            setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.textColor))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.fontSize_xl_scaleOn))

            ellipsize = TextUtils.TruncateAt.END
        }
        // Width 0 with default start and end links to the area lets the name span it, and its
        // bottom is tied to the barrier's top.
        mainClickableAreaView.addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT))

        // иконка
        stateIconView = SbisTextView(context).apply {
            id = R.id.milestones_selection_item_icon_state

            setLines(1)
            maxLines = 1

            textSize =
                ThemeUtil.getDimen(context, RDesign.attr.iconSize_m)
            ellipsize = null
        }
        mainClickableAreaView.addView(
            stateIconView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                this.marginStart = marginStart
                this.marginEnd = marginEnd
                // These params make the icon the chain head: clone copies the packed style and the
                // 0 bias, so the four views sit together from the start edge instead of spreading
                // out.
                horizontalBias = 0.0f
                horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            }
        )

        // дата
        releaseDateView = SbisTextView(context).apply {
            id = R.id.milestones_selection_item_release_date

            setLines(1)
            maxLines = 1
        }
        mainClickableAreaView.addView(
            releaseDateView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        // автор сам
        authorCollageView = PersonCollageView(context).apply {
            id = R.id.milestones_selection_item_icon_author
            // Not clickable or focusable, so taps fall through to the main area.
            isClickable = false
            isFocusable = false

            size = PhotoSize.XS
        }
        mainClickableAreaView.addView(
            authorCollageView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                this.marginStart = margin24
            }
        )

        // описание автора
        authorDescriptionView = SbisTextView(context).apply {
            id = R.id.milestones_selection_item_description_author

            setLines(1)
            maxLines = 1

            setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.fontSize_xs_scaleOn))
            setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.labelTextColor))

            ellipsize = TextUtils.TruncateAt.END
        }
        // Width 0 as the last chain link lets the description take the width left up to the area's
        // end, where its end ellipsis cuts long text.
        mainClickableAreaView.addView(
            authorDescriptionView,
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The gap before the description is 8dp and the gap at its end is 4dp.
                this.marginStart = marginEnd
                this.marginEnd = marginStart
            }
        )

        // барьер между иконкой/датой/автором и названием вехи
        mainClickableAreaView.addView(
            Barrier(context).apply {
                id = R.id.milestones_selection_item_name_barrier
                // A TOP barrier sits at the topmost top edge among the four referenced views; the
                // name's bottom and those views' tops are all linked to it below.
                type = Barrier.TOP
                referencedIds = intArrayOf(
                    R.id.milestones_selection_item_icon_state,
                    R.id.milestones_selection_item_release_date,
                    R.id.milestones_selection_item_icon_author,
                    R.id.milestones_selection_item_description_author
                )
            }
        )

        // дополнительная кликабельная зона
        addView(
            additionalClickableAreaView.apply {
                id = R.id.milestones_selection_item_additional_clickable_area
                // Added with height 0, so with the default top and bottom links to the parent it
                // spans the row height; its width wraps its padding and the toggle.
                isClickable = true

                val horizontalPadding = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)
                val verticalPadding = ThemeUtil.getDimenPx(context, RDesign.attr.offset_s)
                setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, 0)
        )

        checkboxViewUncheckedDrawable =
            context.getDrawableFrom(R.drawable.milestones_selection_unchecked_background)
        checkboxViewUncheckedIconColor =
            ThemeUtil.getThemeColorInt(context, RDesign.attr.iconColor)
        checkboxViewCheckedIconColor =
            ThemeUtil.getThemeColorInt(context, RDesign.attr.dangerIconColor)

        // чекбокс
        checkboxView = SbisTextView(context).apply {
            id = R.id.milestones_selection_item_checkbox
            // Not clickable or focusable, so taps on the toggle reach the additional area instead.
            isClickable = false
            isFocusable = false

            textSize = ThemeUtil.getDimen(context, RDesign.attr.iconSize_s)
            gravity = Gravity.CENTER

            setTextColor(checkboxViewUncheckedIconColor)
            background = checkboxViewUncheckedDrawable
            setSabyIcon(SabyIcon.Icon.roundPlus)
        }
        additionalClickableAreaView.addView(
            checkboxView,
            FrameLayout.LayoutParams(
                ThemeUtil.getDimenPx(context, RDesign.attr.inlineHeight_xs),
                ThemeUtil.getDimenPx(context, RDesign.attr.inlineHeight_4xs)
            ).apply {
                gravity = Gravity.TOP or Gravity.RIGHT
            }
        )

        // сам корень
        id = R.id.milestones_selection_item_root

        background = context.getColorDrawableFromAttr(android.R.attr.selectableItemBackground)

        // устанавливаем констрейнты на добавленные вьюхи
        applyConstraints(
            targetViewId = R.id.milestones_selection_item_main_clickable_area,
            endViewId = R.id.milestones_selection_item_additional_clickable_area,
            endViewIsOnStartOrEnd = true
        )

        // Start is left unlinked, so the area keeps its wrapped width at the row end; the previous
        // call already tied the main area's end to this area's start.
        applyConstraints(
            targetViewId = R.id.milestones_selection_item_additional_clickable_area,
            startViewId = R.id.milestones_selection_item_main_clickable_area,
            startViewIsOnStartOrEnd = null
        )

        // Внутренние констрейнты mainClickableAreaView

        mainClickableAreaView.apply {
            // Inside apply the innermost receiver is mainClickableAreaView, so these calls
            // constrain its own children; the root layout does not contain these ids.
            applyConstraints(
                targetViewId = R.id.milestones_selection_item_name,
                bottomViewId = R.id.milestones_selection_item_name_barrier,
                bottomViewIsOnTopOrBottom = true
            )

            // Chain head: start goes to the area's start by default and end to the date's start;
            // top goes to the barrier and bottom to the area's bottom.
            applyConstraints(
                targetViewId = R.id.milestones_selection_item_icon_state,
                topViewId = R.id.milestones_selection_item_name_barrier,
                topViewIsOnTopOrBottom = false,
                endViewId = R.id.milestones_selection_item_release_date,
                endViewIsOnStartOrEnd = true
            )

            // Links run both ways, date start to icon end and icon end to date start, which is
            // what makes these views one chain; the next two calls do the same.
            applyConstraints(
                targetViewId = R.id.milestones_selection_item_release_date,
                topViewId = R.id.milestones_selection_item_name_barrier,
                topViewIsOnTopOrBottom = false,
                startViewId = R.id.milestones_selection_item_icon_state,
                startViewIsOnStartOrEnd = false,
                endViewId = R.id.milestones_selection_item_icon_author,
                endViewIsOnStartOrEnd = true
            )

            applyConstraints(
                targetViewId = R.id.milestones_selection_item_icon_author,
                topViewId = R.id.milestones_selection_item_name_barrier,
                topViewIsOnTopOrBottom = false,
                startViewId = R.id.milestones_selection_item_release_date,
                startViewIsOnStartOrEnd = false,
                endViewId = R.id.milestones_selection_item_description_author,
                endViewIsOnStartOrEnd = true
            )

            // Chain tail: its end keeps the default link to the area's end, closing the chain.
            applyConstraints(
                targetViewId = R.id.milestones_selection_item_description_author,
                topViewId = R.id.milestones_selection_item_name_barrier,
                topViewIsOnTopOrBottom = false,
                startViewId = R.id.milestones_selection_item_icon_author,
                startViewIsOnStartOrEnd = false
            )
        }
    }

    /**
     * Изменяет внешний вид чекбокса в зависимости от состояния.
     *
     * @param value флаг выделения.
     */
    fun setCheckedState(value: Boolean) {
        // Checked shows the yes icon in the danger color with a null background, which clears the
        // cached drawable; unchecked restores the plus icon, the default icon color and that
        // drawable.
        val (icon, color, background) = if (value) Triple(
            SabyIcon.Icon.yes,
            checkboxViewCheckedIconColor,
            null
        ) else Triple(
            SabyIcon.Icon.roundPlus,
            checkboxViewUncheckedIconColor,
            checkboxViewUncheckedDrawable
        )
        checkboxView.apply {
            setSabyIcon(icon)
            setTextColor(color)
            setBackground(background)
        }
    }
}
