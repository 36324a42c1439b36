package ru.gardetra.sbis.swipeablelayout.autotest

import android.os.SystemClock
import android.view.MotionEvent
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import timber.log.Timber

private const val TAG = "SWIPEABLE_LAYOUT_TAG"

/**
 * Объект логирования тестового пакета свайпабельного лейаута.
 * Логирует результат работы механики тестируемого компонента при быстрых, независимых от экспериментальных условий проверках в пользовательских автотестах.
 *
 * <p>
 *   Для включения логов вызовите у экземпляра SwipeableLayout:
 *   ```
 *   mySwipeableLayout.enableExtendedLogs(true)
 *   ```
 * </p>
 * <p>
 *   Для просмотра логов в AndroidStudio/Logcat необходимо установить фильтр:
 *   ```
 *   tag: SWIPEABLE_LAYOUT_TAG
 *   ```
 * </p>
 *
 * <p>
 *   Класс не имеет использования в production-коде и предназначен для поиска багов во время локального запуска UI автотестов.
 * </p>
 */
object SwipeableLayoutLogger{

    private fun getActionString(event: MotionEvent): String {
        // This matches on the full action value, so pointer-down and pointer-up events for other
        // fingers carry the index bits and fall into the else branch as raw numbers.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                "ACTION_DOWN"
            }
            MotionEvent.ACTION_MOVE -> {
                "ACTION_MOVE"
            }
            MotionEvent.ACTION_UP -> {
                "ACTION_UP"
            }
            MotionEvent.ACTION_CANCEL -> {
                "ACTION_CANCEL"
            }
            MotionEvent.ACTION_SCROLL -> {
                "ACTION_SCROLL"
            }
            else -> {
                "ANOTHER_ACTION: ${event.action}"
            }
        }
    }

    /**
     * Отправка лога под тегом тестового пакета.
     */
    private fun logVerbose(view: SwipeableLayout, message: String) {
        // TAG is set as the log tag. The hashCode tells apart several
        // layouts that log at the same time.
        Timber.tag(TAG).v("hash: ${view.hashCode()}\n$message\n")
    }

    /**
     * Логирует момент полного открытия правого меню.
     *
     * @param view экземпляр лейаута.
     */
    fun logMenuOpened(view: SwipeableLayout){
        logVerbose(view, "Menu opened")
    }

    /**
     * Логирует момент полного открытия item'а для закрытия сообщения.
     *
     * @param view экземпляр лейаута.
     */
    fun logDismissOpened(view: SwipeableLayout) {
        logVerbose(view, "Dismiss opened")
    }

    /**
     * Логирует информацию о поступившем motionEvent.
     *
     * @param view экземпляр лейаута.
     * @param event движение, которое поступило в метод onTouchEvent() данного view.
     */
    fun logMotionEvent(view: SwipeableLayout, event: MotionEvent){
        // uptimeMillis uses the same clock as MotionEvent.eventTime, so timeDiff is the delivery
        // delay; for example, eventTime 1000 and now 1016 gives 16ms.
        val currentTime = SystemClock.uptimeMillis()
        logVerbose(view,
                "motionEvent: ${getActionString(event)}\n" +
                "eventTime: ${event.eventTime}\n" +
                "timeDiff: ${currentTime - event.eventTime}ms\n" +
                "historySize: ${event.historySize}\n" +
                "start x: ${event.x} start y: ${event.y}\n" +
                "absolute: start x: ${event.rawX} start y: ${event.rawY}\n")
    }

    /**
     * Информация, необходимая для внесения изменений, о параметрах.
     * С помощью этих параметров будет принято решение,
     * о том, необходимо ли полное открытие правого меню.
     */
    fun logOnRightMenuReleased(
        view: SwipeableLayout,
        xvel: Float,
        dismissFlingVelocityThreshold: Int,
        swipeDistance: Int,
        menuWidth: Int,
        isSwipedToDismiss: Boolean
    ){
        // This logs the inputs to the menu release decision, so a wrong open or close can be
        // checked against the threshold.
        logVerbose(view,
                "isSwipedToDismiss: $isSwipedToDismiss\n" +
                "xvel: $xvel\n" +
                "dismissFlingVelocityThreshold: $dismissFlingVelocityThreshold\n" +
                "swipeDistance: $swipeDistance\n" +
                "menuWidth: $menuWidth\n"
        )
    }
}
