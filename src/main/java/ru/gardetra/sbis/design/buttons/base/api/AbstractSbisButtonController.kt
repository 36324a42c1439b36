package ru.gardetra.sbis.design.buttons.base.api

import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.offset.SbisViewOffsetBehaviorImpl
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.SbisButtonStyleHolder
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Базовый контроллер дизайнерской кнопки: хранит состояние, стиль и размер и применяет их к кнопке.
 */
abstract class AbstractSbisButtonController<SIZE : AbstractHeightModel>(
    initialSize: SIZE,
    initialStyle: SbisButtonStyle = SbisButtonStyle.DEFAULT
) : AbstractButtonApi<SIZE> {

    /** Кнопка, к которой привязан контроллер. */
    lateinit var button: AbstractSbisButton<SIZE, *>
        private set

    /** Привязан ли контроллер к кнопке. */
    protected val isAttached: Boolean
        get() = ::button.isInitialized

    private var styleResolver = SbisButtonStyleHolder()
    private val offsetBehavior = SbisViewOffsetBehaviorImpl()

    /** Цвета текущего стиля. */
    var styleHolder: SbisButtonCustomStyle = styleResolver.resolve(initialStyle)
        private set

    override var state: SbisButtonState = SbisButtonState.ENABLED
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) {
                when {
                    value == SbisButtonState.IN_PROGRESS -> button.setInProgress()
                    button.isEnabled != (value == SbisButtonState.ENABLED) ->
                        button.isEnabled = value == SbisButtonState.ENABLED
                }
                onStateChanged()
            }
        }

    override var style: SbisButtonStyle = initialStyle
        set(value) {
            field = value
            styleHolder = styleResolver.resolve(value)
            if (isAttached) onAppearanceChanged(relayout = false)
        }

    override var size: SIZE = initialSize
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) onAppearanceChanged(relayout = true)
        }

    override var scaleOn: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) onAppearanceChanged(relayout = true)
        }

    /** Текст для сервисов доступности. */
    open val accessibilityText: CharSequence?
        get() = null

    /**
     * Привязать контроллер к [button] и прочитать атрибуты разметки.
     */
    fun attach(
        button: AbstractSbisButton<SIZE, *>,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        styleHolder: SbisButtonStyleHolder = SbisButtonStyleHolder()
    ) {
        this.button = button
        styleResolver = styleHolder
        this.styleHolder = styleResolver.resolve(style)
        offsetBehavior.initSbisView(button)
        onAttached(attrs, defStyleAttr, defStyleRes)
        if (state != SbisButtonState.ENABLED) {
            val current = state
            state = SbisButtonState.ENABLED
            state = current
        }
        onAppearanceChanged(relayout = true)
    }

    /** Прочитать атрибуты разметки и создать отрисовщики. */
    protected abstract fun onAttached(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)

    /** Применить к кнопке изменившиеся стиль, размер или содержимое. */
    protected abstract fun onAppearanceChanged(relayout: Boolean)

    /** Применить к кнопке изменившееся состояние. */
    protected open fun onStateChanged() {
        onAppearanceChanged(relayout = false)
    }

    /**
     * Обработать смену состояния вью (нажатие, доступность).
     *
     * @return true, если кнопку нужно перерисовать.
     */
    open fun onViewStateUpdated(): Boolean = true

    /** Поведение кнопки в [CoordinatorLayout]. */
    fun getSbisViewBehavior(): CoordinatorLayout.Behavior<*> = offsetBehavior.sbisViewBehavior

    /** Запрещён ли сдвиг кнопки на [offset]. */
    fun checkOffsetTopAndBottomInability(offset: Int): Boolean =
        offsetBehavior.checkOffsetTopAndBottomInability(offset)

    /** Расставить содержимое кнопки после её размещения. */
    open fun onLayout() = Unit

    /** Разрешить размер по спецификации [measureSpec]. */
    protected fun resolve(size: Int, measureSpec: Int): Int = View.resolveSize(size, measureSpec)
}
