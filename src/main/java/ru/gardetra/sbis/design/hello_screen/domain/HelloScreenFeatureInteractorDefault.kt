/*
 * Answers the hello screen feature's questions from the settings repository, running every call on
 * the injected dispatcher, which defaults to IO. The screen may be shown only when the repository
 * allows it, and in that case the image warmup runs first and its duration is logged.
 */
package ru.gardetra.sbis.design.hello_screen.domain

import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.hello_screen.generated.State
import timber.log.Timber

/**
 * Реализация [HelloScreenFeatureInteractor].
 *
 * @see HelloScreenRepository Репозиторий настроек теле-экрана.
 *
 * @property helloScreenRepository       Репозиторий настроек теле-экрана.
 * @property helloScreenWarmupManager    Менеджер для предварительной загрузки изображения теле-экрана.
 * @property ioDispatcher                Диспетчер для фоновых запросов.
 */
internal class HelloScreenFeatureInteractorDefault @Inject constructor(
    private val helloScreenRepository: HelloScreenRepository,
    private val helloScreenWarmupManager: Lazy<HelloScreenWarmupManager>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HelloScreenFeatureInteractor {

    override suspend fun canShow(): Boolean = withContext(ioDispatcher) {
        val isPlatformAllowsShow =  helloScreenRepository.canShow()

        if (isPlatformAllowsShow) {
            // Выполнить асинхронную загрузу изображения теле-экрана.
            val startPrefetchTime = System.currentTimeMillis()
            // The warmup is awaited before true is returned, so callers of canShow also wait for
            // the prefetch; through the Lazy wrapper the manager is obtained only once showing is
            // allowed.
            helloScreenWarmupManager.get().warmup()
            Timber.i("HelloScreen image is prefetched in ${System.currentTimeMillis() - startPrefetchTime} ms.")

            true
        } else {
            false
        }
    }

    override suspend fun getSettingsItemAvailable(): Boolean = withContext(ioDispatcher) {
        // Any state except NONE offers the settings item, so a non-NONE state other than ENABLE
        // shows the item while isEnableStateHelloScreen still returns false.
        helloScreenRepository.state != State.NONE
    }

    override suspend fun isEnableStateHelloScreen(): Boolean =  withContext(ioDispatcher) {
        helloScreenRepository.state == State.ENABLE
    }

    override suspend fun setEnableStateHelloScreen(isEnable: Boolean) = withContext(ioDispatcher) {
        helloScreenRepository.setEnableState(isEnable)
    }
}
