package ru.gardetra.sbis.webviewer_decl.data

/**
 * Режим использования кэша при загрузке страницы.
 */
enum class CacheMode {
    /** Кэш, пока он действителен, иначе сеть. */
    VALID_CACHE_ELSE_NETWORK,

    /** Кэш, даже устаревший, иначе сеть. */
    CACHE_ELSE_NETWORK,

    /** Только сеть. */
    NO_CACHE,

    /** Только кэш. */
    CACHE_ONLY
}
