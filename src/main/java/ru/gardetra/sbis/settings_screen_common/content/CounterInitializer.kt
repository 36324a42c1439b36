package ru.gardetra.sbis.settings_screen_common.content

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import timber.log.Timber

/**
 * Обновлятор счетчика [ButtonView]
 *
 * @param counterProvider источник данных счетчика
 */

class CounterInitializer(private val counterProvider: CounterProvider<Int>) : Initialize<ButtonView> {
    private var disposable: Disposable? = null

    /**
     * Does nothing if invoke has not run yet, because no subscription exists before then.
     */
    override fun dispose() {
        disposable?.dispose()
    }

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        // Counter values are moved to the main thread because each one is written to a view
        // count. An error is only logged, and it ends the subscription.
        disposable = counterProvider.counterEventObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setCount(it) }, { Timber.e(it) })
    }
}
