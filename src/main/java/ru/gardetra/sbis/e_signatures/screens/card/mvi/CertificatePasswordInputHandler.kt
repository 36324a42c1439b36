package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Обработчик изменений в поле ввода пароля сертификата
 */
internal class CertificatePasswordInputHandler(
    private val onInput: (String) -> Unit
) : Function2<CardState, String, Unit> {

    /**
     * The card state is ignored; only the raw text reaches onInput.
     */
    override fun invoke(state: CardState, input: String) = onInput(input)

}
