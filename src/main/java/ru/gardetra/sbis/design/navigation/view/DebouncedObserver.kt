package ru.gardetra.sbis.design.navigation.view

import android.os.SystemClock
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Наблюдатель событий навигации, пропускающий не больше одного события за интервал [interval]:
 * события, пришедшие раньше, чем через [interval] после последнего пропущенного, отбрасываются.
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
    private var lastEventTime = 0L

    override fun onChanged(value: NavigationEvent<NavigationItem>) {
        if (disposed) return
        val now = SystemClock.elapsedRealtime()
        if (lastEventTime != 0L && now - lastEventTime < interval) return
        lastEventTime = now
        try {
            onNext.accept(value)
        } catch (error: Throwable) {
            onError(error)
        }
    }

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed
}
