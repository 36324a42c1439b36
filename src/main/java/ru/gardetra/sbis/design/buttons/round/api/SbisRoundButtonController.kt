/*
 * Drives a round button's look from its size, type, icon, counter, corner radius, state and theme.
 * onAttached must run first: it creates the background holder, icon drawer, progress drawer and
 * counter overlay, then reads XML attributes and attaches the rotation animator. The rotation
 * animation API is delegated to that animator. After attach, every setter calls
 * onAppearanceChanged, which pushes the current values into the background, outline, icon drawer
 * and counter bounds in one pass. updateAppearance stores the theme model whose colours that pass
 * uses and may also apply a zen-theme style.
 */
package ru.gardetra.sbis.design.buttons.round.api

import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonIconDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonProgressDrawer
import ru.gardetra.sbis.design.buttons.base.utils.style.getButtonSizeDimension
import ru.gardetra.sbis.design.buttons.base.utils.style.getIconSizeDimension
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.buttons.round.animation.rotation.RotationAnimator
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.buttons.round.utils.CircleOutlineProvider
import ru.gardetra.sbis.design.buttons.round.utils.RoundBackgroundHolder
import ru.gardetra.sbis.design.buttons.round.zentheme.ZenThemeRoundButtonControllerSelector
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.runtime.ThemeModel

/**
 * Контроллер круглой кнопки [SbisRoundButton]: фон по типу и стилю, иконка, счётчик, анимация поворота
 * и цвета персональной темы.
 */
class SbisRoundButtonController internal constructor(
    private val rotationAnimator: RotationAnimator = RotationAnimator()
) : AbstractSbisButtonController<SbisRoundButtonSize>(SbisRoundButtonSize.M),
    SbisRoundButtonApi,
    SbisRoundButtonRotationAnimationApi by rotationAnimator {

    /**
     * These lateinit fields are only assigned in onAttached, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backgroundHolder: RoundBackgroundHolder
    private lateinit var iconDrawerInstance: ButtonIconDrawer
    private lateinit var counterDrawable: SbisCounterDrawable
    /**
     * Stays null until updateAppearance is called; while null, the background gets no theme
     * colours.
     */
    private var themeModel: ThemeModel? = null
    private val zenSelector = ZenThemeRoundButtonControllerSelector()

    override var type: SbisRoundButtonType = SbisRoundButtonType.Filled
        set(value) {
            // Only type skips the redraw when the value is unchanged; the other setters below
            // redraw on every assignment.
            if (field == value) return
            field = value
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    override var icon: SbisButtonIcon = SbisButtonTextIcon(null)
        set(value) {
            field = value
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    override var counter: SbisButtonCounter? = null
        set(value) {
            field = value
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    override var counterPosition: HorizontalPosition = HorizontalPosition.RIGHT
        set(value) {
            field = value
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    /**
     * NaN is the default and is passed as is to both the background holder and the outline
     * provider.
     */
    override var cornerRadiusValue: Float = Float.NaN
        set(value) {
            field = value
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    /** Фон кнопки как отрисовщик: задаёт область, в центре которой рисуются индикатор и иконка. */
    internal val activeBackgroundDrawer: ButtonComponentDrawer = object : ButtonComponentDrawer {
        // Computed on each read from the current size, so the area follows size changes without
        // recreating the drawer; height equals width, giving a square.
        override val width: Float get() = size.getButtonSizeDimension(button).toFloat()
        override val height: Float get() = width
        override fun draw(canvas: Canvas) = Unit
    }

    /** Индикатор загрузки рисуется фоном кнопки, поэтому этот отрисовщик пуст. */
    internal lateinit var progressDrawer: ButtonProgressDrawer
        private set

    /** Отрисовщик иконки; null, если иконки нет. */
    internal val iconDrawer: ButtonIconDrawer?
        get() = if (::iconDrawerInstance.isInitialized) iconDrawerInstance.takeIf { it.isVisible } else null

    /** Отрисовщик иконки, пустой на время загрузки. */
    internal val activeIconDrawer: ButtonComponentDrawer
        get() = iconDrawer?.takeIf { state != SbisButtonState.IN_PROGRESS } ?: EMPTY_DRAWER

    /**
     * With the default text icon built from null, this depends entirely on what that icon reports.
     */
    override val accessibilityText: CharSequence?
        get() = icon.contentDescription

    /**
     * Creates the holders before reading attributes, so anything that reaches them while
     * attributes are read finds them initialized.
     */
    override fun onAttached(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        backgroundHolder = RoundBackgroundHolder(button)
        iconDrawerInstance = ButtonIconDrawer(button)
        progressDrawer = ButtonProgressDrawer(button)
        counterDrawable = SbisCounterDrawable(button.context)
        button.background = backgroundHolder.background
        // The counter is an overlay, so it draws above the background and icon and does not affect
        // measurement.
        button.overlay.add(counterDrawable)
        // The icon is replaced only when the attribute holds a string, and size keeps its current
        // value when the attribute is absent.
        button.context.obtainStyledAttributes(attrs, R.styleable.SbisRoundButton, defStyleAttr, defStyleRes).apply {
            getString(R.styleable.SbisRoundButton_SbisRoundButton_icon)?.let { icon = SbisButtonTextIcon(it) }
            size = loadEnum(R.styleable.SbisRoundButton_SbisRoundButton_size, size)
            recycle()
        }
        // This cast requires the host view to be an SbisRoundButton; the rotation animator works
        // on that type.
        rotationAnimator.attach(button as SbisRoundButton)
    }

    override fun onAppearanceChanged(relayout: Boolean) {
        val context = button.context
        val sizePx = size.getButtonSizeDimension(button)
        // The minimum size equals the diameter, so the view is never measured smaller than a
        // sizePx square.
        button.minimumWidth = sizePx
        button.minimumHeight = sizePx
        backgroundHolder.size = size
        backgroundHolder.state = state
        // themeModel?.colors is null when no theme model has been set, and the style and type
        // alone then decide the colours.
        backgroundHolder.updateStyle(styleHolder, type, themeModel?.colors)
        backgroundHolder.updateCornerRadius(cornerRadiusValue)
        button.outlineProvider = CircleOutlineProvider(sizePx, cornerRadiusValue)

        // The property is copied to a local val because a var with a custom setter cannot be
        // smart-cast in the when branches below.
        val icon = icon
        iconDrawerInstance.icon = icon
        // The icon's own size wins over the size default. For example, at size M an icon with no
        // size of its own gets X2L, scaled if scaleOn is set.
        iconDrawerInstance.sizePx = when (icon) {
            is SbisButtonTextIcon -> (icon.size ?: size.iconSize).getIconSizeDimension(button, scaleOn)
            is SbisButtonDrawableIcon -> (icon.size ?: size.iconSize).getIconSizeDimension(button, scaleOn)
        }
        // The icon's own style overrides the button style's icon style.
        val iconStyle = when (icon) {
            is SbisButtonTextIcon -> icon.style
            is SbisButtonDrawableIcon -> icon.style
        } ?: styleHolder.iconStyle
        // loadStyle supplies three colour sets, and the type picks one: Filled uses the plain
        // list, Transparent the transparent set and Gradient the contrast set.
        iconStyle.loadStyle(context) { list, contrast, transparent ->
            iconDrawerInstance.colors = when (type) {
                SbisRoundButtonType.Filled -> list
                SbisRoundButtonType.Transparent -> transparent
                is SbisRoundButtonType.Gradient -> contrast
            }
        }
        iconDrawerInstance.alphas = styleHolder.alphas.icon

        // With no counter the count drops to 0. The counter style is updated only when a counter
        // is present, so the last style stays in place otherwise.
        counterDrawable.count = counter?.counter ?: 0
        counter?.let { counterDrawable.style = it.style }
        // LEFT aligns the counter with the left padding. RIGHT aligns its right edge with the
        // circle's right edge. For example, with paddingLeft 4, sizePx 56 and width 20, left is 40
        // and right is 60.
        val counterLeft = when (counterPosition) {
            HorizontalPosition.LEFT -> button.paddingLeft
            HorizontalPosition.RIGHT -> button.paddingLeft + sizePx - counterDrawable.intrinsicWidth
        }
        counterDrawable.bounds = Rect(
            counterLeft, button.paddingTop,
            counterLeft + counterDrawable.intrinsicWidth, button.paddingTop + counterDrawable.intrinsicHeight
        )
        // A relayout is requested only on demand; every setter here passes false and only
        // invalidates.
        if (relayout) button.requestLayout()
        button.invalidate()
    }

    /**
     * The theme model is stored before the zen style is applied, so the redraw at the end uses its
     * colours.
     */
    override fun updateAppearance(themeModel: ThemeModel?) {
        this.themeModel = themeModel
        val zen = themeModel?.zen
        if (zen != null) {
            val roundButton = button as SbisRoundButton
            // If there is no matching zen controller or no style is produced, nothing is applied
            // and the current style stays.
            zenSelector.getZenButtonController(roundButton)
                ?.createZenStyle(button.context, style, zen)
                ?.let { button.setZenButtonStyle(it) }
        }
        // Before attach the values are only stored; onAttached's setters and later changes redraw
        // with them.
        if (isAttached) onAppearanceChanged(relayout = false)
    }

    private companion object {
        /**
         * A zero-size drawer that draws nothing; activeIconDrawer returns it while loading or when
         * there is no visible icon.
         */
        val EMPTY_DRAWER = object : ButtonComponentDrawer {
            override val width: Float = 0f
            override val height: Float = 0f
            override fun draw(canvas: Canvas) = Unit
        }
    }
}
