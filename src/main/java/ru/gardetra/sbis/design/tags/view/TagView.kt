/*
 * Draws one tag as a pill-shaped background with an optional leading icon, an end-ellipsized title
 * and an optional clear cross, all held as TextLayout objects rather than child views. Public
 * properties only forward to TagViewController, which receives this view in init. onMeasure fixes
 * the height from the current size, resolves the horizontal offset and decides whether the title
 * must be truncated. onLayout then centres each part vertically and places them left to right, and
 * onDraw paints the background beneath them. Touches reach the clear icon before default handling.
 */
package ru.gardetra.sbis.design.tags.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.view.api.TagRemoveCallback
import ru.gardetra.sbis.design.tags.view.api.TagViewApi
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.math.min

/**
 * Кастомная вью тега, поддерживает установку своей иконки и отображения иконой очистки
 *
 * @property customIcon иконка (опционально)
 * @property title текст тега
 * @property clearIcon иконка очистки (опционально)
 *
 */
class TagView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: TagViewController = TagViewController(),
) : View(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), TagViewApi {

    /**
     * This constructor is used from XML and code. It delegates to the private constructor with a
     * fresh controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, TagViewController())

    /**
     * This inner spacing comes from the current size in onMeasure. It shifts the first element in
     * onLayout and widens the clear icon's touch area.
     */
    private var horizontalOffset = 0

    /**
     * The icon starts hidden and is sized from the size value current at creation.
     */
    internal val customIcon = TextLayout {
        paint.textSize = size.iconSize.getDimen(context)
        paint.color = IconColor.DEFAULT.getValue(context)
        includeFontPad = false
        isVisible = false
        verticalGravity = Gravity.CENTER_VERTICAL
        alignment = Layout.Alignment.ALIGN_CENTER
        padding = TextLayout.TextLayoutPadding(end = Offset.XS.getDimenPx(context))
    }.apply { id = R.id.design_tags_tag_view_icon }

    internal val title: TextLayout = TextLayout {
        paint.textSize = size.textSize.getScaleOffDimen(context)
        paint.color = TextColor.DEFAULT.getValue(context)
        includeFontPad = false
        ellipsize = TextUtils.TruncateAt.END
    }.apply { id = R.id.design_tags_tag_view_title }

    /**
     * Registering as clickable against this view lets onTouchEvent route taps on the cross to it.
     */
    internal val clearIcon = TextLayout {
        paint.typeface = SabyIcon.Icon.multiplication.getTypeface(context)
        paint.textSize = size.iconSize.getDimen(context)
        paint.color = IconColor.DEFAULT.getValue(context)
        includeFontPad = false
        isVisible = false
        text = SabyIcon.Icon.multiplication.symbol
        verticalGravity = Gravity.CENTER_VERTICAL
        alignment = Layout.Alignment.ALIGN_CENTER
        padding = TextLayout.TextLayoutPadding(Offset.XS.getDimenPx(context))
    }.apply {
        id = R.id.design_tags_tag_view_clear
        makeClickable(this@TagView)
    }

    internal val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    internal val borderPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = BorderThickness.S.getDimen(context)
        isAntiAlias = true
    }

    /**
     * Property initializers run before this block, so the layouts and paints already exist when
     * the controller is attached. The id is assigned only when none came from XML. Clearing
     * background leaves drawBackground as the only fill.
     */
    init {
        if (id == View.NO_ID) id = R.id.design_tags_tag_view
        controller.initController(this)
        background = null
        AccessibilityTool.init(this, setOf(customIcon, title, clearIcon))
    }

    // region API

    override var data: TagData?
        get() = controller.data
        set(value) {
            // Every API property stores its state in the controller, and the view keeps no copy of
            // it.
            controller.data = value
        }

    override var maxWidth: Int?
        get() = controller.maxWidth
        set(value) {
            controller.maxWidth = value
        }

    override var size: TagSize
        get() = controller.size
        set(value) {
            controller.size = value
        }

    override var tagRemoveCallback: TagRemoveCallback?
        get() = controller.tagRemoveCallback
        set(value) {
            controller.tagRemoveCallback = value
        }

    // endregion

    // region PRIVATE LOGIC

    private fun drawBackground(canvas: Canvas) {
        val hasBorder = data?.hasBorder ?: false
        val left = paddingStart.toFloat()
        val top = paddingTop.toFloat()
        val right = measuredWidth.toFloat() - paddingEnd.toFloat()
        val bottom = measuredHeight.toFloat() - paddingBottom.toFloat()
        // The radius is half the shorter side, which makes a pill shape. For example, an area of
        // 100×24 gives a radius of 12.
        val radius = min(right - left, bottom - top) / 2f
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, backgroundPaint)
        if (hasBorder) {
            // The stroke is centred on its path, so insetting by half its width keeps it inside
            // the fill. A stroke of 2 insets by 1 and uses a radius of 11.
            val correction = borderPaint.strokeWidth / 2
            canvas.drawRoundRect(
                left + correction,
                top + correction,
                right - correction,
                bottom - correction,
                radius - correction,
                radius - correction,
                borderPaint
            )
        }
    }

    private fun layoutClearIcon() {
        // This centres the layout within the padded height. For example, height 32, padding 4+4
        // and icon height 16 give (32−16−8)/2+4 = 8.
        val clearTop = (measuredHeight - clearIcon.height - (paddingTop + paddingBottom)) / 2 + paddingTop
        // The cross starts at the title's right edge, so the title must be laid out first, as
        // onLayout does.
        clearIcon.layout(title.right, clearTop)
    }

    private fun layoutCustomIcon() {
        val customTop = (measuredHeight - customIcon.height - (paddingTop + paddingBottom)) / 2 + paddingTop
        customIcon.layout(horizontalOffset + paddingStart, customTop)
    }

    private fun setHorizontalOffset(value: Int) {
        // The touch padding is reapplied only when the offset actually changes.
        if (horizontalOffset != value) {
            horizontalOffset = value
            clearIcon.setTouchPadding(value)
        }
    }

    // endregion

    // region OVERRIDE

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        if (customIcon.isVisible) customIcon.draw(canvas)
        title.draw(canvas)
        if (clearIcon.isVisible) clearIcon.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val titleTop = (measuredHeight - title.height - (paddingTop + paddingBottom)) / 2 + paddingTop
        // The title follows the custom icon's right edge, which includes its end padding. Without
        // the icon, the title starts at offset plus start padding.
        if (customIcon.isVisible) {
            layoutCustomIcon()
            title.layout(customIcon.right, titleTop)
        } else {
            title.layout(horizontalOffset + paddingStart, titleTop)
        }

        if (clearIcon.isVisible) layoutClearIcon()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The limit from the previous pass is reset so that title.width reports the full text
        // width before truncation is decided again.
        title.configure { maxWidth = null }
        // The height ignores heightMeasureSpec and always equals the size's height plus vertical
        // padding.
        val height = controller.size.height.getDimenPx(context) + (paddingTop + paddingBottom)
        setHorizontalOffset(controller.size.horizontalOffset.getDimenPx(context))
        // The view's own maxWidth overrides the spec. AT_MOST and EXACTLY both use the spec size
        // as the limit, and UNSPECIFIED means no limit.
        val containerWidth = maxWidth ?: if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else MeasureSpec.getSize(widthMeasureSpec)

        // ширина, доступная под текст после вычета иконок и отступов
        val iconsAndPaddingsSize =
            customIcon.width + clearIcon.width + 2 * horizontalOffset + paddingStart + paddingEnd
        // The width is clamped at 0 when icons and paddings alone exceed the container.
        val textSize = (containerWidth - iconsAndPaddingsSize).takeIf { it >= 0 } ?: 0
        // If the text does not fit, the title is ellipsized to the remaining width and the view
        // takes the whole container width. For example, a container of 200 with 60 of icons and
        // paddings and a title of 180 truncates the title to 140, and the view measures 200.
        if (textSize < title.width) {
            title.configure { maxWidth = textSize }
            setMeasuredDimension(containerWidth, height)
            return
        }
        // When the text fits, the view wraps its content. A 100-wide title with 60 of extras
        // measures 160.
        val width = title.width + iconsAndPaddingsSize
        setMeasuredDimension(width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        clearIcon.onTouch(this, event) || super.onTouchEvent(event)

    // endregion
}
