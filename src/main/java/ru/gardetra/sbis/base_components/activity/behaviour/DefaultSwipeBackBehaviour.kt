/*
 * Installs a swipe-back listener on the activity's swipe-back layout during onCreate, unless the
 * activity's strategy is DISABLED. The listener comes from a constructor factory that receives the
 * activity and the controller found on it. By default the factory builds a
 * DefaultSwipeBackListener.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.base_components.activity.swipeback.findSwipeBackController
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Реализация стандартного поведения смахивания слева,
 * если в активити есть SwipeBack Контроллер
 * @see SwipeBackAware
 *
 * Значение подключения берётся из стратегии активити
 * @see SwipeBackAware.Strategy
 */
class DefaultSwipeBackBehaviour<T> (
    private val swipeListenerProvider: (T, SwipeBackController) -> SwipeBackLayout.SwipeBackListener =
        { activity, controller -> DefaultSwipeBackListener(activity, controller) }
) : ActivityBehaviour<T> where T : AppCompatActivity, T : SwipeBackAware {

    /**
     * Подключаем слушатель смахивания
     *
     */
    override fun onCreate(activity: T) {
        super.onCreate(activity)
        // Returning before the lookup means a DISABLED activity never gets a listener, even when a
        // controller is present.
        if (activity.strategy == SwipeBackAware.Strategy.DISABLED) return

        val swipeBackController: SwipeBackController? = activity.findSwipeBackController()

        // A null controller is skipped silently: no listener is installed and nothing is thrown.
        if (swipeBackController != null) {
            swipeBackController.swipeBackLayout.setOnSwipeBackListener(
                swipeListenerProvider(activity, swipeBackController)
            )
        }
    }

}
