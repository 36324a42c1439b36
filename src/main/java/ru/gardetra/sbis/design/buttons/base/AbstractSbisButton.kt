/*
 * A base ViewGroup for design buttons that wraps the incoming context in a theme built on
 * SbisButtonBaseTheme and hands state, style, size, press scaling, behavior, layout and
 * drawable-state handling to the controller given in the constructor. Every addView overload
 * throws, so nothing can be added as a child through them. setEnabled turns the enabled flag into
 * a controller state, or into IN_PROGRESS when setInProgress is running. It then refreshes the
 * drawable state and elevation. Elevation drops to zero while the button is disabled. The
 * requested or current value is cached and put back once the state is ENABLED or IN_PROGRESS.
 */
package ru.gardetra.sbis.design.buttons.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.api.AbstractButtonApi
import ru.gardetra.sbis.design.buttons.base.api.AbstractSbisButtonController
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonContentDescriptionProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.theme.AbstractHeightCompatibilityView

/**
 * Базовый класс для дизайнерских кнопок.
 */
abstract class AbstractSbisButton<SIZE : AbstractHeightModel, VIEW_CONTROLLER : AbstractSbisButtonController<SIZE>>(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    val controller: VIEW_CONTROLLER
) : ViewGroup(
    ThemeContextBuilder(
        context,
        themeRes = R.style.SbisButtonBaseTheme
    ).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), AbstractButtonApi<SIZE>,
    AbstractHeightCompatibilityView<SIZE>,
    CoordinatorLayout.AttachedBehavior,
    SbisButtonContentDescriptionProvider {

    init {
        // Отключаем флаг оптимизации, чтобы вызывался onDraw
        super.setWillNotDraw(false)
    }

    private companion object {
        const val ADD_VIEW_ERROR_MESSAGE =
            "Для добавления прикладных View в кнопки используй методы из API компонента! На данный момент " +
                    "поддержку прикладных View осуществляет только обычная SbisButton."
    }

    /**
     * Состояние отображения кнопки.
     */
    override var state: SbisButtonState
        get() = controller.state
        set(value) {
            controller.state = value
        }

    /**
     * Стиль отображения кнопки.
     */
    override var style: SbisButtonStyle
        get() = controller.style
        set(value) {
            controller.style = value
        }

    /**
     * Размерная модель кнопки.
     */
    override var size: SIZE
        get() = controller.size
        set(value) {
            controller.size = value
        }

    /**
     * Цвета текущего стиля кнопки.
     */
    val styleHolder: SbisButtonCustomStyle
        get() = controller.styleHolder

    /**
     * Флаг устанавливает нужна ли кнопке эффект нажатия.
     *
     * Значение:
     * * true — включить эффект нажатия;
     * * false — выключить эффект нажатия.
     */
    override var scaleOn: Boolean
        get() = controller.scaleOn
        set(value) {
            controller.scaleOn = value
        }

    /**
     * Переменная для хранения состояния кнопки, если оно получено вне enabled или disabled геттеров
     */
    private var progressState: SbisButtonState? = null
    /**
     * Переменная для хранения текущей высоты elevation
     */
    private var cachedElevation: Float? = null

    /**
     * Each addView overload returns Nothing and always throws IllegalStateException with
     * ADD_VIEW_ERROR_MESSAGE.
     */
    override fun addView(child: View?): Nothing =
        throw IllegalStateException(ADD_VIEW_ERROR_MESSAGE)

    override fun addView(child: View?, index: Int): Nothing =
        throw IllegalStateException(ADD_VIEW_ERROR_MESSAGE)

    override fun addView(child: View?, params: ViewGroup.LayoutParams?): Nothing =
        throw IllegalStateException(ADD_VIEW_ERROR_MESSAGE)

    override fun addView(child: View?, width: Int, height: Int): Nothing =
        throw IllegalStateException(ADD_VIEW_ERROR_MESSAGE)

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?): Nothing =
        throw IllegalStateException(ADD_VIEW_ERROR_MESSAGE)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The controller reports whether the new drawable state changes its look, and the view
        // redraws only when it returns true.
        if (controller.onViewStateUpdated()) {
            invalidate()
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = controller.getSbisViewBehavior()

    override fun offsetTopAndBottom(offset: Int) {
        // When the controller reports that this offset cannot be applied, the shift is dropped and
        // the view stays where it is.
        if (controller.checkOffsetTopAndBottomInability(offset)) return
        super.offsetTopAndBottom(offset)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Layout is left entirely to the controller, since the button has no child views to
        // position.
        controller.onLayout()
    }

    override fun provideContentDescription(): String = super.provideContentDescription()

    private fun updateElevationByState(newElevation: Float? = null) {
        // The superclass constructor runs before the controller property is assigned, so an
        // elevation set during construction sees null here and is applied directly without
        // caching.
        when (controller == null) {
            true -> newElevation?.let { super.setElevation(it) }

            false -> {
                when (state) {
                    SbisButtonState.ENABLED, SbisButtonState.IN_PROGRESS -> {
                        // A newly requested value wins, then a value cached while disabled, then
                        // the current View elevation. For example, elevation 4 set while disabled
                        // is cached, and enabling later restores 4 and clears the cache.
                        val elevation = newElevation ?: cachedElevation ?: elevation
                        super.setElevation(elevation)
                        cachedElevation = null
                    }
                    SbisButtonState.DISABLED -> {
                        // With no cache yet, the current elevation is kept so it can be restored
                        // later. An existing cache is only replaced by a newly requested value.
                        // The visible elevation stays 0 in both cases.
                        cachedElevation = when (cachedElevation == null) {
                            true -> newElevation ?: elevation
                            false -> newElevation ?: cachedElevation
                        }
                        super.setElevation(0f)
                    }
                }
            }
        }
    }

    override fun setElevation(elevation: Float) {
        updateElevationByState(elevation)
    }

    override fun setEnabled(enabled: Boolean) {
        // The controller state is set before refreshDrawableState, so drawableStateChanged and
        // onViewStateUpdated already see the new state, and updateElevationByState reads it too.
        controller.state = progressState
            ?: if (enabled) SbisButtonState.ENABLED else SbisButtonState.DISABLED
        super.setEnabled(enabled)
        refreshDrawableState()
        updateElevationByState()
    }

    /** @SelfDocumented */
    internal fun setInProgress() {
        // progressState makes the following setEnabled(false) store IN_PROGRESS instead of
        // DISABLED, so the view is disabled but keeps its elevation. It is cleared afterwards so
        // later setEnabled calls map normally again.
        progressState = SbisButtonState.IN_PROGRESS
        isEnabled = false
        progressState = null
    }

    /** @SelfDocumented */
    internal open fun setZenButtonStyle(style: SbisButtonStyle) {
        // Goes through the style property, which forwards the value to the controller.
        this.style = style
    }
}
