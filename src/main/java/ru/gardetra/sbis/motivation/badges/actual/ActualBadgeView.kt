/*
 * A badge view that shows a round icon image with an optional count label on top of it. The view
 * inflates its layout once in init and styles both children there: the icon gets a placeholder, a
 * white oval background, elevation and circular rounding with a border, and the count gets a
 * rounded orange background. bind then fills the view from an ActualBadgeVM. It resolves the badge
 * size attribute to pixels, loads the image URL for that size, updates the count and resizes the
 * icon to the same pixel size.
 */
package ru.gardetra.sbis.motivation.badges.actual

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.generic.RoundingParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation.databinding.MotivationBadgeActualViewBinding
import ru.gardetra.sbis.motivation.presentation.utils.urlSize

/**
 * Представление актуального значка.
 */
internal class ActualBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init and never cleared here, so every access below goes through safe calls.
     */
    private var binding: MotivationBadgeActualViewBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = MotivationBadgeActualViewBinding.inflate(layoutInflater, this, true)

        // Lets children draw outside their own bounds, so the icon's elevation shadow and border
        // are not cut off.
        clipChildren = false
        clipToPadding = false

        val paddingSize = ThemeUtil.getDimenPx(context, R.attr.offset_xs)
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

        binding?.motivationBadgeActualViewIcon?.apply {
            hierarchy?.apply {
                // The gray placeholder stays visible until the image loads.
                setPlaceholderImage(ColorDrawable(ContextCompat.getColor(context, R.color.palette_color_gray2)))
                // The white oval sits behind the circle-rounded image, so the elevation casts a
                // round shadow.
                background = getRoundedDrawable()
                elevation = ThemeUtil.getDimen(context, R.attr.offset_2xs)
                // setScaleDownInsideBorders shrinks the image inside the border instead of letting
                // the border cover its edge.
                roundingParams = RoundingParams.asCircle()
                    .setScaleDownInsideBorders(true)
                    .setBorder(
                        ContextCompat.getColor(context, R.color.palette_color_black5),
                        context.resources.getDimension(
                            ru.gardetra.sbis.motivation.R.dimen.motivation_badge_view_stroke_width
                        )
                    )
            }
        }

        // The count label is drawn on an orange rectangle whose corner radius comes from the
        // offset_s theme attribute.
        binding?.motivationBadgeActualViewCount?.background = RoundedColorDrawable(
            ThemeUtil.getDimen(context, R.attr.offset_s),
            ContextCompat.getColor(context, R.color.palette_color_orange8)
        )

        // Width wraps the icon, and height fills the parent.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Builds the white oval that serves as the icon background.
     */
    private fun getRoundedDrawable(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(ContextCompat.getColor(context, R.color.palette_color_white0))
        return drawable
    }

    /**
     * Привязывает значку данные из [viewModel].
     * @param viewModel Данные для настройки внешнего вида и содержимого
     */
    fun bind(viewModel: ActualBadgeVM) {
        // badgeSize is a theme attribute id, not pixels. The same resolved value is used for the
        // requested image size and for the icon layout, so the loaded image matches the space it
        // is shown in.
        val imageSize = ThemeUtil.getDimenPx(context, viewModel.badgeSize)
        setImageUrl(viewModel.imageUrl.urlSize(imageSize))
        setCountBadge(viewModel.count)
        setIconSize(imageSize)
    }

    fun setCountBadge(count: Int) {
        binding?.motivationBadgeActualViewCount?.apply {
            // A count of 0 or 1 hides the label, while 3, for example, shows "3". The text is set
            // even when the label is hidden.
            isVisible = count > 1
            text = count.toString()
        }
    }

    fun setIconSize(@Px imageSize: Int) {
        // Replaces the icon's layout params with a square of the given pixel size.
        binding?.motivationBadgeActualViewIcon?.layoutParams =
            LayoutParams(imageSize, imageSize)
    }

    fun setImageUrl(url: String) {
        binding?.motivationBadgeActualViewIcon?.setImageURI(url)
    }
}
