/*
 * URL prefixes accepted as web video links, and a check against them.
 */
package ru.gardetra.sbis.viewer.decl.viewer

internal val rutubeWebVideoUrlPattern get() = "https://rutube.ru/video"
internal val rutubeEmbedWebVideoUrlPattern get() = "https://rutube.ru/play/embed"
internal val dzenEmbedWebVideoUrlPattern get() = "https://dzen.ru/embed"

val validWebVideoUrlPatterns get() = listOf(
    rutubeWebVideoUrlPattern,
    rutubeEmbedWebVideoUrlPattern,
    dzenEmbedWebVideoUrlPattern
)

/**
 * This is a case-sensitive prefix test, so http links return false, and so does an empty url.
 */
fun isValidWebVideoUrlPattern(url: String): Boolean {
    validWebVideoUrlPatterns.forEach {
        if (url.startsWith(it)) {
            return true
        }
    }
    return false
}
