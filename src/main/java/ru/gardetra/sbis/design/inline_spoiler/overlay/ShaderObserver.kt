package ru.gardetra.sbis.design.inline_spoiler.overlay

import android.graphics.BitmapShader
import android.graphics.Shader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.inline_spoiler.particles.ParticleBitmapStream

/**
 * Превращает кадры из [bitmapStream] в [BitmapShader]; коллекция идёт
 * на [Dispatchers.Main.immediate] (чтобы шейдер обновлялся на главном потоке). [resume] запускает
 * подписку, [pause] отменяет её.
 */
internal class ShaderObserver(
    private val bitmapStream: ParticleBitmapStream,
    /** Вызывается по main, когда пришёл новый шейдер. */
    private val onShaderChanged: (Shader) -> Unit
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null

    /**
     * Переключение сценария: на „без анимации“ берётся только первый кадр потока, на анимированный — [ParticleBitmapStream.bitmapFlow].
     * Меняет только при фактическом изменении значения.
     */
    var isAnimationEnabled: Boolean = true
        set(value) {
            // Restarts only if it is already subscribed. While paused, the new mode takes effect
            // on the next resume.
            if (field != value) {
                field = value
                if (job != null) {
                    pause()
                    resume()
                }
            }
        }

    /** Подписка на [ParticleBitmapStream.bitmapFlow] (анимация) или [ParticleBitmapStream.firstFrame] (статика). */
    fun resume() {
        // Only one collector runs at a time. In static mode the job completes after one frame but
        // stays non-null, so resume does nothing until pause.
        if (job != null) return
        val source = if (isAnimationEnabled) {
            bitmapStream.bitmapFlow
        } else {
            flowOf(bitmapStream.firstFrame)
        }
        job = scope.launch {
            source.collect { bitmap ->
                onShaderChanged(BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT))
            }
        }
    }

    /** Отмена коллектора, запущенного в [resume]. */
    fun pause() {
        job?.cancel()
        job = null
    }
}
