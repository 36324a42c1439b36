package ru.gardetra.sbis.design.inline_spoiler.particles

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.SystemClock

import androidx.annotation.MainThread

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

import timber.log.Timber

/**
 * Синглтон, генерирующий битмапы новых кадров каждые [FRAME_DELAY_MS] мс.
 *
 * Предназначен для эффекта спойлера в тексте: все спойлеры проигрывают одну анимацию.
 * Генерация прекращается через [STOP_TIMEOUT_MS] мс после отписки последнего подписчика.
 */
class ParticleBitmapStream private constructor(
    private val styleHolder: ParticleStyleHolder
) {

    /**
     * One renderer serves all spoilers. Its nextFrame() is not thread-safe and is called only from
     * the single upstream collector that shareIn runs.
     */
    private val renderer = ParticleBitmapRenderer(styleHolder)

    /**
     * SupervisorJob and no cancel call, so the scope lives as long as the singleton.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineName("ParticleBitmapStream")
    )

    private val trimCallback = object : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) { /* не требуется */ }

        override fun onLowMemory() {
            renderer.release()
        }

        override fun onTrimMemory(level: Int) {
            // Only TRIM_MEMORY_BACKGROUND and higher levels free the frames. The next frame
            // recreates them.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) renderer.release()
        }
    }

    companion object {
        private const val TARGET_FPS = 30
        private const val STOP_TIMEOUT_MS = 200L

        // Задержка между кадрами при целевой частоте [TARGET_FPS], мс.
        private const val FRAME_DELAY_MS = 1000L / TARGET_FPS

        // Минимальная задержка между кадрами, мс.
        private const val MIN_FRAME_DELAY_MS = 8L

        @Volatile
        private var instance: ParticleBitmapStream? = null

        /**
         * Возвращает общий экземпляр [ParticleBitmapStream].
         *
         * При первом вызове создаёт его и регистрирует колбек освобождения памяти в контексте приложения.
         * Последующие вызовы вернут кэшированный экземпляр.
         *
         * @param context используется для чтения ресурсов и получения контекста приложения.
         */
        @MainThread
        fun getInstance(context: Context): ParticleBitmapStream {
            // The check-then-create step is unsynchronized. A single instance relies on calls
            // coming only from the main thread.
            return instance ?: run {
                ParticleBitmapStream(ParticleStyleHolder(context))
                    .also { newInstance ->
                        instance = newInstance
                        // Registered once, on the application context, so the callback does not
                        // tie the singleton to an Activity.
                        context.applicationContext.registerComponentCallbacks(newInstance.trimCallback)
                    }
            }
        }
    }

    /**
     * Поток битмапов кадров анимации.
     *
     * Пока есть активные подписчики, поток продолжает генерировать битмапы.
     *
     * При ошибке генерации она логируется, поток завершается, а [renderer] освобождается.
     */
    val bitmapFlow: SharedFlow<Bitmap> by lazy {
        flow {
            while (true) {
                val startTime = SystemClock.elapsedRealtime()
                val bitmap = renderer.nextFrame()
                val renderDuration = SystemClock.elapsedRealtime() - startTime
                emit(bitmap)
                // Only render time is subtracted, not time spent in emit. Example: a 10 ms render
                // gives a 23 ms delay. From 25 ms of render time the 8 ms floor applies and the
                // rate falls below 30 fps.
                val remainingDelay = (FRAME_DELAY_MS - renderDuration).coerceAtLeast(MIN_FRAME_DELAY_MS)
                delay(remainingDelay)
            }
        }.catch { e ->
            Timber.e(e, "ParticleBitmapStream: bitmap generation failed, animation stopped")
            // Frees the frames. Any later nextFrame() call rebuilds them.
            renderer.release()
        }.shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MS),
            replay = 1
        )
    }

    /**
     * Первый кадр анимации, созданный изолированным экземпляром [ParticleBitmapRenderer].
     */
    val firstFrame: Bitmap by lazy { ParticleBitmapRenderer(styleHolder).nextFrame() }
}
