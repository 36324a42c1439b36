package ru.gardetra.sbis.design.navigation.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Наблюдатель событий навигации, передающий последнее событие, когда после него [interval] не было новых:
 * новое событие отменяет ещё не переданное, [dispose] - тоже. Передаёт на главном потоке.
 *
 * @param onNext обработчик событий.
 * @param interval интервал в миллисекундах.
 * @param onError обработчик ошибок [onNext].
 */
class DebouncedObserver(
    private val onNext: Consumer<NavigationEvent<out NavigationItem>>,
    private val interval: Long,
    private val onError: (Throwable) -> Unit
) : Observer<NavigationEvent<NavigationItem>>, Disposable {

    @Volatile
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())

    override fun onChanged(value: NavigationEvent<NavigationItem>) {
        if (disposed) return
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            try {
                onNext.accept(value)
            } catch (error: Throwable) {
                onError(error)
            }
        }, interval)
    }

    override fun dispose() {
        disposed = true
        handler.removeCallbacksAndMessages(null)
    }

    override fun isDisposed(): Boolean = disposed
}
