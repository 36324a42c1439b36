/*
 * Events the certificate card screen sends into its store. Actions without data are data objects,
 * while option choices, field edits and entered codes are classes that carry their payload.
 * Action-button presses sit under one nested sealed interface so a handler can match them
 * together.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener

/**
 * Intent for certificate card screen.
 */
internal sealed interface CardIntent {
    data object Refreshed : CardIntent
    data object MenuClicked : CardIntent
    /**
     * These are plain classes, so two intents with equal payloads are not equal.
     */
    class OptionClicked(val option: Option) : CardIntent
    class InputChanged(val type: InputListener.FieldType, val value: String?) : CardIntent
    class CodeEntered(val code: String?) : CardIntent
    data object ResendCodeClicked : CardIntent
    data object OutdatedAuthoritiesHeaderClicked : CardIntent
    data object ProtectionTypeClicked : CardIntent
    data object ReadersClicked : CardIntent
    data object AdditionalDetailsClicked : CardIntent

    /**
     * Нажатие на кнопку действия карточки.
     */
    sealed interface ActionButtonClicked : CardIntent {
        data object Protection : ActionButtonClicked
    }
}
