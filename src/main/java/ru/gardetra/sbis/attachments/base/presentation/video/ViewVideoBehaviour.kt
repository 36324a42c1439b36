/*
 * Chooses how to open a video attachment: play it in the app's player when possible, otherwise
 * hand it to another app or to a backend open action. viewVideo walks these options in order and
 * stops at the first that succeeds. Each viewBy helper takes one source from the model, passes it
 * with a file name to the caller's showPlayer callback, and reports whether it did so. The file
 * name and local uri come only from models that implement the matching property interfaces.
 */
package ru.gardetra.sbis.attachments.base.presentation.video

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.presentation.mimeTypeFromExtension
import ru.gardetra.sbis.attachments.base.presentation.openFileInAnotherApp
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.convertedVideoUrl
import ru.gardetra.sbis.attachments.models.originalUrl
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.extension
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Вынесена логика выбора варианта открытия видео.
 * Закрыта сборка видео интента, открытие в плеере.
 */
internal class ViewVideoBehaviour @Inject constructor(
    private val appContext: Context,
    private val videoPlayer: VideoPlayer,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer
) {

    /**
     * Checks whether any installed activity accepts a view intent for the MIME type derived from
     * the extension. The intent carries no data, so only the type is matched.
     */
    private fun canOpenInAnotherApp(extension: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(null, mimeTypeFromExtension(extension))
        return CommonUtils.hasActivitiesForProcessingIntent(appContext, intent)
    }

    /**
     * These helpers return null for models that lack the property interface, and callers treat
     * that as a missing value.
     */
    private fun AttachmentModel.getExtension() = (this as? AttachmentFileNameModel)?.extension

    private fun AttachmentModel.getFileName() = (this as? AttachmentFileNameModel)?.fileName

    private fun AttachmentModel.getLocalUri() = (this as? AttachmentLocalUriModel)?.localUri

    /**
     * Returns false without calling showPlayer when the model has no local uri. Otherwise it plays
     * the uri under the file name, or under the model name when the file name is absent.
     */
    private fun viewByLocalUri(attachmentModel: AttachmentModel, showPlayer: (String, String) -> Unit): Boolean {
        val localUri = attachmentModel.getLocalUri() ?: return false
        val fileName = attachmentModel.getFileName() ?: attachmentModel.name
        showPlayer(localUri, fileName)
        return true
    }

    /**
     * Works like viewByLocalUri, but for the converted video url.
     */
    private fun viewByConvertedUrl(attachmentModel: AttachmentModel, showPlayer: (String, String) -> Unit): Boolean {
        val convertedUrl = attachmentModel.convertedVideoUrl ?: return false
        val fileName = attachmentModel.getFileName() ?: attachmentModel.name
        showPlayer(convertedUrl, fileName)
        return true
    }

    /**
     * Unlike the other two helpers, this takes the file name from the model's fileName() extension
     * rather than from the property interface.
     */
    private fun viewByOriginalUrl(attachmentModel: AttachmentModel, showPlayer: (String, String) -> Unit): Boolean {
        val originalUrl = attachmentModel.originalUrl ?: return false
        val fileName = attachmentModel.fileName()
        showPlayer(originalUrl, fileName)
        return true
    }

    /**
     * Запустить воспроизведение видео, по которому пришла информация.
     * Все действия проверяют файл отдельно.
     * Если файл был перевыбран с телефона, его надо открывать по uri без обращений на бек.
     * Если файл вложился на бек - запрашиваем линки.
     */
    fun viewVideo(
        blObjectName: String,
        videoModel: AttachmentModel,
        showPlayer: (String, String) -> Unit
    ) {
        // A null extension skips the player check here and also the availability check further
        // down.
        val extension = videoModel.getExtension()
        // Проверка на то, что формат видео поддерживается нашим плеером
        if (extension != null && videoPlayer.isSupportedFormat(extension)) {
            // Пытаемся открыть по локальному uri, затем по сконвертированной ссылке, затем по оригинальной
            val opened = viewByLocalUri(
                attachmentModel = videoModel,
                showPlayer = showPlayer
            ) || viewByConvertedUrl(
                attachmentModel = videoModel,
                showPlayer = showPlayer
            ) || viewByOriginalUrl(
                attachmentModel = videoModel,
                showPlayer = showPlayer
            )
            // If the extension is supported and all three sources fail, the converted url is
            // already known to be null. The retry below therefore only helps when the extension is
            // missing or unsupported.
            if (opened) {
                return
            }
        }

        // Сконвертированное видео пробуем проиграть вне зависимости от расширения исходного файла
        if (viewByConvertedUrl(videoModel, showPlayer)) {
            return
        }

        // Открываем видео через общие методы открытия локального файла или поиска приложения,
        // способного обработать видео интент
        if (extension != null && !canOpenInAnotherApp(extension)) {
            // Ends with a toast when the extension is known but no app can handle its type. The
            // file name in the message comes from the property interface only.
            SbisPopupNotification.pushToast(appContext, appContext.getString(R.string.file_can_not_be_open, videoModel.getFileName()))
            return
        }
        // A local file goes straight to another app. Otherwise the backend open action is built,
        // and if the factory returns null nothing further happens.
        val localUri = videoModel.getLocalUri()
        if (localUri != null) {
            openFileInAnotherApp(
                context = appContext,
                localUri = localUri,
                name = videoModel.getFileName() ?: videoModel.name
            )
            return
        }
        localActionFactory.create(
            attachmentId = videoModel.id,
            blObjectName = blObjectName,
            actionType = AttachmentActionType.OPEN
        )?.let(actionPerformer::performAction)
    }
}
