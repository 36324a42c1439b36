package ru.gardetra.sbis.videocall.data

/**
 * Допускает принятие звонка только ту же версию звонка
 */
internal class AcceptParallelCallGenerationCheck(
    private val client: WebRtcClient,
    private val generationAtSchedule: Int
) : (Long) -> Boolean {
    /**
     * Holds only while the client is still on the generation captured at scheduling; the timer
     * iteration is ignored.
     */
    override fun invoke(timerIteration: Long): Boolean {
        return client.isCurrentGeneration(generationAtSchedule)
    }
}
