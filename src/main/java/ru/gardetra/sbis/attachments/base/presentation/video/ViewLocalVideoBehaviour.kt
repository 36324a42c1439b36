package ru.gardetra.sbis.attachments.base.presentation.video

import android.content.Context
import android.net.Uri

import ru.gardetra.sbis.attachments.base.presentation.openFileInAnotherApp
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Реализована проверка расширения файла на поддержку в плеере.
 * Если расширения нет в списке поддерживаемых в [VideoPlayer] (возвращается false),
 * тогда файл открывается через поиск приложений, обрабатывающих видео интент.
 */
fun viewLocalVideo(
    context: Context,
    videoPlayer: VideoPlayer,
    localUri: String,
    replaceCloseByBackArrow: Boolean
) {
    // An unresolved name becomes empty, which also makes the extension empty. "clip.mp4" gives
    // "mp4", and a name without a dot gives "". The same name is passed on as the title.
    val fileName = FileUriUtil.getFileName(context, Uri.parse(localUri))
        .orEmpty()

    // Расширение видео файла из имени файла
    val extension = fileName.substringAfterLast('.', "")

    // Если расширение поддерживается плеером - проигрываем в плеере
    if (videoPlayer.isSupportedFormat(extension)) {
        videoPlayer.playVideoByUri(context, localUri, fileName, replaceCloseByBackArrow)
    }
    else {
        // Если не поддерживается - пытаемся открыть в другом приложении
        openFileInAnotherApp(context, localUri, fileName)
    }
}
