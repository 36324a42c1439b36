/*
 * Turns a link to a supported web video into a page that plays it. validateUrl picks the branch
 * whose prefix the link starts with, extracts the video id that follows and rebuilds the link on
 * an embed prefix with an autoplay query. buildHtml then escapes that link and uses it as the src
 * of a full-screen iframe on a black page. The object keeps no state between calls.
 */
package ru.gardetra.sbis.attachments.video_player.video.web

import ru.gardetra.sbis.viewer.decl.viewer.dzenEmbedWebVideoUrlPattern
import ru.gardetra.sbis.viewer.decl.viewer.rutubeEmbedWebVideoUrlPattern
import ru.gardetra.sbis.viewer.decl.viewer.rutubeWebVideoUrlPattern

/**
 * Содержит методы для работы со ссылками для веб-видео.
 *
 * Позволяет проверить корректность ссылки, а также сформировать HTML-разметку с вложением веб-видео.
 */
internal object WebVideoUrlUtils {

    /**
     * Example: prefix P and id abc give P/abc/?autoplay=true; escaping happens later, in
     * buildHtml.
     */
    private fun buildUrlWithAutoplayTag(pattern: String, videoId: String): String {
        return "$pattern/$videoId/?autoplay=true"
    }

    private fun extractVideoId(
        url: String,
        pattern: String,
    ): String? {
        // The query is cut off before the prefix is removed, and a blank remainder yields null, so
        // a bare P or P?x=1 is rejected.
        return url.substringBefore('?')
            .removePrefix(pattern)
            .trimStart(*charArrayOf())
            .trimEnd(*charArrayOf())
            .takeIf { it.isNotBlank() }
    }

    /**
     * Создает HTML-разметку с заданным видео для веба.
     *
     * @param url Адрес для iframe.
     *
     * @return HTML-код с видео для загрузки.
     */
    fun buildHtml(url: String): String {
        // Экранирование адреса для безопасной вставки в HTML-атрибут
        val safeUrl = url
            .replace("&", "&amp;")
            .replace("\"", "&quot;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
        // The escaped link is the only value inserted here. The & replacement runs first so the
        // entities added by later replacements are not escaped twice, e.g. a&b"c becomes
        // a&amp;b&quot;c.
        return """
        <!DOCTYPE html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
                body, html {
                    margin: 0;
                    padding: 0;
                    width: 100%;
                    height: 100%;
                    background: #000;
                }
                .video-container {
                    width: 100%;
                    height: 100vh;
                    display: flex;
                    justify-content: center;
                    align-items: center;
                    background: #000;
                }
                iframe {
                    width: 100%;
                    height: 100%;
                    border: none;
                }
            </style>
        </head>
        <body>
            <div class="video-container">
                <iframe
                    src="$safeUrl" 
                    allow="clipboard-write; autoplay; accelerometer; gyroscope; encrypted-media" 
                    style="border: none;" 
                    data-testid="embed-iframe"
                    frameborder="0"
                    scrolling="no"
                    webkitAllowFullScreen 
                    mozallowfullscreen 
                    allowFullScreen   
                ></iframe>
            </div>
        </body>
        </html>
        """.trimIndent()
    }

    /**
     * Проверяет ссылку и приводит ее к виду, пригодному для загрузки в iframe.
     *
     * @param inputUrl исходный адрес ссылки.
     *
     * @return нормализованный адрес ссылки или `null`, в случае ошибки валидации.
     */
    fun validateUrl(inputUrl: String): String? {

        // Branches are tried in order and the first matching prefix wins.
        return when {
            inputUrl.startsWith(rutubeWebVideoUrlPattern) -> {
                val validPattern = rutubeEmbedWebVideoUrlPattern
                // A plain link is rebuilt on the embed prefix: the plain prefix followed by
                // abc?t=5 becomes the embed prefix plus /abc/?autoplay=true.
                extractVideoId(inputUrl, rutubeWebVideoUrlPattern)?.let {
                    buildUrlWithAutoplayTag(validPattern, it)
                }
            }
            // An embed link keeps its prefix; any query it had is replaced with the autoplay one.
            inputUrl.startsWith(rutubeEmbedWebVideoUrlPattern) -> {
                val validPattern = rutubeEmbedWebVideoUrlPattern
                extractVideoId(inputUrl, rutubeEmbedWebVideoUrlPattern)?.let {
                    buildUrlWithAutoplayTag(validPattern, it)
                }
            }
            inputUrl.startsWith(dzenEmbedWebVideoUrlPattern) -> {
                val validPattern = dzenEmbedWebVideoUrlPattern
                extractVideoId(inputUrl, dzenEmbedWebVideoUrlPattern)?.let {
                    buildUrlWithAutoplayTag(validPattern, it)
                }
            }

            else -> null
        }
    }
}
