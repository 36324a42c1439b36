/*
 * Builds and binds the views for one achievement badge: a circular image inside a container and a
 * count label placed against the container's lower edge. Both views are created with the element,
 * and their generated ids let the constraints refer to them. addContentInParent adds them to an
 * AchievementsWidgetView, and constraintsForInnerContent then pins the label to the container.
 * bindData fills the image and count from a Badge, and setVisibility shows or hides the two views
 * together.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.badges.configureAsCircleBadgeView
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetView
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.Badge
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.AchievementsWidgetRegulation
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.getBadgeCountViewOverflow
import ru.gardetra.sbis.motivation_widgets.features.common.widget.view_element.ViewElement

// Максимальное количество отображаемых бейджей.
private const val MAX_COUNT_BADGES = 99

/**
 * Opacity fraction for the count label background; 0.8 * 255 = 204.0, and toInt gives an alpha of
 * 204.
 */
private const val BADGE_COUNT_BACKGROUND_ALPHA = 0.8

internal class BadgeViewElement(
    context: Context,
    type: AchievementsWidgetRegulation,
) : ViewElement<AchievementsWidgetView> {
    /**
     * The image has a white oval background and S elevation. It is rounded to a circle with a
     * white X3L border, and the image is scaled down inside that border. A gray placeholder shows
     * until the image loads.
     */
    private val badgeView = SimpleDraweeView(context).apply {
        configureAsCircleBadgeView(
            GradientDrawable().run {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, R.color.palette_color_white0))
                this
            }
        )
        elevation = Elevation.S.getDimen(context).toFloat()
        hierarchy.roundingParams = RoundingParams
            .asCircle()
            .setScaleDownInsideBorders(true)
            .setBorder(
                ContextCompat.getColor(context, R.color.palette_color_white0),
                BorderThickness.X3L.getDimen(context).toFloat()
            )

        hierarchy.setPlaceholderImage(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.palette_color_gray2
                )
            )
        )
    }

    /**
     * The container clips neither its children nor to its padding, so its child may draw outside
     * its bounds.
     */
    val badgeViewContainer: FrameLayout

    init {
        badgeViewContainer = FrameLayout(context).apply {
            id = View.generateViewId()
            clipToPadding = false
            clipChildren = false
            addView(badgeView)
        }
    }

    val badgesCountView = SbisTextView(context).apply {
        id = View.generateViewId()
        // Three characters fit the longest text bindData produces, "99+"; longer text ends with an
        // ellipsis on a single line.
        setMaxLength(3)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        val horizontalPadding = Offset.S.getDimenPx(context)
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
        gravity = Gravity.CENTER
        // The background uses the regulation style's active colour with alpha 204, rounded by the
        // M border radius.
        background =
            RoundedColorDrawable(
                BorderRadius.M.getDimen(context),
                ColorUtils.setAlphaComponent(
                    type.style.getActiveSameBackgroundColor(context),
                    (BADGE_COUNT_BACKGROUND_ALPHA * 255).toInt()
                )
            )
    }

    /**
     * Связывает данные с полученными данными, изменяет соответствующий View.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(model: Badge) {
        // The URL is built for the same L pixel size the container gets in addContentInParent.
        // Counts above 99 are capped in the text: 150 shows "99+", 42 shows "42", and 0 shows "0".
        badgeView.setImageURI(model.buildUrl(ImageSize.L.getDimenPx(badgeView.context)))
        badgesCountView.text = if (model.count > MAX_COUNT_BADGES) "$MAX_COUNT_BADGES+" else "${model.count}"
    }

    /**
     * Start and end constraints centre the label across the container's width, and the 0.9 bias
     * then moves it towards the end. The bottom constraint uses the negated
     * getBadgeCountViewOverflow value as its margin.
     */
    override val constraintsForInnerContent: ConstraintSet.() -> Unit get() = {
        connect(
            badgesCountView.id,
            ConstraintSet.START,
            badgeViewContainer.id,
            ConstraintSet.START
        )
        connect(
            badgesCountView.id,
            ConstraintSet.END,
            badgeViewContainer.id,
            ConstraintSet.END
        )
        connect(
            badgesCountView.id,
            ConstraintSet.BOTTOM,
            badgeViewContainer.id,
            ConstraintSet.BOTTOM,
            -getBadgeCountViewOverflow(badgeViewContainer.context)
        )
        setHorizontalBias(badgesCountView.id, 0.9f)
    }

    /**
     * Установить видимость View.
     */
    fun setVisibility(isVisible: Boolean) {
        // GONE removes both views from layout, so the image and its count always appear or vanish
        // together.
        badgeViewContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        badgesCountView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The container gets a square size of ImageSize.L pixels on each side. It is added before the
     * label, so the label is drawn after it.
     */
    override fun addContentInParent(parent: AchievementsWidgetView) = with(parent) {
        addView(
            badgeViewContainer,
            ViewGroup.LayoutParams(
                ImageSize.L.getDimenPx(parent.context),
                ImageSize.L.getDimenPx(parent.context)
            )
        )
        addView(badgesCountView)
    }
}
