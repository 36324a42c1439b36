package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Действие успешной отчетности.
 *
 * @property executor исполнитель с функционалом экрана.
 *
 * @see loadCertificateEntity
 * @see sendCommonUpdateEvent
 */
internal class ReportingSuccessAction(
    private val executor: CardExecutor
) : () -> Unit {
    /**
     * The common update event goes out before the silent reload, which shows no progress.
     */
    override operator fun invoke() {
        executor.sendCommonUpdateEvent()
        executor.loadCertificateEntity(createProgress = false, silent = true)
    }
}
