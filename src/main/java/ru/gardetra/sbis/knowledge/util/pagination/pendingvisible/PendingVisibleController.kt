package ru.gardetra.sbis.knowledge.util.pagination.pendingvisible

import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/**
 * Вспомогательный класс для запуска отложенного отображения элементов списка без использования корутин.
 *
 * Содержит список отложенных задач, которые и выполняет с заданной отсрочкой.
 */
@UiThread
class PendingVisibleController(private val delayMillis: Long) {

    /**
     * Actions run on the main looper. The pending list is therefore only touched from the main
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val pendingActions = mutableListOf<Runnable>()

    /**
     * Запускает отложенное отображение для моделей, реализующих [PendingVisibleVM], перед отображением.
     * Если для элемента уже было запущено отложенное отображение, то повторно оно не запустится.
     */
    fun executePendingVisibility(list: List<Item<out Any, out RecyclerView.ViewHolder>>) {
        list.forEach { item ->
            val vm = item.data
            if (vm is PendingVisibleVM) {
                // Only CREATED items are scheduled. PENDING and VISIBLE items are skipped, so
                // repeated calls with the same items never post twice.
                if (vm.state.get() == PendingVisibleState.CREATED) {
                    vm.state.set(PendingVisibleState.PENDING)
                    val action = object : Runnable {
                        override fun run() {
                            vm.state.set(PendingVisibleState.VISIBLE)
                            // The action removes itself after running, so the list holds only
                            // actions that have not run yet.
                            pendingActions.remove(this)
                        }
                    }
                    pendingActions.add(action)
                    handler.postDelayed(action, delayMillis)
                }
            }
        }
    }

    fun release() {
        // Cancelled items keep PENDING and are not scheduled again, because only CREATED ones are.
        pendingActions.forEach { handler.removeCallbacks(it) }
        pendingActions.clear()
    }
}
