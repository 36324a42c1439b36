package ru.gardetra.sbis.crypto_common.backlink_utils

/**
 * Формат обратной ссылки.
 */
enum class BacklinkFormat {
    /** Ссылка на базе deep link. */
    DEEP_LINK,

    /**
     * Ссылка типа intent://host.example/path#Intent;scheme=...;package=...;end
     */
    INTENT_URI
}
