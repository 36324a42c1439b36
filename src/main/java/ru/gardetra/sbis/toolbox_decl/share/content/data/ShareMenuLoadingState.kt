package ru.gardetra.sbis.toolbox_decl.share.content.data

/**
 * Состояние загрузки в шторке "Поделиться".
 */
enum class ShareMenuLoadingState {
    /** Идёт загрузка. */
    Loading,

    /** Загрузка завершена. */
    Done
}
