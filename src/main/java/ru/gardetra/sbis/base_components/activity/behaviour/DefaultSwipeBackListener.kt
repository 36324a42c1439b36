package ru.gardetra.sbis.base_components.activity.behaviour

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.design.swipeback.R
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Реализация слушателя смахивания по умолчанию,
 * где при смахивании в правую сторону происходит завершение компонента,
 * а внешний вид анимируется позиционированием слоя
 * @see SwipeBackController
 *
 */
class DefaultSwipeBackListener<T> (
    private val activity: T,
    private val swipeBackController: SwipeBackController
) : SwipeBackLayout.SwipeBackListener where T : AppCompatActivity, T : SwipeBackAware {

    /**
     * Сработает когда свайп завершён
     */
    override fun onViewGoneBySwipe() {
        activity.finish()
        // Called right after finish to replace the default close animation. Enter 0 means no enter
        // animation, and the exit is an instant fade because the layer has already been swiped
        // away.
        activity.overridePendingTransition(0, R.anim.swipeback_instant_fade_out)
    }

    /**
     * Сработает при перемещении [SwipeBackLayout]
     *
     * @param fractionAnchor процентное значение смешения от двух лимитов состояний смещения
     * @param fractionScreen процентное смещение слоя от стартовой позиции
     */
    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        // Only the offset from the start position drives the animation; fractionAnchor is not
        // used.
        swipeBackController.animateSwipe(fractionScreen)
    }

}
