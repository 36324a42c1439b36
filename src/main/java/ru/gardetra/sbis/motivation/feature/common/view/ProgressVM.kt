package ru.gardetra.sbis.motivation.feature.common.view

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.ProgressInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * ViewModel прогресс-бара фичи "Мотивация".
 *
 * @param progressInteractor - интерактор отображения/скрытия прогресс-бара.
 * @param entity - начальная сущность прогресса.
 */
@FragmentScope
class ProgressVM @Inject constructor(
    private val progressInteractor: ProgressInteractor,
    entity: ProgressEntity
) : View<ProgressEntity> {

    /**
     * Main dispatcher, because LiveData value assignments must happen on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private var showProgressJob: Job? = null

    /**
     * Видимость прогресс-бара.
     */
    val visibility = MutableLiveData(android.view.View.GONE)

    /**
     * Видимость прогресс-бара в виде Boolean.
     */
    val visibilityBool = MutableLiveData(false)

    /**
     * The delayed show must start before getData. Then a synchronous showData finds the active job
     * and can cancel it. Otherwise a second job would replace the first without cancelling it.
     */
    init {
        startDelayedProgressDisplay()
        progressInteractor.getData(this, entity)
    }

    private fun changeVisibility(visible: Boolean) {
        visibility.value = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        visibilityBool.value = visible
    }

    /**
     * Запускает отсроченное отображение прогресс-бара.
     */
    private fun startDelayedProgressDisplay() {
        showProgressJob = coroutineScope.launch {
            delay(DEFAULT_DELAY_FOR_SHOW_PROGRESS)
            changeVisibility(true)
        }
    }

    fun onClear() {
        progressInteractor.release()
        showProgressJob?.cancel()
    }

    /**
     * Once the delayed show has run, its job is no longer active. A later allowed entity then
     * starts a new delay while the bar stays visible.
     */
    override fun showData(entity: ProgressEntity) {
        // A local copy lets the non-null smart cast hold for cancel() below.
        val showProgressJob = showProgressJob
        when {
            // Прогресс-бар уже должен отображаться или будет отображён позже.
            showProgressJob?.isActive == true -> {
                // Есть команда скрыть прогресс-бар - отменяем запуск отображения и скрываем прогресс-бар.
                if (entity.allowed.not()) {
                    // With a 2,000 ms delay, a hide that arrives within 2 s means the bar never
                    // appears.
                    showProgressJob.cancel()
                    changeVisibility(false)
                }
            }
            // Если есть команда отображения прогресс-бара - отображаем его с задержкой, иначе скрываем.
            entity.allowed -> startDelayedProgressDisplay()
            else -> changeVisibility(false)
        }
    }

}
