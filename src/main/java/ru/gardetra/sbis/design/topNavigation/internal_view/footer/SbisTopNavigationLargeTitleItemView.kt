/*
 * Builds a horizontal footer row with an optional leading image and a single-line title that fills
 * the remaining width. The image can be a drawable, a font icon or a person collage. The secondary
 * constructor adds the children once. The host then calls measureWithAdditionalTopSpace, which
 * adds extra space to the top padding and stores it for the alpha calculation. Once
 * setDominantTitleBackground supplies a color, onDraw paints a solid block behind the content and
 * a fade above it. updateFooterAlpha fades the row by scroll offset only when that extra space is
 * positive.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.footer.FooterAlphaController
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import kotlin.math.max

/**
 * Компонент большого заголовка в категории [SbisTopNavigationFooterType.LARGE_TITLE] и [SbisTopNavigationFooterType.GRAPHIC].
 * Возможен вывод дополнительных иконок.
 *
 * @param styleHolder Стили аппбара.
 *
 * @constructor Создает экземпляр [SbisTopNavigationLargeTitleItemView].
 * @param context контекст страницы.
 */
@SuppressLint("ViewConstructor")
internal class SbisTopNavigationLargeTitleItemView private constructor(
    context: Context,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val styleHolder: SbisTopNavigationStyleHolder
) : LinearLayout(ThemeContextBuilder(context, null, defStyleAttr, defStyleRes).build(), null, defStyleAttr, defStyleRes),
    ZenThemeSupport,
    FooterAlphaController {

    /**
     * Last color given to setDominantTitleBackground, so a repeated call with the same value
     * returns without rebuilding drawables or invalidating.
     */
    private var dominantTitleTransitionColor: Int? = null
    private var solidBackground: ColorDrawable? = null
    private var gradientBackground: GradientDrawable? = null
    /**
     * Image children are lazy, so only the one matching the image type is ever built;
     * LazyThreadSafetyMode.NONE skips synchronization, so they must be touched from one thread.
     */
    private val drawableImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(this@SbisTopNavigationLargeTitleItemView.context).apply {
            id = R.id.top_navigation_footer_title_image
        }
    }
    /**
     * The icon is a text glyph, so its size comes from the text size and its color from the
     * default icon color.
     */
    private val imageIconView: SbisTextView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(context).apply {
            id = R.id.top_navigation_footer_title_icon
            textSize = styleHolder.footerTitleImageIconSize
            setTextColor(IconColor.DEFAULT.getValue(context))
            maxLines = ONE_LINES
        }
    }

    /** @SelfDocumented */
    val titleView: SbisTextView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(context).apply {
            textSize = styleHolder.largeTitleFontSize
            maxLines = ONE_LINES
        }
    }

    /** @SelfDocumented */
    var topNavModeConfig: SbisTopNavigationModeConfig = SbisTopNavigationModeConfig.Screen
        set(value) {
            // Skips resizing when the mode is unchanged.
            if (field == value) return
            field = value

            // Graphic mode uses its own title size, while Popup and Screen share the large title
            // size.
            titleView.textSize = when (value) {
                is SbisTopNavigationModeConfig.Graphic -> {
                    styleHolder.graphicFooterTitleFontSize
                }
                SbisTopNavigationModeConfig.Popup,
                SbisTopNavigationModeConfig.Screen -> {
                    styleHolder.largeTitleFontSize
                }
            }
        }

    /**
     * Extra space above the content set by measureWithAdditionalTopSpace; while it is zero,
     * updateFooterAlpha uses the default alpha instead of the offset.
     */
    private var additionalTopSpace = ZERO_WIDTH

    /**
     * The image child added by the constructor, or null; its top edge takes part in placing the
     * gradient.
     */
    private var imageView: View? = null
    /**
     * Unlike the other image children, this lazy uses the default synchronized mode, and it
     * receives defStyleAttr.
     */
    private val collageView: PersonCollageView by lazy {
        PersonCollageView(this@SbisTopNavigationLargeTitleItemView.context, null, defStyleAttr)
    }

    init {
        // A LinearLayout without a background skips onDraw; clearing the flag lets onDraw paint
        // the dominant background.
        setWillNotDraw(false)
    }

    /**
     * Конструктор для создания [SbisTopNavigationLargeTitleItemView] с дополнительными параметрами
     * [title], [image].
     *
     * @param context контекст страницы.
     * @param defStyleRes стилевой ресурс с заданными атрибутами Large Title.
     * @param styleHolder Стили аппбара.
     * @param title Заголовок Footer-а аппбара.
     * @param image изображение, иконка или Фотоколлаж.
     */
    constructor(
        context: Context,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
        styleHolder: SbisTopNavigationStyleHolder,
        title: String,
        image: SbisTopNavigationImage?
    ) : this(context, defStyleAttr, defStyleRes, styleHolder) {
        orientation = HORIZONTAL
        // Left padding is kept, the end margin serves as right padding, and the bottom reuses
        // footerTitlePadding, which is also each child's start margin.
        setPadding(
            paddingLeft,
            styleHolder.footerTitleTopPadding,
            styleHolder.footerTitleEndMargin,
            styleHolder.footerTitlePadding
        )
        // Computed after setPadding so it sees the new paddings; e.g. a top of 8, a height of 40
        // and a bottom of 12 give 60.
        minimumHeight = paddingTop + styleHolder.footerTitleHeight + paddingBottom
        // Any other image type, including null, leaves the row without an image.
        imageView = when (image) {
            is SbisTopNavigationImage.Drawable -> {
                drawableImageView.apply {
                    setImageDrawable(image.getDrawable(this.context))
                }
            }
            is SbisTopNavigationImage.Icon -> {
                imageIconView.apply {
                    setSabyIcon(image.model.icon)
                }
            }
            is SbisTopNavigationImage.Photos -> {
                collageView.apply {
                    setHasActivityStatus(image.hasActivityStatus, image.displayOfflineHomeStatus)
                    setDataList(image.photos)
                }
            }
            else -> null
        }

        // The image is a vertically centered square of footerTitleImageSize.
        imageView?.run {
            addView(
                this,
                LayoutParams(
                    styleHolder.footerTitleImageSize,
                    styleHolder.footerTitleImageSize
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = styleHolder.footerTitlePadding
                }
            )
        }

        // A zero width with weight 1 gives the title all width left after the image and paddings;
        // inside the LayoutParams apply, text resolves to the title view through the enclosing
        // run, while gravity and the margin belong to the params.
        titleView.run {
            addView(
                this,
                LayoutParams(
                    ZERO_WIDTH,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    text = title
                    gravity = Gravity.CENTER_VERTICAL
                    weight = MAX_WIDTH_WEIGHT
                    marginStart = styleHolder.footerTitlePadding
                }
            )
        }
    }

    /**
     * Content height without the extra top space, never below minimumHeight; e.g. a measured 200
     * with 80 extra gives 120. This keeps the divisor in getVisibilityPercentage positive whenever
     * minimumHeight is.
     */
    private val footerContentHeight: Int
        get() = (measuredHeight - additionalTopSpace).coerceAtLeast(minimumHeight)

    private fun drawGradientBackground(canvas: Canvas) {
        // Nothing is painted until a color is set; setDominantTitleBackground sets or clears both
        // drawables together.
        val gradientBackground = this.gradientBackground ?: return
        val solidBackground = solidBackground ?: return

        val footerHeight = height
        // The fade ends at the lower of the two child tops; without an image, 0 is used, so the
        // title top decides.
        val gradientY2 = max(titleView.top, imageView?.top ?: 0)
        // The fade starts the configured gradient height above that point, clamped to 0; e.g. a
        // top of 100 with height 40 gives 60..100, and a top of 30 gives 0..30.
        val gradientY1 = (gradientY2 - styleHolder.graphicFooterTitleGradientHeight).coerceAtLeast(0)

        solidBackground.setBounds(0, gradientY2, width, footerHeight)

        // Skips an empty gradient, e.g. when the child top is 0.
        if (gradientY1 < gradientY2) {
            gradientBackground.setBounds(0, gradientY1, width, gradientY2)
            gradientBackground.draw(canvas)
        }

        // The solid block covers from the fade's end to the bottom, so the two drawables never
        // overlap.
        solidBackground.draw(canvas)
    }

    private fun getVisibilityPercentage(
        currentOffset: Int
    ): Float {
        // The offset past the extra top space, as a share of content height, is clamped and
        // inverted. E.g. with 80 extra and 120 content, an offset of 140 gives 1 - 60/120 = 0.5.
        // Offsets up to 80 give 1, and 200 or more give 0.
        return 1F - ((currentOffset - additionalTopSpace).coerceAtLeast(ZERO_WIDTH).toFloat() / footerContentHeight)
            .coerceIn(0F, 1F)
    }

    /**
     * Произвести измерение view с учетом дополнительного пространства сверху.
     *
     * @param additionalTopSpace дополнительное пространство сверху, которое нужно учесть при измерении.
     */
    internal fun measureWithAdditionalTopSpace(widthMeasureSpec: Int, additionalTopSpace: Int) {
        // Stored before measuring so footerContentHeight and updateFooterAlpha see the same value.
        this.additionalTopSpace = additionalTopSpace
        val topPadding = additionalTopSpace + styleHolder.footerTitleTopPadding
        // Padding is reset only on change, avoiding a needless layout request.
        if (paddingTop != topPadding) {
            setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        }
        // An unspecified height lets the row report its natural height including the extra top
        // space.
        measure(widthMeasureSpec, MeasureSpecUtils.makeUnspecifiedSpec())
    }

    /** @SelfDocumented */
    override fun onDraw(canvas: Canvas) {
        // The background is painted before super.onDraw, so dividers and the children, drawn later
        // in dispatchDraw, appear over it.
        drawGradientBackground(canvas)
        super.onDraw(canvas)
    }

    /** @SelfDocumented */
    internal fun resetTitleConfiguration() {
        // Restores the single-line title limit.
        titleView.maxLines = ONE_LINES
    }

    /** @SelfDocumented */
    internal fun setDominantTitleBackground(@ColorInt color: Int?) {
        if (dominantTitleTransitionColor == color) return

        dominantTitleTransitionColor = color
        // Fades from the same color at zero alpha down to the opaque color, blending into the
        // solid block below; null clears both drawables, so nothing is painted.
        gradientBackground = color?.let {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(ColorUtils.setAlphaComponent(it, TRANSPARENT_ALPHA), it)
            )
        }
        solidBackground = color?.let { ColorDrawable(it) }
        // Repaints with the new drawables.
        invalidate()
    }

    /** @SelfDocumented */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        applyZenThemeChildren(themeModel)
    }

    /** @SelfDocumented */
    override fun updateFooterAlpha(currentOffset: Int, defaultAlpha: Float) {
        // Offset-based fading applies only when extra top space was measured; otherwise the
        // caller's alpha is used unchanged.
        alpha = if (additionalTopSpace > 0) {
            getVisibilityPercentage(currentOffset)
        } else {
            defaultAlpha
        }
    }

    private companion object {
        const val ZERO_WIDTH = 0
        const val MAX_WIDTH_WEIGHT = 1F
        const val ONE_LINES = 1
        const val TRANSPARENT_ALPHA = 0

    }
}
