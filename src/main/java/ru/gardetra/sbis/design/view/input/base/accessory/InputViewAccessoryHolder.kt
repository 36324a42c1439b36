/*
 * Lazily builds and owns the accessory elements at the edge of an input field: a clear glyph, an
 * icon glyph and a circular progress indicator. Each element is created on first need by its
 * require method, which also registers it with whichever accessibility, touch or progress owner is
 * set at that moment. Owners set later get the already created elements through their setters.
 * Property setters change the elements and ask the notifier to relayout only when something
 * changed, and getOccupiedWidth reports the width the host must reserve.
 */
package ru.gardetra.sbis.design.view.input.base.accessory

import android.content.Context
import android.graphics.Rect

import androidx.annotation.Px
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.api.InputViewAccessoryApi
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccentStyleDelegate
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibilityOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibleDelegate
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewInternalElementHolder
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewLayoutChangedNotifier
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchableDelegate
import ru.gardetra.sbis.design.view.input.base.utils.orZero
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация интерфейса [InputViewAccessoryApi].
 *
 * @property context Контекст.
 * @property styleHolder Объект со ссылками на объекты оформления компонента.
 */
class InputViewAccessoryHolder(
    private val context: Context,
    private val styleHolder: InputViewAccessoryStyleHolder
) : InputViewAccessoryApi,
    InputViewIconApi,
    InputViewAccentStyleDelegate,
    InputViewInternalElementHolder,
    InputViewTouchableDelegate,
    InputViewAccessibleDelegate {

    /**
     * Each element stays null until its require method runs; a null element reads as hidden and
     * counts as zero width.
     */
    var clearLayout: TextLayout? = null
        private set
    var iconLayout: TextLayout? = null
        private set
    var progressDrawable: CircularProgressDrawable? = null
        private set

    /**
     * The notifier and owners are optional; every call through them is null-safe, so without them
     * changes are simply not propagated.
     */
    private var layoutChangedNotifier: InputViewLayoutChangedNotifier? = null
    private var accessibilityOwner: InputViewAccessibilityOwner? = null
    private var touchOwner: InputViewTouchOwner? = null
    private var progressCallbackOwner: ProgressCallbackOwner? = null

    override var isClearVisible: Boolean
        get() = clearLayout?.isVisible == true
        set(value) {
            // Setting false on a clear layout that was never created is a no-op and does not
            // create it, because the getter already returns false.
            if (isClearVisible != value) {
                // configure reports whether the layout really changed; relayout is requested only
                // in that case.
                val isChanged = requireClearLayout().configure {
                    isVisible = value
                }
                if (isChanged) {
                    layoutChangedNotifier?.requestLayout()
                }
            }
        }
    override var isIconVisible: Boolean
        get() = iconLayout?.isVisible == true
        set(value) {
            // Same rule as the clear glyph: hiding a never-created icon layout creates nothing.
            if (isIconVisible != value) {
                val isChanged = requireIconLayout().configure {
                    isVisible = value
                }
                if (isChanged) {
                    layoutChangedNotifier?.requestLayout()
                }
            }
        }
    override var isProgressVisible: Boolean
        get() = progressDrawable?.isVisible == true
        set(value) {
            if (isProgressVisible != value) {
                // The spinner animation is started or stopped together with visibility, so a
                // hidden indicator does not keep animating.
                requireProgressDrawable().run {
                    setVisible(value, true)
                    if (value) start() else stop()
                }
                // Relayout is requested on every real change because getOccupiedWidth switches
                // branch on progress visibility.
                layoutChangedNotifier?.requestLayout()
            }
        }
    /**
     * Имеет ли аксессуар акцентный стиль.
     */
    private var isAccentStyle = true

    /**
     * Read at click time by the clear layout's listener, so it can be replaced after the layout
     * exists.
     */
    override var onClearClickListener: InputViewClearClickListener? = null
    private var onIconClickListener: InputViewIconApi.OnIconClickListener? = null
    /**
     * Reading back yields a CharSequence wrapper of the current text, not the FontIcon that was
     * set, and EMPTY when no icon layout exists.
     */
    override var icon: PlatformSbisString
        get() = iconLayout?.text?.let(PlatformSbisString::CharSequence) ?: PlatformSbisString.EMPTY
        set(value) {
            // A FontIcon is applied through setSabyIcon; any other value is resolved to a string
            // and drawn with the icon typeface from styleHolder. Setting an icon creates the icon
            // layout, which stays hidden until isIconVisible is set.
            val icon = (value as? PlatformSbisString.FontIcon)?.icon
            val isChanged = requireIconLayout().run {
                if (icon != null) {
                    setSabyIcon(context, icon)
                } else {
                    configure {
                        paint.typeface = styleHolder.iconTypeface
                        text = value.getString(context)
                    }
                }
            }
            if (isChanged) {
                layoutChangedNotifier?.requestLayout()
            }
        }

    @Px
    fun getOccupiedWidth(): Int {
        // Progress takes priority and replaces the glyphs. Example: progressSize 24 and
        // innerSpacing 8 give bounds width 24, so 24 + 8 * 2 = 40.
        return when {
            isProgressVisible ->
                progressDrawable?.bounds?.width().orZero() + styleHolder.innerSpacing * 2
            // The icon branch sums the clear and icon layout widths; a missing layout counts as
            // zero through orZero.
            iconLayout?.isVisible == true ->
                clearLayout?.width.orZero() + iconLayout?.width.orZero()
            isClearVisible -> clearLayout?.width.orZero()
            else -> 0
        }
    }

    /**
     * The clear layout is created hidden, with innerSpacing padding on both sides and the
     * multiplication glyph.
     */
    fun requireClearLayout(): TextLayout {
        if (clearLayout == null) {
            clearLayout = TextLayout {
                paint.textSize = styleHolder.clearTextSize
                paint.color = styleHolder.clearColor
                isVisible = false
                padding = TextLayout.TextLayoutPadding(
                    start = styleHolder.innerSpacing,
                    end = styleHolder.innerSpacing
                )
            }
            clearLayout!!.id = R.id.input_view_clear
            clearLayout!!.setSabyIcon(context, SabyIcon.Icon.multiplication)
            // The lambda looks up onClearClickListener when clicked instead of capturing it now.
            clearLayout!!.setOnClickListener { _, _ -> onClearClickListener?.onClick() }
            // Registering on creation covers owners set earlier; owners set afterwards pick the
            // layout up in setAccessibilityOwner and setTouchOwner.
            accessibilityOwner?.requestAddToAccessibility(clearLayout!!)
            touchOwner?.requestAddToTouchManager(clearLayout!!)
        }
        return requireNotNull(clearLayout)
    }

    fun requireIconLayout(): TextLayout {
        if (iconLayout == null) {
            iconLayout = TextLayout {
                paint.typeface = styleHolder.iconTypeface
                paint.textSize = styleHolder.iconTextSize
                isVisible = false
            }
            iconLayout!!.id = R.id.input_view_icon
            iconLayout!!.setOnClickListener { _, _ -> onIconClickListener?.onClick() }
            // updateAccentStyle does nothing while iconLayout is null, so it is called here to
            // give the new layout the current accent color.
            updateAccentStyle()
            accessibilityOwner?.requestAddToAccessibility(iconLayout!!)
            touchOwner?.requestAddToTouchManager(iconLayout!!)
        }
        return requireNotNull(iconLayout)
    }

    fun requireProgressDrawable(): CircularProgressDrawable {
        if (progressDrawable == null) {
            progressDrawable = CircularProgressDrawable(context)
            val size = styleHolder.progressSize
            progressDrawable!!.apply {
                strokeWidth = context.resources.getDimension(R.dimen.input_view_progress_stroke_width)
                // The stroke is subtracted so the ring fits inside the bounds. Example: size 24
                // and stroke 2 give a radius of 10.
                val radius = size / 2 - strokeWidth
                centerRadius = radius
                // The bounds are shifted right by innerSpacing. This matches the innerSpacing * 2
                // that getOccupiedWidth adds around the drawable.
                bounds = Rect(styleHolder.innerSpacing, 0, styleHolder.innerSpacing + size.toInt(), size.toInt())
                setColorSchemeColors(styleHolder.progressColor)
            }
            // Hands the new drawable to the owner, if one is set, so it can install its callback.
            progressCallbackOwner?.requestSetProgressCallback(progressDrawable!!)
        }
        return requireNotNull(progressDrawable)
    }

    /**
     * Обновляет цвет иконок в соответствии со стилем [styleHolder]. Цвет, которые нужно применить, зависит от текущего
     * значения признака [isAccentStyle].
     */
    private fun updateAccentStyle() {
        // The accent flag only chooses the icon color; the clear glyph keeps clearColor.
        val color = if (isAccentStyle) styleHolder.iconColorAccent else styleHolder.iconColor
        iconLayout?.textPaint?.color = color
    }

    /**
     * Посылает запрос на добавление возможных дочерних лейаутов аксессуара в карту доступного контента.
     * @see InputViewAccessibilityOwner.requestAddToAccessibility
     */
    private fun requestAddToAccessibility() {
        // Registers whichever layouts already exist with the current owner; layouts created later
        // register themselves.
        accessibilityOwner?.also { accessibilityOwner ->
            iconLayout?.also { it ->
                accessibilityOwner.run { requestAddToAccessibility(it) }
            }
            clearLayout?.also(accessibilityOwner::requestAddToAccessibility)
        }
    }

    /**
     * Посылает запрос на добавление возможных дочерних лейаутов аксессуара в менеджер обработки движений.
     * @see InputViewTouchOwner.requestAddToTouchManager
     */
    private fun requestAddToTouchManager() {
        touchOwner?.also { touchOwner ->
            iconLayout?.also(touchOwner::requestAddToTouchManager)
            clearLayout?.also(touchOwner::requestAddToTouchManager)
        }
    }

    /**
     * A null owner only stops future registrations; nothing is removed from a previous owner here.
     */
    override fun setAccessibilityOwner(owner: InputViewAccessibilityOwner?) {
        this.accessibilityOwner = owner
        requestAddToAccessibility()
    }

    /**
     * Only a real change recolors the icon, and invalidate is enough because the sizes do not
     * change.
     */
    override fun setAccentStyle(isAccent: Boolean) {
        if (isAccentStyle != isAccent) {
            isAccentStyle = isAccent
            updateAccentStyle()
            layoutChangedNotifier?.invalidate()
        }
    }

    override fun setLayoutChangeNotifier(notifier: InputViewLayoutChangedNotifier?) {
        layoutChangedNotifier = notifier
    }

    override fun setOnIconClickListener(listener: InputViewIconApi.OnIconClickListener?) {
        onIconClickListener = listener
    }

    fun setProgressCallbackOwner(owner: ProgressCallbackOwner?) {
        progressCallbackOwner = owner
        // Если индикатор уже создан - сразу отправляем контейнеру callback
        if (progressDrawable != null) {
            owner?.requestSetProgressCallback(progressDrawable!!)
        }
    }

    override fun setTouchOwner(owner: InputViewTouchOwner?) {
        touchOwner = owner
        requestAddToTouchManager()
    }

    /**
     * Владелец, которому передаётся индикатор ожидания для установки callback.
     */
    interface ProgressCallbackOwner {
        /**
         * Called once per drawable creation, and again from setProgressCallbackOwner when a new
         * owner arrives after creation.
         */
        fun requestSetProgressCallback(progressDrawable: CircularProgressDrawable)
    }
}
