/*
 * Keeps the log level shown on the settings screen. It loads the level once from the interactor
 * when constructed and writes a new choice back through it. Each confirmed value is published
 * through logLevel on the main thread, as LiveData.setValue requires. Both subscriptions go into
 * one composite, which is disposed when the view model is cleared.
 */
package ru.gardetra.sbis.logging.settings.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import timber.log.Timber

/**
 * Вью-модель экрана настроек логирования: текущий уровень логирования и его смена.
 */
class LogSettingsViewModel(
    private val interactor: LogDeliveryInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _logLevel = MutableLiveData<LogLevelOption>()

    /** Текущий уровень логирования. */
    val logLevel: LiveData<LogLevelOption> = _logLevel

    /**
     * If the load fails, the error is logged at warn level and logLevel stays without a value.
     */
    init {
        disposables.add(
            interactor.getLogLevel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_logLevel::setValue, Timber::w)
        )
    }

    /** Выбран уровень логирования [option]. */
    fun onLogLevelSelected(option: LogLevelOption) {
        // Until the first load arrives the current value is null, so any selection goes through;
        // picking the level already shown does nothing.
        if (option == _logLevel.value) return
        // The published level changes only after setLogLevel succeeds; on error the old value
        // stays and the error is only logged.
        disposables.add(
            interactor.setLogLevel(option)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _logLevel.value = option }, Timber::w)
        )
    }

    override fun onCleared() {
        // Cancels a load or save still in flight, so no result is written to LiveData after the
        // screen is gone.
        disposables.dispose()
    }
}
