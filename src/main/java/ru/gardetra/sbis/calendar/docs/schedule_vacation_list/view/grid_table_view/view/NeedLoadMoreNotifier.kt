package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.calback.ListViewListener

private const val ITEM_TO_END_BEFORE_CALL_NEXT = 10
private const val ITEM_TO_END_BEFORE_CALL_PREV = 5
private const val TIME_TO_THROTTLE_NEXT = 700L
private const val TIME_TO_THROTTLE_PREV = 200L

/**
 * Эмитит колбеки о запросе загрузки данных в зависимости от достижения некоторого количества оставшихся
 * до конца/начала списка итемов. При этом нужную страницу (начальную/конечную) он может отличить т.к. если список
 * двигают вверх, он буде звать loadNext, а если вниз - то loadPrevious. Но для этого нужно передавать информацию
 * о прокрутке, здесь это через onScrolled
 * Предполагается, что дабы избежать деса можно останавливаться на некоторое время после вызова,
 * поэтому доступен метод типа поставить флаг "остановиться на некоторое время".
 *
 * !!! Важно: он именно останавливается на 700 или 200 миллисекунд, даже если все данные уже добавлены и пока загружать
 * ничего не нужно - эмитится (может быть, а может и нет в зависимости от взаимного расположения границ списка и видимых
 * элементов) колбек в конце паузы, который скажет "Нет, ничего загружать не нужно. Продолжай возвращать список в
 * исходное состояние"
 */
class NeedLoadMoreNotifier(
    private val listViewListener: ListViewListener,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {

    /**
     * Position and size state at the last loadNext; a repeat needs it to differ, so a pause ending
     * over an unchanged list does not ask for the same page again.
     */
    private var lastNextTriggerSnapshot: Triple<Int, Int, Int>? = null
    private var lastPrevTriggerSnapshot: Triple<Int, Int, Int>? = null

    private var shouldNotifyNext: Boolean = true
    private var shouldNotifyPrevious: Boolean = true

    private var lastScrollWasDown: Boolean = true

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Ends the pause: re-enables both directions and fires at most one load, preferring the
     * direction of the last scroll. This also overwrites any false set through
     * shouldNotifyNext/shouldNotifyPrevious.
     */
    private val resumeNotifying = Runnable {
        shouldNotifyNext = true
        shouldNotifyPrevious = true
        val canTriggerNext = canTriggerNext()
        val canTriggerPrevious = canTriggerPrevious()
        when {
            !lastScrollWasDown && canTriggerPrevious -> {
                notifyPreviousAndStopNotifying()
            }
            lastScrollWasDown && canTriggerNext -> {
                notifyNextAndStopNotifying()
            }
            canTriggerNext -> {
                notifyNextAndStopNotifying()
            }
            canTriggerPrevious -> {
                notifyPreviousAndStopNotifying()
            }
        }
    }

    private fun canTriggerNext(): Boolean {
        if (!isNearEnd()) return false
        return currentSnapshot() != lastNextTriggerSnapshot
    }

    private fun canTriggerPrevious(): Boolean {
        if (!isNearStart()) return false
        return currentSnapshot() != lastPrevTriggerSnapshot
    }

    private fun currentSnapshot(): Triple<Int, Int, Int> {
        return Triple(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition(),
            layoutManager.itemCount,
        )
    }

    private fun isNearEnd(): Boolean {
        // Example: itemCount 100 means the last visible position must be at least 90.
        return layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - ITEM_TO_END_BEFORE_CALL_NEXT
    }

    private fun isNearStart(): Boolean {
        // True while the first visible position is 0 to 4.
        return layoutManager.findFirstVisibleItemPosition() < ITEM_TO_END_BEFORE_CALL_PREV
    }

    private fun notifyNextAndStopNotifying() {
        // Recorded before loadNext so the snapshot reflects the state that caused this trigger.
        lastNextTriggerSnapshot = currentSnapshot()
        stopNotifyingForAWhile(TIME_TO_THROTTLE_NEXT)
        listViewListener.loadNext()
    }

    private fun notifyPreviousAndStopNotifying() {
        lastPrevTriggerSnapshot = currentSnapshot()
        stopNotifyingForAWhile(TIME_TO_THROTTLE_PREV)
        listViewListener.loadPrevious()
    }

    private fun stopNotifyingForAWhile(delay: Long) {
        shouldNotifyNext = false
        shouldNotifyPrevious = false
        mainHandler.apply {
            // Only one resume is ever pending; a new trigger restarts the pause instead of
            // stacking another resume.
            removeCallbacks(resumeNotifying)
            postDelayed(resumeNotifying, delay)
        }
    }

    @Synchronized
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Horizontal forward scrolling counts as "down" too.
        if (dy > 0 || dx > 0) {
            lastScrollWasDown = true
            if (shouldNotifyNext && canTriggerNext()) {
                notifyNextAndStopNotifying()
            }
        }
        // After a trigger in the branch above, both flags are false, so a mixed-sign scroll loads
        // at most once.
        if (dy < 0 || dx < 0) {
            lastScrollWasDown = false
            if (shouldNotifyPrevious && canTriggerPrevious()) {
                notifyPreviousAndStopNotifying()
            }
        }
    }

    @Synchronized
    fun shouldNotifyNext(value: Boolean) {
        shouldNotifyNext = value
    }

    @Synchronized
    fun shouldNotifyPrevious(value: Boolean) {
        shouldNotifyPrevious = value
    }
}
