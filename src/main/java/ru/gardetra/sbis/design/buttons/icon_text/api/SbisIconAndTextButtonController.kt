/*
 * Turns a SbisButtonModel into drawing state. applyModel copies style, background and state into
 * the controller, and once attached it wires the click handler and refreshes the drawers.
 * updateDrawers resolves sizes and colours into the icon, title, counter, spinner and background
 * helpers. measure sizes the button and caps the title, onLayout centres the content, and draw
 * paints the background and then either the spinner or the icon, title and counter. onAttached
 * must run first, because it creates the lateinit drawers.
 */
package ru.gardetra.sbis.design.buttons.icon_text.api

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonIconDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonProgressDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonTitleDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.getIconSizeDimension
import ru.gardetra.sbis.design.buttons.base.utils.style.getTitleSizeDimension
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.utils.ButtonBackgroundDrawable
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.res.getColorStateList
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Контроллер кнопки с иконкой и заголовком: хранит модель, измеряет и рисует фон, иконку, заголовок,
 * счётчик и индикатор загрузки.
 */
abstract class SbisIconAndTextButtonController<SIZE : AbstractHeightModel>(
    initialSize: SIZE,
    initialStyle: SbisButtonStyle = SbisButtonStyle.DEFAULT
) : AbstractSbisButtonController<SIZE>(initialSize, initialStyle), SbisButtonIconAndTextApi<SIZE> {

    /** Тип фона кнопки. */
    protected var buttonBackground: SbisButtonBackground = SbisButtonBackground.Default
        set(value) {
            // Equal values are ignored, and before attachment the value is only stored for
            // applyModel to use later.
            if (field == value) return
            field = value
            // The background type changes only colours, not size, so no relayout is requested.
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    override var model: SbisButtonModel = SbisButtonModel()
        set(value) {
            // Every assignment, even of an equal model, is applied again, and the icon, title and
            // subclass setters all reach this point through copy.
            field = value
            applyModel(value)
        }

    override var icon: SbisButtonIcon?
        get() = model.icon
        set(value) {
            model = model.copy(icon = value)
        }

    override var title: SbisButtonTitle?
        get() = model.title
        set(value) {
            model = model.copy(title = value)
        }

    /** Пользовательский отступ между иконкой и заголовком, px; null - отступ размера кнопки. */
    var customInnerSpacing: Float? = null
        set(value) {
            field = value
            // The spacing changes the measured width, so a relayout is needed.
            if (isAttached) button.requestLayout()
        }

    /** Радиус скругления фона, px; [Float.NaN] - по половине высоты. */
    var cornerRadiusValue: Float = Float.NaN
        set(value) {
            field = value
            // The radius affects only drawing, so a redraw is enough.
            if (isAttached) button.invalidate()
        }

    /** Есть ли у содержимого боковые отступы. */
    var hasHorizontalPadding: Boolean = true

    /** Выбирается ли высота только по минимальной высоте и содержимому, без высоты размера кнопки. */
    var useDefaultMeasuring: Boolean = false

    /** Оставлять ли только иконку, если заголовок и иконка вместе не помещаются. */
    var onlyTitleOrIconMeasuringEnabled: Boolean = false

    /** Отрисовщик иконки; null, если иконки нет. */
    internal var iconDrawer: ButtonIconDrawer? = null
        private set

    /** Отрисовщик заголовка; null, если заголовка нет. */
    internal var titleDrawer: ButtonTitleDrawer? = null
        private set

    /**
     * These are created in onAttached because they need the button view, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var iconDrawerInstance: ButtonIconDrawer
    private lateinit var titleDrawerInstance: ButtonTitleDrawer
    private lateinit var progressDrawer: ButtonProgressDrawer
    private lateinit var counterDrawable: SbisCounterDrawable
    /**
     * One instance is kept: updateDrawers reconfigures it and draw sizes it to the button.
     */
    private val backgroundDrawable = ButtonBackgroundDrawable()
    /**
     * Set by measure when the title does not fit and onlyTitleOrIconMeasuringEnabled is on;
     * contentWidth and draw then skip the title.
     */
    private var titleHidden = false
    /**
     * Left edge of the content, computed in onLayout and read by draw.
     */
    private var contentLeft = 0f

    /**
     * The title text is preferred, and the icon's contentDescription is used only when there is no
     * title text.
     */
    override val accessibilityText: CharSequence?
        get() = model.title?.text ?: model.icon?.contentDescription

    /** Высота кнопки по её размеру, px. */
    protected abstract fun getHeightPx(): Int

    /** Размер иконки по умолчанию. */
    protected abstract fun getDefaultIconSize(): SbisButtonIconSize

    /** Размер заголовка по умолчанию. */
    protected abstract fun getDefaultTitleSize(): SbisButtonTitleSize

    /** Боковой отступ содержимого, px. */
    protected abstract fun getSidePadding(): Float

    /** Отступ между иконкой и заголовком, px. */
    protected abstract fun getInnerSpacing(): Float

    /** Рисуется ли фон кнопки. */
    protected open val hasBackground: Boolean = true

    override fun onAttached(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        iconDrawerInstance = ButtonIconDrawer(button)
        titleDrawerInstance = ButtonTitleDrawer(button)
        progressDrawer = ButtonProgressDrawer(button)
        counterDrawable = SbisCounterDrawable(button.context)
        // Title and icon text come from XML attributes: an unset attribute keeps the model's
        // value, and the model is copied only if at least one of them is set.
        button.context.obtainStyledAttributes(attrs, R.styleable.SbisButton, defStyleAttr, defStyleRes).apply {
            val titleText = getText(R.styleable.SbisButton_SbisButton_title)
            val iconText = getString(R.styleable.SbisButton_SbisButton_icon)
            if (titleText != null || iconText != null) {
                model = model.copy(
                    title = titleText?.let { SbisButtonTitle(it) } ?: model.title,
                    icon = iconText?.let { SbisButtonTextIcon(it) } ?: model.icon
                )
            }
            recycle()
        }
        // The model is applied without condition, so the new drawers get configured even when no
        // attribute triggered the model setter.
        applyModel(model)
    }

    /** Применить модель к кнопке. */
    protected open fun applyModel(model: SbisButtonModel) {
        // The style is reassigned only when it differs, and a null style keeps the current one.
        model.style?.let { if (it != style) style = it }
        buttonBackground = model.background
        state = model.state
        if (isAttached) {
            val onClick = model.onClick
            // Only SbisButton views get the handler, and a null onClick leaves any existing
            // listener in place.
            if (onClick != null && button is SbisButton) {
                button.setOnClickListener { onClick(it as SbisButton) }
            }
            // Relayout is requested because the icon, title or counter may have changed the
            // button's size.
            onAppearanceChanged(relayout = true)
        }
    }

    override fun onStateChanged() {
        // Entering IN_PROGRESS starts the spinner and leaving it stops it, before the superclass
        // handler runs.
        progressDrawer.isActive = state == SbisButtonState.IN_PROGRESS
        super.onStateChanged()
    }

    override fun onAppearanceChanged(relayout: Boolean) {
        // The drawers are refreshed first, so the measure and draw passes requested below see the
        // new values.
        updateDrawers()
        if (relayout) button.requestLayout()
        button.invalidate()
    }

    /**
     * Which of a style's three colour sets colours the content.
     */
    private enum class ContentKind { LIST, CONTRAST, TRANSPARENT }

    /**
     * No background, or Transparent, InGroup and BorderOnly, use the transparent set; Contrast
     * uses the contrast set; Default and FilledSame use the normal list.
     */
    private fun contentKind(): ContentKind = when {
        !hasBackground -> ContentKind.TRANSPARENT
        buttonBackground == SbisButtonBackground.Contrast -> ContentKind.CONTRAST
        buttonBackground == SbisButtonBackground.Default || buttonBackground == SbisButtonBackground.FilledSame -> ContentKind.LIST
        else -> ContentKind.TRANSPARENT
    }

    private fun updateDrawers() {
        val context = button.context
        val style = styleHolder
        val kind = contentKind()
        // Picks one of the three sets a StyleProvider loads; the providers shown call back
        // synchronously, so the colours are set before the next line runs.
        val pick = { list: ColorStateList, contrast: ColorStateList, transparent: ColorStateList ->
            when (kind) {
                ContentKind.LIST -> list
                ContentKind.CONTRAST -> contrast
                ContentKind.TRANSPARENT -> transparent
            }
        }

        val icon = model.icon
        iconDrawerInstance.icon = icon
        // Both icon kinds fall back to the controller's default icon size when they have no size
        // of their own.
        iconDrawerInstance.sizePx = when (icon) {
            is SbisButtonTextIcon -> (icon.size ?: getDefaultIconSize()).getIconSizeDimension(button, scaleOn)
            is SbisButtonDrawableIcon -> (icon.size ?: getDefaultIconSize()).getIconSizeDimension(button, scaleOn)
            null -> 0
        }
        // An icon's own style wins; otherwise the button style's icon colours apply.
        val iconStyle = when (icon) {
            is SbisButtonTextIcon -> icon.style
            is SbisButtonDrawableIcon -> icon.style
            null -> null
        } ?: style.iconStyle
        iconStyle.loadStyle(context) { list, contrast, transparent -> iconDrawerInstance.colors = pick(list, contrast, transparent) }
        iconDrawerInstance.alphas = style.alphas.icon
        // iconDrawer is exposed only when there is something to draw, while the instance keeps its
        // settings; measure and draw treat null as no icon.
        iconDrawer = iconDrawerInstance.takeIf { it.isVisible }

        val title = model.title
        titleDrawerInstance.text = title?.text
        // A null title counts as single-line.
        titleDrawerInstance.isMultiline = title?.isMultiline == true
        // The title's own size wins; otherwise the size's default title size applies.
        titleDrawerInstance.textSizePx = (title?.size ?: getDefaultTitleSize()).getTitleSizeDimension(button, scaleOn).toFloat()
        (title?.titleStyle ?: style.titleStyle).loadStyle(context) { list, contrast, transparent ->
            titleDrawerInstance.colors = pick(list, contrast, transparent)
        }
        titleDrawerInstance.alphas = style.alphas.title
        titleDrawer = titleDrawerInstance.takeIf { it.isVisible }

        // Without a counter the count is 0, which draw uses to skip it, and the counter style
        // changes only when a counter is present.
        counterDrawable.count = model.counter?.counter ?: 0
        model.counter?.let { counterDrawable.style = it.style }

        // The spinner is always icon size L, whatever the button size.
        progressDrawer.sizePx = IconSize.L.getDimenPx(context)
        progressDrawer.setColor(
            (if (kind == ContentKind.CONTRAST) style.progressContrastColor else style.progressColor).getColor(context)
        )

        if (hasBackground) {
            // Contrast fills with contrast colours, Default and FilledSame with normal colours,
            // and Transparent, InGroup and BorderOnly with the transparent set.
            val fill = when (buttonBackground) {
                SbisButtonBackground.Contrast -> style.contrastBackgroundColors
                SbisButtonBackground.Default, SbisButtonBackground.FilledSame -> style.backgroundColors
                else -> style.transparentBackgroundColors
            }
            // Transparent and InGroup get no border, Contrast gets the contrast border, and
            // Default, FilledSame and BorderOnly get the style's border colours.
            val border = when (buttonBackground) {
                SbisButtonBackground.Contrast -> style.contrastBorderColors
                SbisButtonBackground.Transparent, SbisButtonBackground.InGroup -> null
                else -> style.borderColors
            }
            backgroundDrawable.setColor(fill.getColorStateList(context))
            val borderWidth = when {
                border == null -> 0f
                // BorderOnly raises a style width below BorderThickness.S up to that thickness so
                // the outline stays visible.
                buttonBackground == SbisButtonBackground.BorderOnly ->
                    max(style.borderWidth.getDimen(context), BorderThickness.S.getDimen(context))
                else -> style.borderWidth.getDimen(context)
            }
            // Without a border both widths are 0, so the normal border colours passed here draw
            // nothing.
            backgroundDrawable.setStroke(
                borderWidth,
                if (border == null) 0f else style.readOnlyBorderWidth.getDimen(context),
                (border ?: style.borderColors).getColorStateList(context)
            )
            // The drawable uses this state to switch to the read-only stroke width when the button
            // is DISABLED.
            backgroundDrawable.buttonState = state
        }
    }

    /**
     * Измерить кнопку по спецификациям ширины и высоты.
     *
     * @return измеренные ширина и высота.
     */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        val icon = iconDrawer
        val title = titleDrawer
        val iconWidth = icon?.width ?: 0f
        // The inner spacing counts only when both the icon and the title are present.
        val spacing = if (icon != null && title != null) customInnerSpacing ?: getInnerSpacing() else 0f
        // The counter adds its intrinsic width plus one inner spacing, and a counter with zero
        // intrinsic width adds nothing.
        val counterWidth = counterDrawable.intrinsicWidth.toFloat().let { if (it > 0f) it + getInnerSpacing() else 0f }
        // Side padding applies only with a title and hasHorizontalPadding.
        val sidePadding = if (hasHorizontalPadding && title != null) getSidePadding() else 0f
        val horizontalPaddings = button.paddingLeft + button.paddingRight + 2 * sidePadding
        // useDefaultMeasuring ignores the size's height and keeps only the view's minimumHeight.
        val minHeight = if (useDefaultMeasuring) button.minimumHeight else max(getHeightPx(), button.minimumHeight)

        // Clears the previous pass's cap, dropping the cached layout, so the title starts uncapped
        // on each measure.
        title?.maxWidth = Int.MAX_VALUE
        // Icon 24, spacing 8, title 100.4, no counter and paddings 0 + 0 + 2 * 12 give ceil(156.4)
        // = 157.
        val desiredWidth = ceil(iconWidth + spacing + (title?.desiredWidth ?: 0f) + counterWidth + horizontalPaddings).toInt()
        var width = max(desiredWidth, button.minimumWidth)
        // Icon-only buttons with a background are at least as wide as they are tall: a height of
        // 32 forces a width of at least 32.
        if (title == null && hasBackground) width = max(width, minHeight)
        val measuredWidth = resolve(width, widthMeasureSpec)

        titleHidden = false
        title?.let {
            // Space left for the title inside the measured width: measured 120, paddings 24, icon
            // 24 and spacing 8 leave 64.
            val available = (measuredWidth - horizontalPaddings - iconWidth - spacing - counterWidth).toInt()
            // When the title would be cut and the option is on, the title is dropped instead of
            // ellipsized; otherwise it is capped to the space and ellipsizes or wraps.
            if (onlyTitleOrIconMeasuringEnabled && icon != null && available < it.desiredWidth) {
                titleHidden = true
            } else {
                it.maxWidth = available
            }
        }
        // The taller of the icon and the visible title sets the content height, so a multiline
        // title makes the button taller.
        val contentHeight = max(icon?.height ?: 0f, if (titleHidden) 0f else title?.height ?: 0f)
        val height = max(minHeight, ceil(contentHeight).toInt() + button.paddingTop + button.paddingBottom)
        return measuredWidth to resolve(height, heightMeasureSpec)
    }

    override fun onLayout() {
        val width = button.width.toFloat()
        val contentWidth = contentWidth()
        // Content is centred but never starts left of paddingLeft: width 200 with content 100
        // starts at 50, and content wider than the button starts at paddingLeft and overflows
        // right.
        contentLeft = max(button.paddingLeft.toFloat(), (width - contentWidth) / 2f)
    }

    /**
     * Same sum as in measure, except that it uses the laid-out title width, honours titleHidden
     * and leaves out side padding, since centring places the content.
     */
    private fun contentWidth(): Float {
        val icon = iconDrawer
        val title = titleDrawer.takeUnless { titleHidden }
        val spacing = if (icon != null && title != null) customInnerSpacing ?: getInnerSpacing() else 0f
        val counter = counterDrawable.intrinsicWidth.toFloat().let { if (it > 0f) it + getInnerSpacing() else 0f }
        return (icon?.width ?: 0f) + spacing + (title?.width ?: 0f) + counter
    }

    /**
     * Нарисовать кнопку.
     */
    fun draw(canvas: Canvas) {
        val width = button.width
        val height = button.height
        if (hasBackground) {
            // NaN gives a radius of half the height, making a pill shape.
            backgroundDrawable.cornerRadius =
                if (cornerRadiusValue.isNaN()) height / 2f else cornerRadiusValue
            // Copying the view's drawable state lets the state lists pick pressed or disabled
            // colours.
            backgroundDrawable.state = button.drawableState
            backgroundDrawable.setBounds(0, 0, width, height)
            backgroundDrawable.draw(canvas)
        }
        // In progress only the centred spinner is drawn, and the icon, title and counter are
        // skipped.
        if (state == SbisButtonState.IN_PROGRESS) {
            canvas.withTranslation((width - progressDrawer.width) / 2f, (height - progressDrawer.height) / 2f) {
                progressDrawer.draw(this)
            }
            return
        }
        val icon = iconDrawer
        val title = titleDrawer.takeUnless { titleHidden }
        val spacing = if (icon != null && title != null) customInnerSpacing ?: getInnerSpacing() else 0f
        val contentTop = button.paddingTop.toFloat()
        val contentHeight = height - button.paddingTop - button.paddingBottom
        var x = contentLeft
        // LEFT puts the title before the icon; any other position, or a missing title, draws the
        // icon first.
        val titleFirst = model.title?.position == HorizontalPosition.LEFT
        val parts = if (titleFirst) listOf(title, icon) else listOf(icon, title)
        parts.forEach { drawer ->
            drawer ?: return@forEach
            // Each part is centred vertically within the padded content area.
            canvas.withTranslation(x, contentTop + (contentHeight - drawer.height) / 2f) { drawer.draw(this) }
            // Adding width plus spacing leaves x one spacing past the last part when both parts
            // were drawn.
            x += drawer.width + spacing
        }
        if (counterDrawable.count > 0) {
            // Keeps exactly one inner spacing before the counter. With both parts the loop already
            // added spacing, so custom spacing 4 and inner spacing 8 add 4 more; with one part the
            // spacing was 0, so the full inner spacing is added.
            x += if (icon != null && title != null) getInnerSpacing() - spacing else getInnerSpacing()
            // Centres the counter vertically, rounded to whole pixels for its integer bounds.
            val top = (contentTop + (contentHeight - counterDrawable.intrinsicHeight) / 2f).roundToInt()
            counterDrawable.setBounds(x.roundToInt(), top, x.roundToInt() + counterDrawable.intrinsicWidth, top + counterDrawable.intrinsicHeight)
            counterDrawable.draw(canvas)
        }
    }

    /** Принадлежит ли [who] индикатору загрузки кнопки. */
    internal fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        ::progressDrawer.isInitialized && progressDrawer.verify(who)
}
