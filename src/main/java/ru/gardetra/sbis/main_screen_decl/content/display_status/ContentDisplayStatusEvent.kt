package ru.gardetra.sbis.main_screen_decl.content.display_status

/**
 * Событие отображения контента раздела главного экрана.
 */
sealed interface ContentDisplayStatusEvent {

    /** Транзакция установки контента раздела завершена. */
    data object TransactionCompleted : ContentDisplayStatusEvent
}
