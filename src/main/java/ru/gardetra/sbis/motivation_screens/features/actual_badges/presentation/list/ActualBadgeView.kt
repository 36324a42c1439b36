/*
 * Draws one badge as a round image with placeholder, border and elevation, plus a count label over
 * a rounded primary-colored background. The init block inflates the binding into this FrameLayout,
 * pads it for the shadow and styles the icon and counter once. bind then fills the view from an
 * ActualBadgeVM. It resolves the badgeSize attribute to pixels and uses that number both in the
 * image URL and as the icon's layout size. Every setter reaches its child view through the
 * nullable binding.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.motivation_common.badges.configureAsCircleBadgeView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationBadgeViewBinding
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM
import ru.gardetra.sbis.motivation_screens.utils.formatLimitedNumber
import ru.gardetra.sbis.motivation_screens.utils.replaceSizePlaceholder

/**
 * View для отображения бейджика забоенных мной достижений.
 *
 * @see ActualBadgeVM
 */
internal class ActualBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned during construction, yet read everywhere with ?. so a null binding would turn every
     * setter into a no-op.
     */
    private var binding: MotivationBadgeViewBinding? =
        MotivationBadgeViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Turning off clipping lets the icon's elevation shadow draw into the padding and beyond
        // the child bounds.
        clipChildren = false
        clipToPadding = false
        // Padding для отображения к бейджу теней.
        with(context.getDimenPx(R.attr.offset_xs)) {
            setPadding(this, this, this, this)
        }
        binding?.motivationBadgeActualViewIcon?.apply {
            // Gets a fresh white oval from getRoundedDrawable.
            configureAsCircleBadgeView(getRoundedDrawable())
            // Тень
            elevation = context.getDimen(R.attr.offset_2xs)
            // Runs on the icon's drawee hierarchy, so the placeholder and circular rounding apply
            // to whatever image is loaded later.
            hierarchy.configureImageWithRoundShapeAndShadows()
        }
        // The counter is styled once here, and bind later changes only its text and visibility.
        configureBadgeCountView()
        // Width wraps the content and height fills the parent. Setting this here means the adapter
        // can add the view without giving it layout params.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Дизайн для счетчика количества достижений. */
    private fun configureBadgeCountView() {
        binding?.motivationBadgeActualViewCount?.apply {
            // The corner radius is offset_s, resolved through getDimen, and the fill is the
            // theme's PRIMARY color.
            background = RoundedColorDrawable(context.getDimen(R.attr.offset_s), StyleColor.PRIMARY.getColor(context))
        }
    }

    /** Дизайн изображения: заглушка, обрезка по кругу и stroke. */
    private fun GenericDraweeHierarchy.configureImageWithRoundShapeAndShadows() {
        // A flat gray2 color stands in while the image is absent or still loading.
        setPlaceholderImage(
            ColorDrawable(ContextCompat.getColor(context, R.color.palette_color_gray2))
        )
        // Crops the image to a circle with a black5 border whose width comes from a module
        // dimension. setScaleDownInsideBorders keeps the picture inside that border.
        roundingParams = RoundingParams.asCircle()
            .setScaleDownInsideBorders(true)
            .setBorder(
                ContextCompat.getColor(context, R.color.palette_color_black5),
                context.resources.getDimension(
                    ru.gardetra.sbis.motivation_screens.R.dimen.motivation_badge_view_stroke_width
                )
            )
    }

    /** Получение круглого drawable для иконки бейджа. */
    private fun getRoundedDrawable(): Drawable {
        // A white filled oval with no size of its own, so it takes the bounds of the view it is
        // drawn in.
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.palette_color_white0))
        }
    }

    /**
     * Заполнение View.
     * @see ActualBadgeVM
     */
    fun bind(model: ActualBadgeVM) {
        // For a BIG badge, size_l_image resolves to pixels. The same number goes into the URL
        // placeholder and into setIconSize, so the requested image matches its displayed size.
        val imageSize = context.getDimenPx(model.badgeSize)
        val url = model.imageUrl.replaceSizePlaceholder(imageSize)
        setImageUrl(url)
        setCountBadge(model.count, model.countLimit)
        setIconSize(imageSize)
    }

    /**
     * When no limit is passed, it defaults to count itself.
     */
    fun setCountBadge(count: Int, limit: Int = count) {
        binding?.motivationBadgeActualViewCount?.apply {
            // The counter shows only for counts of two or more, so zero, one or a negative value
            // hide it while its text is still updated.
            isVisible = count > 1
            text = formatLimitedNumber(count, limit)
        }
    }

    fun setIconSize(@Px size: Int) {
        // Replaces the icon's params with square FrameLayout params, dropping any gravity or
        // margins that the inflated layout may have set.
        binding?.motivationBadgeActualViewIcon?.layoutParams = LayoutParams(size, size)
    }

    fun setImageUrl(url: String) {
        // The URL goes straight to the drawee view with no checks, and an empty string from the
        // mapper is passed on as it is.
        binding?.motivationBadgeActualViewIcon?.setImageURI(url)
    }
}
