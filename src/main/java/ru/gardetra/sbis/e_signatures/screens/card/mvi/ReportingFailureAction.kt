package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Действие ошибки отчетности.
 *
 * @property executor исполнитель с функционалом экрана.
 *
 * @see loadCertificateEntity
 */
internal class ReportingFailureAction(
    private val executor: CardExecutor
) : () -> Unit {
    /**
     * Unlike the success path, this reload passes createProgress = true.
     */
    override operator fun invoke() {
        executor.loadCertificateEntity(createProgress = true, silent = true)
    }
}
