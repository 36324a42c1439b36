package ru.gardetra.sbis.tasks.impl.list.base

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import timber.log.Timber

/**
 * Класс для принудительного скрытия [progressVisibility], если оно висит дольше [TIMEOUT_SECONDS].
 */
internal class TasksListPaginationProgress {

    /** Видимость прогресса постепенной догрузки данных. */
    val progressVisibility = ObservableBoolean(false)

    /** Подписка по таймеру скрытия компонента [progressVisibility]. Несущественно изначальное значение. */
    private var timer: Disposable = Disposables.disposed()

    /** Обсервер изменения [progressVisibility]. */
    private var progressVisibilityPropertyChangedCallback: ProgressVisibilityPropertyChangedCallback? = null

    // region Init

    init {
        // Registered once here, so every change of progressVisibility restarts the hiding timer.
        progressVisibilityPropertyChangedCallback = ProgressVisibilityPropertyChangedCallback().also {
            progressVisibility.addOnPropertyChangedCallback(it)
        }
    }

    // endregion

    // region Release

    /**
     * Освобождаем занимаемые ресурсы. Дальнейшее использование этого класса после вызова этого метода запрещено.
     */
    fun release() {
        progressVisibilityPropertyChangedCallback?.apply {
            progressVisibility.removeOnPropertyChangedCallback(this)
        }
        progressVisibilityPropertyChangedCallback = null

        // The callback is removed first, so no new timer can be armed after this dispose. The
        // initial disposed value makes this call a no-op when no change ever happened.
        timer.dispose()
    }

    // endregion

    /**
     * @see [progressVisibility]
     */
    inner class ProgressVisibilityPropertyChangedCallback : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable?, i: Int) {
            // При любом изменении [progressVisibility] ждём [TIMEOUT_SECONDS]
            // и переводим в [false] вне зависимости от установленного значения.
            timer.dispose()
            // Completable.timer fires on the RxJava computation scheduler, so the reset runs off
            // the calling thread. ObservableBoolean notifies only on a real change, so resetting
            // from true arms one last timer that changes nothing.
            timer = Completable.timer(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
                .subscribe(
                    { progressVisibility.set(false) },
                    { Timber.e(it) }
                )
        }
    }

    // region Сompanion

    companion object : ItemChecker.ForViewModelMerge<TasksListPaginationProgress>() {

        /** Таймаут скрытия прогресса в секундах. */
        private const val TIMEOUT_SECONDS = 5
    }

    // endregion

}
