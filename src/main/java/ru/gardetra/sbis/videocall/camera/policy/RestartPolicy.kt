package ru.gardetra.sbis.videocall.camera.policy

/**
 * Политика лимита авто-рестартов захвата.
 *
 * Счётчик попыток сбрасывается не сразу, а через стабильный период после
 * успешного старта, отсчитываемый через [DelayedTask].
 */
class RestartPolicy(
    private val maxAttempts: Int,
    private val stableTimer: DelayedTask
) {
    /** Текущий счётчик попыток. */
    var attempt: Int = 0
        private set

    /**
     * Зафиксировать попытку рестарта. `true` — можно рестартовать, `false` —
     * лимит исчерпан.
     */
    fun tryRestart(): Boolean {
        // With maxAttempts = 3, calls return true, true, true, then false until reset or the
        // stable timer fires. With maxAttempts <= 0, every call returns false.
        if (attempt >= maxAttempts) return false
        attempt += 1
        return true
    }

    /**
     * Камера стартовала: взводим таймер стабильности. Сброс счётчика выполнится,
     * только если камера продержалась без остановки весь период.
     */
    fun onCaptureRunning() {
        // schedule replaces any pending timer, so a repeated start restarts the stable window.
        stableTimer.schedule { attempt = 0 }
    }

    /**
     * Камера остановлена: отменяем таймер стабильности, чтобы остановка посреди
     * окна не сбросила накопленные попытки.
     */
    fun onCaptureStopped() {
        stableTimer.cancel()
    }

    /**
     * Принудительный сброс: снимаем таймер и обнуляем счётчик.
     */
    fun reset() {
        stableTimer.cancel()
        attempt = 0
    }
}
