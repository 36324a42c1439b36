@file:JvmName("PassageContinuationKt")

package ru.gardetra.sbis.edo.passage.presentation.state

import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference

/**
 * Вернуть подтверждение от обвязки.
 * Вернется, только если структура состояния развернута до [PassageContinuation.Controller] продолжения прохождения регламента.
 *
 * @return  Подтверждение от обвязки.
 */
fun PassageState.getControllerConfirmation(): ConfirmationReference? =
    (this as? PassageState.PassageProcess)?.continuation
        ?.let { it as? PassageContinuation.Controller }
        ?.confirmation
