/*
 * Shows an emoji drawable painted on this view's own canvas at the start of a row, and at most one
 * optional child view placed to its right. Setting customView swaps the single child. onMeasure
 * measures the child against the width left after the emoji part, onLayout places it after the
 * emoji and centres it vertically, and onDraw paints the selection background and then the emoji.
 * Size, model and background colour calls go straight to the emoji drawable or the background
 * drawer. Theme changes also reach the child when it is a ThemedEntity.
 */
package ru.gardetra.sbis.emoji.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.Px
import androidx.core.graphics.withSave
import androidx.tracing.trace
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.api.SbisEmojiWithCustomView
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiSelectionBackgroundDrawer
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCustomViewStyleHolder
import kotlin.math.max

/**
 * Вью с поддержкой эмодзи и кастомной вью.
 *
 * @param styleHolder держатель стилей для [SbisEmojiAndCustomView].
 * @param baseStyleHolder держатель стилей эмодзи.
 * @property customView кастомное вью.
 */
@Suppress("TooManyFunctions")
class SbisEmojiAndCustomView(
    context: Context,
    styleHolder: EmojiWithCustomViewStyleHolder,
    private val baseStyleHolder: EmojiStyleHolder,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), SbisEmojiWithCustomView, ThemedEntity {

    // region elements
    override var customView: View? = null
        set(value) {
            // The old child is removed before the new one is added, so the group never holds more
            // than this one child; assigning the same view again removes it and adds it back.
            field?.let(::removeView)
            field = value
            value?.let(::addView)
        }

    /**
     * Last theme applied; updateAppearance compares against it to skip repeated work.
     */
    private var themeModel: ThemeModel? = null

    private val backgroundDrawer = EmojiSelectionBackgroundDrawer(this, baseStyleHolder)

    private val spacing: Int = styleHolder.size.emojiAndCustomViewSpacing

    /**
     * Built inside a trace section so its creation time shows up in system traces.
     */
    private val emojiDrawable: SbisEmojiDrawable = trace("SbisEmojiAndCustomView#createEmojiDrawable") {
        SbisEmojiDrawable(context, baseStyleHolder)
    }
    // endregion

    // region dimensions

    @get:Px
    private val emojiWidthWithSpacing: Int
        get() = paddingStart + emojiDrawable.bounds.width() + spacing

    /**
     * Zero when there is no child or its params are not this class's LayoutParams; the same holds
     * for the right margin below.
     */
    private val customViewMarginLeft: Int
        get() = (customView?.layoutParams as? LayoutParams)?.leftMargin ?: 0

    private val customViewMarginRight: Int
        get() = (customView?.layoutParams as? LayoutParams)?.rightMargin ?: 0
    // endregion

    init {
        // ViewGroup skips onDraw by default; without this neither the background nor the emoji
        // would be painted.
        setWillNotDraw(false)
        styleHolder.size.let { size ->
            val paddingVertical = size.emojiAndCustomViewPaddingVertical
            setPadding(
                size.emojiAndCustomViewPaddingStart,
                paddingVertical,
                size.emojiAndCustomViewPaddingEnd,
                paddingVertical
            )
        }

        // The drawable reports invalidations through this callback; verifyDrawable must accept it,
        // or they are ignored.
        emojiDrawable.callback = this
    }

    /**
     * Constructor used for XML inflation; both style holders are built from the context.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(
        context,
        EmojiWithCustomViewStyleHolder(context),
        EmojiStyleHolder(context),
        attrs,
        defStyleAttr
    )

    /**
     * Возвращает [customView], приведённое к типу [T], либо null.
     */
    inline fun <reified T> getCustomViewAs(): T? = customView as? T

    // region callbacks

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The drawable is not a child view, so it learns of attach and detach only through these
        // forwarded calls.
        emojiDrawable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        emojiDrawable.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Background first, then the emoji; the child is drawn afterwards by dispatchDraw, so it
        // sits on top of both.
        backgroundDrawer.drawBackgroundIfNeeded(canvas)
        canvas.withSave {
            // The emoji starts at the start padding and is centred in the full measured height;
            // with a height of 40 and emoji bounds 24 tall, the offset is 8.
            canvas.translate(
                paddingStart.toFloat(),
                (measuredHeight - emojiDrawable.bounds.height()) / 2f
            )
            emojiDrawable.draw(canvas)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Текстом узла доступности служит сам эмодзи
        info.text = emojiDrawable.emoji
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        customView?.let {
            // Left edge is leftMargin + paddingStart + emoji width + spacing: with margin 2,
            // padding 8, emoji 24 and spacing 4, the child starts at 38; vertical centring uses
            // the full height and ignores padding.
            it.layout(
                customViewMarginLeft + emojiWidthWithSpacing,
                (measuredHeight - it.measuredHeight) / 2
            )
        }
    }

    @Suppress("MagicNumber")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        trace("SbisEmojiAndCustomView#onMeasure") {
            customView?.let {
                // With UNSPECIFIED the child may take any width; otherwise it gets AT_MOST of the
                // parent size minus the emoji part and end padding, so AT_MOST 300 with padding 8
                // and 8, emoji 24 and spacing 4 becomes AT_MOST 256.
                val currentWidthMeasureSpec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    MeasureSpec.UNSPECIFIED
                } else {
                    MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec) - emojiWidthWithSpacing - paddingEnd,
                        MeasureSpec.AT_MOST
                    )
                }
                measureChild(
                    it,
                    currentWidthMeasureSpec,
                    heightMeasureSpec
                )
            }
            // Without a child the row is only padding, emoji and spacing wide.
            val width = customView?.measuredWidth ?: 0

            // Example: padding 8 and 8, emoji 24, spacing 4 and a child 100 wide with no margins
            // give 144.
            val totalWidth = emojiWidthWithSpacing + width + paddingEnd + customViewMarginLeft + customViewMarginRight
            // Height is the taller of emoji and child plus vertical padding.
            val totalHeight =
                max(emojiDrawable.bounds.height(), customView?.measuredHeight ?: 0) + paddingTop +
                    paddingBottom

            // resolveSize keeps an EXACTLY size and caps the wanted size at an AT_MOST limit.
            setMeasuredDimension(
                resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(totalHeight, heightMeasureSpec)
            )
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === emojiDrawable || super.verifyDrawable(who)
    }

    /**
     * A child added without params gets WRAP_CONTENT params of this class, so the margin getters
     * read zero margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Used when children are inflated from XML, so their margin attributes are read.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(p)
    }
    // endregion

    // region SbisEmojiWithCustomView implementation

    override fun setSize(size: IconSize) {
        emojiDrawable.setSize(size)
    }

    override fun setCustomBackgroundColor(color: SbisColor) {
        backgroundDrawer.setBackgroundColor(color)
    }

    override fun update(item: SbisEmojiViewModel) {
        emojiDrawable.update(item)
    }
    // endregion

    // region ThemedEntity implementation

    override fun updateAppearance(themeModel: ThemeModel?) {
        // A repeated theme, including null after null, changes nothing and skips the redraw.
        if (themeModel == this.themeModel) {
            return
        }

        this.themeModel = themeModel
        backgroundDrawer.updateAppearance(themeModel)
        (customView as? ThemedEntity)?.updateAppearance(themeModel)

        // Redraws so the background drawer's new colours show.
        invalidate()
    }

    // endregion

    // region helper classes

    /**
     * Параметры расположения кастомной вью с поддержкой отступов.
     */
    class LayoutParams : MarginLayoutParams {

        /**
         * @constructor Создаёт экземпляр [LayoutParams] с заданными параметрами.
         * @param width Ширина.
         * @param height Высота.
         * @param marginLeft Внешний отступ слева.
         * @param marginRight Внешний отступ справа.
         */
        constructor(width: Int, height: Int, marginLeft: Int = 0, marginRight: Int = 0) : super(width, height) {
            // Only the horizontal margins are set; the layout code reads no others.
            leftMargin = marginLeft
            rightMargin = marginRight
        }

        /**
         * @constructor Создаёт экземпляр [LayoutParams] с указанными параметрами.
         * @param c Контекст
         * @param attrs Набор аттрибутов
         */
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        /**
         * @constructor Создаёт экземпляр [LayoutParams] с указанными параметрами.
         * @param source Исходные параметры
         */
        constructor(source: ViewGroup.LayoutParams?) : super(source)

        /**
         * @constructor Создаёт экземпляр [LayoutParams] с указанными параметрами.
         * @param source Исходные параметры
         */
        constructor(source: MarginLayoutParams?) : super(source)
    }
    // endregion
}
