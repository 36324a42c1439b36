package ru.gardetra.sbis.videocall.data

/**
 * Проверяет, что поколение клиента не сменилось с момента планирования.
 */
internal class GenerationCheck(
    private val client: WebRtcClient,
    private val generationAtSchedule: Int
) : (Long) -> Boolean {
    /**
     * The timeout argument is ignored; only the generation comparison decides.
     */
    override fun invoke(timeout: Long): Boolean = client.isCurrentGeneration(generationAtSchedule)
}
