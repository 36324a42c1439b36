/*
 * Draws one tile image or image collage at an offset inside a host view. Loading and cropping go
 * to a collage drawable, and shape clipping goes to a swap-buffer drawer that reads this object's
 * size, padding and drawable through the ShapedImageView overrides. The host calls setSize and
 * layout before draw: draw translates by left and top, and the collage bounds come from the
 * measured size minus padding. Placeholder and tint settings become a dynamic placeholder that the
 * collage builds for each requested size, while image tint is a decorator on cropped bitmaps. The
 * same tint drawer serves both, so a placeholder swaps the drawer's image size in only while it
 * draws.
 */
package ru.gardetra.sbis.design_tile_view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.Gravity
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.saby_image_view.collage.SabyImageCollageDrawable
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design_tile_view.R
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageShape
import ru.gardetra.sbis.design_tile_view.util.TileImageCollageBuilder
import ru.gardetra.sbis.design_tile_view.util.TileImageTintDrawer
import ru.gardetra.sbis.design_tile_view.util.TintMode
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView
import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholderSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSource
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageCrop
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageDecorator
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollageImageSetListener
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollagePlaceholder
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

import kotlin.math.min
import kotlin.math.roundToInt

// region Constants
/** Отношение размера иконки плейсхолдера к меньшей стороне изображения. */
private const val PLACEHOLDER_SIZE_RATIO = 0.5
// endregion Constants

/**
 * Класс реализует отображение картинок в плитке.
 */
internal class TileImageView(
    private val context: Context,
    diagnosticsId: Int? = null,
) : ShapedImageView {

    // region Drawable
    /** Отрисовщик общих коллажей различной конфигурации. */
    private val collageDrawable = SabyImageCollageDrawable(context, TileImageCollageBuilder(), diagnosticsId)
    /** Отрисовщик изображения в заданной форме. */
    private val drawer = SwapBufferShapedImageDrawer(this)
    /** Отрисовщик тонировки изображений. */
    internal val tintDrawer = TileImageTintDrawer(context)

    // endregion Drawable

    // region State
    // region Image
    /** Ширина изображения. */
    @Px
    var measuredWidth = 0
    /** Высота изображения. */
    @Px
    var measuredHeight = 0
    /** Колбэк-слушатель окончания установки изображения. */
    var onImageSet: (() -> Unit)? = null
        set(value) {
            field = value
            // A null callback removes the collage listener instead of wrapping null.
            collageDrawable.setOnImageSetListener(value?.let { SabyImageCollageImageSetListener(it) })
        }

    /** Левая граница изображения. */
    var left = 0
    /** Верхняя граница изображения. */
    var top = 0
    /** Правая граница изображения. */
    val right: Int
        get() = left + measuredWidth
    /** Нижняя граница изображения. */
    val bottom: Int
        get() = top + measuredHeight

    /**
     * Set only through setShape; each change recomputes the collage bounds, which shrink by twice
     * the padding on each axis.
     */
    @Px
    var padding = 0
        private set(value) {
            field = value
            updateCollageDrawableBounds()
        }
    // endregion Image

    // region Placeholder
    /** Изображение плейсхолдера. */
    private var placeholderImage: Drawable? = null
    /** Размер плейсхолдера задан в пикселях. */
    @Px
    private var placeholderSize = 0
    /** Цвет фона плейсхолдера. */
    @ColorInt
    internal var placeholderBackground: Int? = null

    /** Плейсхолдер со шрифтовой иконкой. */
    private val iconicsPlaceholder: IconicsDrawable = IconicsDrawable(context).apply {
        // Default icon color; the setPlaceholder overloads replace it only when they get a
        // non-null iconColor.
        color(ContextCompat.getColor(context, R.color.design_tile_view_image_placeholder_color))
        typeface(TypefaceManager.getSbisMobileIconTypeface(context))
    }
    // endregion Placeholder

    // region Tint
    /** Флаг, что тонировка изображения включена. */
    private var isImageTintEnabled = false
    /** Флаг, что тонировка плейсхолдера включена. */
    internal var isPlaceholderTintEnabled = false
    /** Флаг, что тонировка включает заливку под контентом. */
    private var isTintUnderContent = false

    /**
     * Режим тонирования изображения.
     * Состояние объединяет несколько полей и зависит от них.
     */
    val imageTintMode: TintMode
        get() = when {
            // Disabled image tint wins over the under-content flag, e.g. enabled with
            // under-content gives FILL_AND_GRADIENT, enabled without it gives GRADIENT.
            !isImageTintEnabled -> TintMode.NONE
            isTintUnderContent -> TintMode.FILL_AND_GRADIENT
            else -> TintMode.GRADIENT
        }
    // endregion Tint

    // endregion State

    // region View settings
    /** Паддинг изображения. */
    @Px
    var imagePadding = context.resources.getDimensionPixelSize(R.dimen.design_tile_view_image_padding)
    /** Положение изображения. */
    var gravity = Gravity.CENTER
        set(value) {
            field = value
            // The collage crop is rebuilt from the new gravity on each assignment.
            collageDrawable.setCrop(SabyImageCollageCrop.ToBounds(value))
        }

    /**
     * A property initializer does not run its custom setter, so the default CENTER gravity is
     * pushed to the collage here.
     */
    init {
        collageDrawable.setCrop(SabyImageCollageCrop.ToBounds(gravity))
    }

    /**
     * Поставщик размеров контейнера для загрузки изображений в этом [TileImageView].
     */
    var targetSizeProvider: (() -> Size)? = null
        set(value) {
            field = value
            collageDrawable.setTargetSizeProvider(value)
        }
    // endregion View settings

    // region Public API {

    /**
     * Класс плейсхолдера.
     * Используется, чтобы отобразить установленный фон.
     */
    class TilePlaceholderDrawable(
        private val content: Drawable,
        @ColorInt private val background: Int?,
        private val tintDrawer: TileImageTintDrawer?,
    ) : Drawable() {

        /**
         * The background is drawn first, the content over it, and the tint on top of both.
         */
        override fun draw(canvas: Canvas) {
            background?.let(canvas::drawColor)
             content.draw(canvas)
            tintDrawer?.let { tint ->
                // The shared tintDrawer takes the placeholder size only for this draw and gets the
                // image size set in setSize back afterwards.
                val savedWidth = tint.imageWidth
                val savedHeight = tint.imageHeight
                tint.imageWidth = bounds.width()
                tint.imageHeight = bounds.height()
                try {
                    tint.draw(canvas)
                } finally {
                    tint.imageWidth = savedWidth
                    tint.imageHeight = savedHeight
                }
            }
        }

        /**
         * Alpha and color filter reach only the content, not the background color or the tint.
         */
        override fun setAlpha(alpha: Int) {
            content.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            content.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    /** Шрифтовая иконка в плейсхолдере. */
    fun setPlaceholder(fontIcon: CharSequence, @ColorInt background: Int? = null, @ColorInt iconColor: Int? = null) {
        // A null iconColor keeps whatever color the shared icon drawable already has, including
        // one from an earlier call.
        iconColor?.let(iconicsPlaceholder::color)
        iconicsPlaceholder.iconText(fontIcon.toString(), TypefaceManager.getSbisMobileIconTypeface(context))
        placeholderBackground = background
        // The same iconicsPlaceholder instance is passed each time, so after the first call
        // setPlaceholderDrawable returns early. The new icon and background still show because the
        // dynamic placeholder reads them when the collage invokes it.
        setPlaceholderDrawable(iconicsPlaceholder)
    }

    /** Статичная картинка в плейсхолдере. */
    fun setPlaceholder(image: Drawable) = setPlaceholderDrawable(image)

    /** Иконка [SabyFontIcon] в плейсхолдере. */
    fun setPlaceholder(icon: SabyFontIcon, @ColorInt background: Int? = null, @ColorInt iconColor: Int? = null) {
        iconColor?.let(iconicsPlaceholder::color)
        IconicUtils.setSabyIcon(iconicsPlaceholder, context, icon)
        placeholderBackground = background
        setPlaceholderDrawable(iconicsPlaceholder)
    }

    /** Размер плейсхолдера определяет размер иконки. */
    fun setPlaceholderSize(@Dimension(unit = Dimension.PX) size: Int) {
        // A positive size overrides the ratio-based size computed in layout; zero falls back to
        // the ratio.
        placeholderSize = size
        iconicsPlaceholder.sizePx(size)
        // Only icon placeholders depend on this size, because static images are stretched to the
        // full requested size.
        if (placeholderImage is IconicsDrawable) {
            updatePlaceholder()
        }
    }

    /** Форма изображения. */
    fun setShape(shape: SbisTileViewImageShape) {
        // Rectangles get no inset, while other shapes take imagePadding as it is at this call, so
        // a later imagePadding change needs another setShape.
        padding = if (shape is Rectangle) 0 else imagePadding
        drawer.setShape(shape.getDrawable(context))
    }

    /** Устанавливает размер изображения. */
    fun setSize(@Px width: Int, @Px height: Int) {
        // An unchanged size returns before the tint drawer, collage bounds or shape drawer are
        // touched.
        if (width == measuredWidth && height == measuredHeight) return
        val oldWidth = measuredWidth
        val oldHeight = measuredHeight
        measuredWidth = width
        measuredHeight = height

        // This becomes the tint drawer's stored size, which TilePlaceholderDrawable restores after
        // each placeholder draw.
        tintDrawer.run {
            imageWidth = width
            imageHeight = height
        }

        updateCollageDrawableBounds()
        // Collage bounds are updated first, then the shape drawer gets the new size and the
        // previous one.
        drawer.onSizeChanged(width, height, oldWidth, oldHeight)
    }

    /** Установка высоты градиента с точкой заполнения непрозрачным цветом тонировки. */
    fun setTintFillHeight(@Px height: Int) {
        if (tintDrawer.fillHeight == height) return
        tintDrawer.fillHeight = height
        if (isImageTintEnabled) {
            // The decorator is installed again only when image tint is on; with it off there is
            // none to refresh.
            collageDrawable.setCroppedBitmapDecorator { canvas -> tintDrawer.draw(canvas) }
        }
        if (isPlaceholderTintEnabled) {
            // The tinted placeholder is rebuilt so it uses the new fill height.
            updatePlaceholder()
        }
    }

    fun hasResult() = collageDrawable.hasResult()

    fun isLoading() = collageDrawable.isLoading

    fun load(sources: List<SabyImageSource>) {
        // Images are cleared before loading, so the new sources replace the old ones rather than
        // add to them.
        collageDrawable.clearImages()
        collageDrawable.load(sources)
    }

    fun layout(left: Int, top: Int) {
        this.left = left
        this.top = top
    }

    internal fun layout(drawable: IconicsDrawable, @Px width: Int, @Px height: Int) {
        // Example: width 200, height 120 and placeholderSize 0 give size 60, insets 70 and 30, and
        // bounds 70, 30, 130, 90, which centers the icon.
        val size = if (placeholderSize > 0) placeholderSize else (min(width, height) * PLACEHOLDER_SIZE_RATIO).roundToInt()
        val insetX = (width - size) / 2
        val insetY = (height - size) / 2
        drawable.setBounds(insetX, insetY, insetX + size, size + insetY)
    }

    fun draw(canvas: Canvas) {
        // Save and restore in finally keep the translation from leaking into the host canvas, even
        // if drawing throws.
        val canvasSaveCount = canvas.save()
        try {
            canvas.translate(left.toFloat(), top.toFloat())
            if (collageDrawable.hasContent()) {
                /* Если контента ещё нет, отрисовку изображения пропускаем. */
                drawer.onDraw(canvas)
            }
        } finally {
            canvas.restoreToCount(canvasSaveCount)
        }
    }

    fun attachTo(view: View) = collageDrawable.attachTo(view)

    fun invalidate() = drawer.invalidate()

    fun configureTint(
        isImageTintEnabled: Boolean,
        isPlaceholderTintEnabled: Boolean,
        isTintUnderContent: Boolean,
    ) {
        // Identical flags return early, so the decorator and placeholder are not rebuilt.
        if (!shouldUpdateTint(isImageTintEnabled, isPlaceholderTintEnabled, isTintUnderContent)) return
        this.isImageTintEnabled = isImageTintEnabled
        this.isPlaceholderTintEnabled = isPlaceholderTintEnabled
        this.isTintUnderContent = isTintUnderContent

        // Read after the three flags are assigned, because imageTintMode is computed from them.
        tintDrawer.tintMode = imageTintMode

        // A null decorator removes tinting from cropped bitmaps.
        val decorator = if (isImageTintEnabled) SabyImageCollageDecorator { canvas -> tintDrawer.draw(canvas) } else null
        collageDrawable.setCroppedBitmapDecorator(decorator)
        // Rebuilds the placeholder after the placeholder tint flag has changed.
        updatePlaceholder()
    }

    // } endregion Public API

    // region Private API {
    private fun updatePlaceholder() {
        val placeholder = buildPlaceholder()
        collageDrawable.setCollageItemPlaceholder(placeholder)
        // One placeholder serves both empty collage cells and the state with no image at all.
        collageDrawable.setNoImagePlaceholder(placeholder)
    }

    /** Строит плейсхолдер, размещаемый по размеру, который запрашивает коллаж. */
    private fun buildPlaceholder(): SabyImageCollagePlaceholder? {
        // With no placeholder set, null is passed to the collage for both placeholder slots.
        val imagePlaceholder = placeholderImage ?: return null
        return SabyImageCollagePlaceholder.Dynamic { size: Size ->
            if (imagePlaceholder is IconicsDrawable) {
                layout(imagePlaceholder, size.width, size.height)
            } else {
                // A static image is stretched to the whole requested size, while an icon is
                // centered at its computed size.
                imagePlaceholder.setBounds(0, 0, size.width, size.height)
            }
            // Фон рисуется только под шрифтовой иконкой, тонировка - только если она включена для плейсхолдера.
            val placeholderDrawable = TilePlaceholderDrawable(
                imagePlaceholder,
                if (imagePlaceholder is IconicsDrawable) placeholderBackground else null,
                if (isPlaceholderTintEnabled) tintDrawer else null,
            )
            // The wrapper covers the full requested size, so the background and tint fill the cell
            // even when the icon is smaller.
            placeholderDrawable.setBounds(0, 0, size.width, size.height)
            SabyImagePlaceholderSource.ByDrawable(placeholderDrawable)
        }
    }

    private fun updateCollageDrawableBounds() {
        // Example: a 100 by 80 image with padding 8 gives collage bounds of 84 by 64.
        collageDrawable.setBounds(0, 0, measuredWidth - padding * 2, measuredHeight - padding * 2)
    }

    private fun shouldUpdateTint(
        isImageTintEnabled: Boolean,
        isPlaceholderTintEnabled: Boolean,
        isTintUnderContent: Boolean,
    ) = ((isImageTintEnabled != this.isImageTintEnabled) || (isPlaceholderTintEnabled != this.isPlaceholderTintEnabled) ||
            (isTintUnderContent != this.isTintUnderContent))

    private fun setPlaceholderDrawable(drawable: Drawable?) {
        // Drawable does not override equals, so this is an identity check.
        if (drawable == placeholderImage) return
        placeholderImage = drawable
        updatePlaceholder()
    }

    override fun getName(): String = "-1"

    /**
     * The shape drawer draws the collage drawable as its content.
     */
    override fun getDrawable(): Drawable = collageDrawable

    override fun getWidth() = measuredWidth

    override fun getHeight() = measuredHeight

    /**
     * The same padding is reported on all four sides.
     */
    override fun getPaddingLeft() = padding

    override fun getPaddingTop() = padding

    override fun getPaddingRight() = padding

    override fun getPaddingBottom() = padding

    override fun getImageMatrix(): Matrix? = null
    // } endregion Private API
}
