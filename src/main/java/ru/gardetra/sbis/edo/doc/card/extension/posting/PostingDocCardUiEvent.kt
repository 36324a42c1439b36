package ru.gardetra.sbis.edo.doc.card.extension.posting

/**
 * User responses from the posting dialogs: confirming or cancelling validation, or cancelling
 * loading.
 */
sealed interface PostingDocCardUiEvent {

    /** Отмена операции пользоваеля. */
    class OnUserValidationCancel : PostingDocCardUiEvent

    /** Успешное подверждение операции пользоваеля. */
    class OnUserValidationSuccess : PostingDocCardUiEvent

    /** Отмена загрузки. */
    class OnCancelLoading : PostingDocCardUiEvent
}
