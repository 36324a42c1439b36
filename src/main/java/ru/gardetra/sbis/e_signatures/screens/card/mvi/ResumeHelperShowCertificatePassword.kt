package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Хелпер показывающий диалог для ввода пароля сертификата.
 *
 * @property executor - Исполнитель MVI.
 */
internal class ResumeHelperShowCertificatePassword(
    private val executor: CardExecutor
) : ((String) -> Unit) -> Unit {

    /**
     * The password reaches onPassword only through the executor's dialog. Nothing is returned
     * here.
     */
    override fun invoke(onPassword: (String) -> Unit) = executor.showCertificatePasswordDialog(onPassword)
}
