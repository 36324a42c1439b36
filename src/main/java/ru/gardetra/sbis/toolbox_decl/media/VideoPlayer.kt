package ru.gardetra.sbis.toolbox_decl.media

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Встроенный видеоплеер.
 */
interface VideoPlayer : Feature {

    /** Поддерживает ли плеер формат с расширением [extension]. */
    fun isSupportedFormat(extension: String): Boolean

    /** Воспроизводит видео по адресу [uri] с заголовком [title]. */
    fun playVideoByUri(context: Context, uri: String, title: String, replaceCloseByBackArrow: Boolean)
}
