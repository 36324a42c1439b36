/*
 * Checks WebVideoViewerArgs.createOrNull. Three rutube and dzen links give arguments whose
 * videoUrl and id both equal the link. Another host, plain http, an upper-case host, a dzen video
 * path and an empty string all give null.
 */
package ru.gardetra.sbis.viewer.decl.viewer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Просмотр веб-видео: аргументы создаются только для ссылок на поддерживаемые видеохостинги.
 */
class WebVideoViewerArgsTest {

    @Test
    fun `arguments are made for rutube and dzen links and keep the link as id`() {
        // Covers a rutube video path, a rutube embed path and a dzen embed path.
        listOf(
            "https://rutube.ru/video/abc/",
            "https://rutube.ru/play/embed/abc",
            "https://dzen.ru/embed/abc"
        ).forEach { url ->
            val args = WebVideoViewerArgs.createOrNull("Video", url, "")
            // With ?. a null result shows up as a mismatch against the link rather than as an
            // exception.
            assertEquals(url, args?.videoUrl)
            assertEquals(url, args?.id)
        }
    }

    @Test
    fun `other hosts, schemes and letter cases are refused`() {
        // Each refused link differs from an accepted one in a single respect: host, scheme, letter
        // case or path. The empty string is refused as well.
        listOf(
            "https://youtube.com/watch?v=abc",
            "http://rutube.ru/video/abc/",
            "https://RUTUBE.ru/video/abc/",
            "https://dzen.ru/video/abc",
            ""
        ).forEach { url ->
            assertNull(url, WebVideoViewerArgs.createOrNull("Video", url, ""))
        }
    }
}
