package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Пустой хелпер игнорирующий принятую строку.
 */
internal object RevokeHelperIgnoreString : (String) -> Unit {

    /**
     * Drops the value, for callbacks whose string result is not needed.
     */
    override fun invoke(value: String) = Unit
}
