/*
 * Lays out a tile made of an image and up to three child views. A top view is pinned to the top
 * edge, a bottom view to the bottom edge, and a content view is placed, with contentPadding on
 * every side, in the area the image leaves. The image is handled through TileImageView calls
 * rather than as a measured child: it is sized with setSize in onMeasure, positioned in onLayout,
 * and drawn in dispatchDraw before the children, with an optional border. setImageModel stores the
 * model, pushes shape, tint and placeholder settings to the image and starts loading. A null model
 * drops the image, and layout falls back to a stack of top, content and bottom views.
 */
package ru.gardetra.sbis.design_tile_view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design_tile_view.ImageDrawablePlaceholder
import ru.gardetra.sbis.design_tile_view.ImagePlaceholder
import ru.gardetra.sbis.design_tile_view.R
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageModel
import ru.gardetra.sbis.design_tile_view.TextIconPlaceholder
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Плитка: изображение (или коллаж из нескольких) с контентом рядом с ним или поверх него.
 *
 * Положение изображения задаёт [SbisTileViewImageModel.alignment]: сверху, снизу или слева от контента,
 * либо на всю плитку с контентом поверх. Верхняя view ([setTopView]) лежит поверх плитки у её верхнего края,
 * нижняя ([SbisTileView_bottomViewId]) - у нижнего края, контент ([setContentView]) выравнивается
 * по вертикали согласно [contentAlignment] в оставшемся от изображения месте.
 */
class SbisTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisTileViewTheme,
    @StyleRes defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    private val image = TileImageView(context)
    /**
     * Null means no image; onMeasure and onLayout then reserve no image area.
     */
    private var model: SbisTileViewImageModel? = null

    /**
     * Ids read from XML attributes and resolved to views in onFinishInflate.
     */
    @IdRes
    private var topViewId = NO_ID
    @IdRes
    private var contentViewId = NO_ID
    @IdRes
    private var bottomViewId = NO_ID
    /**
     * Set from the ids in onFinishInflate or by setTopView and setContentView; bottomView can only
     * come from XML.
     */
    private var topView: View? = null
    private var contentView: View? = null
    private var bottomView: View? = null

    /** Отступ контента от краёв плитки. */
    @Px
    private val contentPadding = resources.getDimensionPixelSize(R.dimen.design_tile_view_content_default_padding)
    /** Сторона изображения слева от контента или 0, если она равна высоте плитки. */
    @Px
    private var imageSize = 0
    /** Рисовать ли рамки изображений. */
    private var isImageBorderEnabled = true
    /** Рисовать ли рамку изображения под контентом, когда контент лежит поверх изображения. */
    private var drawImageBorderUnderContent = false
    /**
     * Background for text icon placeholders that have no background of their own; null when the
     * attribute is absent.
     */
    @ColorInt
    private var placeholderBackground: Int? = null

    /**
     * A one-density-pixel stroke: strokeWidth equals the display density in pixels.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.design_tile_view_image_placeholder_color)
    }
    private val borderRect = RectF()
    /**
     * Holds a two-colour horizontal gradient from startBackgroundColor to endBackgroundColor and
     * also carries the corner radius.
     */
    private val backgroundDrawable = GradientDrawable().apply { orientation = GradientDrawable.Orientation.LEFT_RIGHT }
    private var onImageDisplayedListener: (() -> Unit)? = null

    /** Выравнивание контента по вертикали. */
    var contentAlignment: VerticalAlignment = VerticalAlignment.TOP
        set(value) {
            // Skips requestLayout when the value is unchanged.
            if (field == value) return
            field = value
            requestLayout()
        }

    /** Радиус скругления углов плитки. */
    @Px
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            backgroundDrawable.cornerRadius = value
            // Clips to the rounded outline only while a radius is set, so the image and children
            // are cut at the corners.
            clipToOutline = value > 0f
            // Makes the outline be re-read from outlineProvider, which uses the new cornerRadius.
            invalidateOutline()
        }

    /** Отбрасывать ли тень. */
    var needSetupShadow: Boolean = false
        set(value) {
            field = value
            // SHADOW_ELEVATION_DP converted to pixels; for example, density 3 gives an elevation
            // of 6px.
            elevation = if (value) resources.displayMetrics.density * SHADOW_ELEVATION_DP else 0f
        }

    /** Цвет фона плитки у её начала. */
    @ColorInt
    var startBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            updateBackground()
        }

    /** Цвет фона плитки у её конца. */
    @ColorInt
    var endBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            updateBackground()
        }

    init {
        // Clears the ViewGroup default of not drawing, so the view takes the full draw pass.
        setWillNotDraw(false)
        context.theme.obtainStyledAttributes(attrs, R.styleable.SbisTileView, defStyleAttr, defStyleRes).apply {
            try {
                topViewId = getResourceId(R.styleable.SbisTileView_SbisTileView_topViewId, NO_ID)
                contentViewId = getResourceId(R.styleable.SbisTileView_SbisTileView_contentId, NO_ID)
                bottomViewId = getResourceId(R.styleable.SbisTileView_SbisTileView_bottomViewId, NO_ID)
                // Zero means no fixed image side; in LEFT alignment the side then comes from the
                // tile height or from the content.
                imageSize = getDimensionPixelSize(R.styleable.SbisTileView_SbisTileView_imageSize, 0)
                image.imagePadding = getDimensionPixelSize(R.styleable.SbisTileView_SbisTileView_imagePadding, image.imagePadding)
                isImageBorderEnabled = getBoolean(R.styleable.SbisTileView_SbisTileView_enableImageBorder, true)
                drawImageBorderUnderContent = getBoolean(R.styleable.SbisTileView_SbisTileView_drawImageBorderUnderContent, false)
                // hasValue separates an absent attribute, which stays null, from an explicitly
                // transparent colour.
                if (hasValue(R.styleable.SbisTileView_SbisTileView_placeholderBackground)) {
                    placeholderBackground = getColor(R.styleable.SbisTileView_SbisTileView_placeholderBackground, Color.TRANSPARENT)
                }
                // Only a positive size overrides the image's own placeholder size.
                getDimensionPixelSize(R.styleable.SbisTileView_SbisTileView_placeholderSize, 0)
                    .takeIf { it > 0 }?.let(image::setPlaceholderSize)
                getDrawable(R.styleable.SbisTileView_SbisTileView_placeholder)?.let(image::setPlaceholder)
            } finally {
                recycle()
            }
        }
        // The outline follows the current view size and cornerRadius each time it is requested.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        background = backgroundDrawable
        updateBackground()
        // The size is read when the image asks for it, not at construction, so it reflects the
        // latest measure.
        image.targetSizeProvider = { Size(image.measuredWidth, image.measuredHeight) }
        // Redraws when the image sets its result, then notifies any listener from
        // setOnImageDisplayedListener.
        image.onImageSet = {
            invalidate()
            onImageDisplayedListener?.invoke()
        }
        image.attachTo(this)
    }

    /**
     * Установить модель изображения; null - плитка без изображения.
     */
    fun setImageModel(model: SbisTileViewImageModel?) {
        // The previous model is kept to decide below whether a relayout is needed.
        val old = this.model
        this.model = model
        // Loading an empty list clears the image, and the relayout drops the image area.
        if (model == null) {
            image.load(emptyList())
            requestLayout()
            return
        }
        image.setShape(model.shape)
        // Tint follows darkContentBackground. The tint under content, meaning the solid band,
        // applies only when the image fills the tile behind the content.
        image.configureTint(
            isImageTintEnabled = model.darkContentBackground,
            isPlaceholderTintEnabled = model.darkContentBackground,
            isTintUnderContent = model.darkContentBackground && model.alignment == SbisTileViewImageAlignment.FILL
        )
        // With no placeholder, the image keeps whatever placeholder it had before, such as one
        // from the XML attribute.
        when (val placeholder = model.placeholder) {
            is ImagePlaceholder -> ContextCompat.getDrawable(context, placeholder.drawableRes)?.let(image::setPlaceholder)
            is ImageDrawablePlaceholder -> image.setPlaceholder(placeholder.drawable)
            is TextIconPlaceholder -> image.setPlaceholder(
                placeholder.icon,
                placeholder.backgroundColor ?: placeholderBackground,
                placeholder.iconColor
            )
            null -> Unit
        }
        // Images without a source, such as a blank URL, are dropped before loading.
        image.load(model.images.mapNotNull { it.toSource() })
        // Only alignment and shape change the measured geometry; other changes just need a redraw.
        // For the first model, old?.alignment is null, so a relayout is always requested.
        if (old?.alignment != model.alignment || old.shape != model.shape) {
            requestLayout()
        }
        invalidate()
    }

    /** Положение изображения в отведённой ему области, [android.view.Gravity]. */
    fun setImageGravity(gravity: Int) {
        image.gravity = gravity
        invalidate()
    }

    /** Установить контент плитки, заменив прежний. */
    fun setContentView(view: View) {
        // The previous content is removed first, so only one content view is laid out.
        contentView?.let(::removeView)
        contentView = view
        addView(view)
    }

    /** Установить view у верхнего края плитки, поверх изображения, заменив прежнюю. */
    fun setTopView(view: View) {
        topView?.let(::removeView)
        topView = view
        addView(view)
    }

    /** @return true, если изображение (или плейсхолдер при его отсутствии) отображено. */
    fun isImageDisplayed(): Boolean = image.hasResult()

    /** Установить слушатель отображения изображения. */
    fun setOnImageDisplayedListener(listener: (() -> Unit)?) {
        onImageDisplayedListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Ids are resolved here because the children exist only once inflation has finished.
        if (topViewId != NO_ID) topView = findViewById(topViewId)
        if (contentViewId != NO_ID) contentView = findViewById(contentViewId)
        if (bottomViewId != NO_ID) bottomView = findViewById(bottomViewId)
        // Единственная дочерняя view разметки без указанного id - контент плитки.
        if (contentView == null && childCount == 1 && getChildAt(0) !== topView && getChildAt(0) !== bottomView) {
            contentView = getChildAt(0)
        }
    }

    /**
     * Default params for addView. onMeasure ignores them and measures children at an exact width.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val alignment = model?.alignment ?: SbisTileViewImageAlignment.TOP
        val hasImage = model != null
        // An unspecified width falls back to the larger of the minimum width and imageSize.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            max(suggestedMinimumWidth, imageSize)
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Known only under EXACTLY; when no ratio applies, it is used to size the image.
        val exactHeight = if (heightMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else null

        // Top and bottom views are measured at the full tile width.
        val topHeight = measureSide(topView, width)
        val bottomHeight = measureSide(bottomView, width)

        var imageWidth = 0
        var imageHeight = 0
        val contentWidth: Int
        if (hasImage && alignment == SbisTileViewImageAlignment.LEFT) {
            // The side is chosen in this order: imageSize, then the exact tile height, else 0,
            // which is resolved from the content below.
            imageWidth = imageSize.takeIf { it > 0 } ?: exactHeight ?: 0
            contentWidth = width - imageWidth - contentPadding * 2
        } else {
            contentWidth = width - contentPadding * 2
        }
        // Includes padding on both sides; content that is absent or gone gives 0.
        val contentHeight = contentView?.takeUnless { it.isGone }?.let {
            it.measure(
                MeasureSpec.makeMeasureSpec(max(contentWidth, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            it.measuredHeight + contentPadding * 2
        } ?: 0

        val desiredHeight: Int
        if (!hasImage) {
            // With no image, the views simply stack vertically.
            desiredHeight = max(topHeight + contentHeight + bottomHeight, suggestedMinimumHeight)
        } else when (alignment) {
            SbisTileViewImageAlignment.LEFT -> {
                var leftContentHeight = contentHeight
                // With no side known, the image becomes as tall as the content. For example,
                // content of 80 including padding and top plus bottom of 40 give a side of 80. The
                // content is then remeasured at the narrower width that remains.
                if (imageWidth == 0) {
                    imageWidth = max(contentHeight, topHeight + bottomHeight)
                    contentView?.takeUnless { it.isGone }?.let {
                        leftContentHeight = measureSide(it, max(width - imageWidth - contentPadding * 2, 0)) + contentPadding * 2
                    }
                }
                // LEFT always applies a Rectangle ratio; for example, side 90 with ratio 1 gives
                // height 90.
                imageHeight = ratioHeight(imageWidth) ?: imageWidth
                desiredHeight = max(imageHeight, leftContentHeight)
            }
            SbisTileViewImageAlignment.FILL -> {
                imageWidth = width
                // Height comes from the ratio, else the exact tile height, else at least square
                // and tall enough for every view. For example, width 200 with views of 260 gives
                // 260.
                imageHeight = ratioHeight(width) ?: exactHeight ?: max(width, topHeight + contentHeight + bottomHeight)
                desiredHeight = max(imageHeight, topHeight + contentHeight + bottomHeight)
            }
            SbisTileViewImageAlignment.TOP, SbisTileViewImageAlignment.BOTTOM -> {
                imageWidth = width
                // Without a ratio, an exact height gives the image whatever the content leaves,
                // e.g. 300 - 100 = 200; otherwise the image is square.
                imageHeight = ratioHeight(width)
                    ?: exactHeight?.let { max(it - contentHeight, 0) }
                    ?: width
                desiredHeight = imageHeight + contentHeight
            }
        }
        // resolveSize may cap desiredHeight under AT_MOST or replace it under EXACTLY.
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        if (hasImage) {
            when (alignment) {
                // Without a ratio, the filling image matches the final tile height.
                SbisTileViewImageAlignment.FILL -> if (ratioHeight(width) == null) imageHeight = height
                // With an exact height and no fixed side, the LEFT image becomes a square of the
                // tile height.
                SbisTileViewImageAlignment.LEFT -> if (imageSize == 0 && exactHeight != null) {
                    imageWidth = height
                    imageHeight = height
                }
                else -> Unit
            }
        }
        // Must come before onLayout, which positions the image from its measured size.
        image.setSize(imageWidth, imageHeight)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        // Null means no model, so the whole tile is the content area.
        val alignment = model?.alignment
        // Область, отведённая контенту.
        var areaLeft = 0
        var areaTop = 0
        var areaBottom = height
        when (alignment) {
            SbisTileViewImageAlignment.TOP -> {
                image.layout(0, 0)
                areaTop = image.measuredHeight
            }
            SbisTileViewImageAlignment.BOTTOM -> {
                image.layout(0, height - image.measuredHeight)
                areaBottom = height - image.measuredHeight
            }
            SbisTileViewImageAlignment.LEFT -> {
                // The LEFT image is centred vertically.
                image.layout(0, (height - image.measuredHeight) / 2)
                areaLeft = image.measuredWidth
            }
            SbisTileViewImageAlignment.FILL -> image.layout(0, 0)
            null -> Unit
        }
        topView?.takeUnless { it.isGone }?.let {
            it.layout(0, 0, width, it.measuredHeight)
            // Under TOP alignment the top view overlaps the image, and the area already starts
            // below the image. Otherwise, content starts below the top view.
            if (alignment != SbisTileViewImageAlignment.TOP) areaTop = max(areaTop, it.measuredHeight)
        }
        bottomView?.takeUnless { it.isGone }?.let {
            it.layout(0, height - it.measuredHeight, width, height)
            if (alignment != SbisTileViewImageAlignment.BOTTOM) areaBottom = minOf(areaBottom, height - it.measuredHeight)
        }
        contentView?.takeUnless { it.isGone }?.let {
            val areaHeight = areaBottom - areaTop
            val childHeight = it.measuredHeight + contentPadding * 2
            // For example, with an area of 0..200, content 60 high and padding 12, the child takes
            // 84. CENTER then gives a top of (200 - 84) / 2 + 12 = 70.
            val top = areaTop + when (contentAlignment) {
                VerticalAlignment.TOP -> 0
                VerticalAlignment.CENTER -> (areaHeight - childHeight) / 2
                VerticalAlignment.BOTTOM -> areaHeight - childHeight
            } + contentPadding
            val left = areaLeft + contentPadding
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
            // For example, an image bottom of 300, a content top of 200 and padding 12 give a fill
            // height of 112.
            if (alignment == SbisTileViewImageAlignment.FILL) {
                // Тонировка под контентом закрывает его область до нижнего края изображения.
                image.setTintFillHeight(max(image.bottom - top + contentPadding, 0))
            }
        }
    }

    /**
     * Image and border are drawn before super, so every child appears on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (model != null) {
            image.invalidate()
            image.draw(canvas)
            // In FILL alignment, the border is drawn only when drawImageBorderUnderContent is set.
            if (model?.hasBorder == true && isImageBorderEnabled &&
                (model?.alignment != SbisTileViewImageAlignment.FILL || drawImageBorderUnderContent)
            ) {
                // Insets by half the stroke, so the whole stroke lies inside the image bounds
                // minus its padding.
                val half = borderPaint.strokeWidth / 2
                borderRect.set(
                    image.left + image.padding + half,
                    image.top + image.padding + half,
                    image.right - image.padding - half,
                    image.bottom - image.padding - half
                )
                canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
            }
        }
        super.dispatchDraw(canvas)
    }

    /** Высота изображения шириной [width] по соотношению сторон формы, если оно задано от ширины. */
    private fun ratioHeight(width: Int): Int? {
        // Only a Rectangle with a ratio yields a height.
        val shape = model?.shape as? Rectangle ?: return null
        val ratio = shape.ratio ?: return null
        // LEFT uses the ratio whatever isWidthBase says; for example, width 120 with ratio 1 gives
        // 120.
        return if (shape.isWidthBase || model?.alignment == SbisTileViewImageAlignment.LEFT) {
            (width / ratio.widthToHeight).roundToInt()
        } else {
            null
        }
    }

    /**
     * Measures a visible view at an exact width and an unlimited height; returns 0 for null or
     * gone views.
     */
    private fun measureSide(view: View?, width: Int): Int =
        view?.takeUnless { it.isGone }?.let {
            it.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            it.measuredHeight
        } ?: 0

    private fun updateBackground() {
        // Both colours are set together; the drawable runs from start to end, left to right.
        backgroundDrawable.colors = intArrayOf(startBackgroundColor, endBackgroundColor)
    }

    /**
     * Lets Int and Float edges be mixed in one RectF.set call.
     */
    private fun RectF.set(left: Number, top: Number, right: Number, bottom: Number) =
        set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/** Высота тени плитки. */
private const val SHADOW_ELEVATION_DP = 2f
