package ru.gardetra.sbis.edo.passage.presentation.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference

/**
 * Where the passage continues: only Controller carries a confirmation; being sealed, a when over
 * both variants needs no else branch.
 */
sealed interface PassageContinuation : Parcelable {

    /**
     * Продолжение прохождения регламентированного процесса в обвязке.
     *
     * @property confirmation   Подтверждение от обвязки.
     */
    @Parcelize
    data class Controller(
        val confirmation: ConfirmationReference,
    ) : PassageContinuation

    /**
     * Продолжение прохождения регламентированного процесса на UI.
     */
    @Parcelize
    data object Ui : PassageContinuation
}
