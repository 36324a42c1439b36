package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Производная имплементация делегата функции доступности создания подзадач ([СПЗ]/[РПЗ]) в карточке задачи,
 * который преобразует переданную в него коллбэк, в которой определяется разрешение на создание, в корутину и
 * автоматически запускает её в фоновом потоке. Для получения результата корутины становится доступен LiveData [isAvailable],
 * к которой необходимо подписаться. После получения данных из LiveData, отписываться от неё не нужно, так как все корутины,
 * запущенные из области действий объекта, отменятся при вызове метода [stop].
 */
class CoroutineBackgroundCallBasedCreationAvailabilityDelegate(
    private val isCreationAvailable: suspend () -> Boolean,
    private val createLifecycleScope: () -> CoroutineScope = {
        CoroutineScope(SupervisorJob())
    }
) : SubdocsCreationAvailabilityDelegate {

    // Replaced on each start after stop, because a cancelled scope launches nothing.
    private lateinit var lifecycleScope: CoroutineScope

    // Survives stop and start, keeping the last successful value. It stays empty until a check
    // succeeds.
    private val mutableIsAvailable = MutableLiveData<Boolean>()
    override val isAvailable
        get() = mutableIsAvailable

    override fun start() {
        // Skips while the previous scope is active, even after its check has finished. Only stop
        // permits a rerun.
        if (::lifecycleScope.isInitialized && lifecycleScope.isActive) return
        lifecycleScope = createLifecycleScope()
        flow {
            emit(runCatching { isCreationAvailable() }) // Оборачиваем результаты корутины в Result,
            // чтобы обработать в onEach корректно Exception
        }
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                val success = result.getOrNull()
                val exception = result.exceptionOrNull()
                // Failures are only logged and leave the previous value in place.
                if (success != null && exception == null) {
                    // The second flowOn runs this on Main, where LiveData.value must be set.
                    mutableIsAvailable.value = success
                } else if (success == null && exception != null) {
                    Timber.w(exception)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    override fun stop() {
        if (::lifecycleScope.isInitialized && lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
    }
}
