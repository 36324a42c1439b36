package ru.gardetra.sbis.attachments.ui.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.schedulers.Schedulers
import java.io.File
import ru.gardetra.sbis.attachments.models.action.AttachmentLocalActionType
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.openFromInternalStorage
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Выполняет действия [AttachmentLocalActionType] над локальными файлами вложений.
 * Файлы-ссылки распознаются по расширению: из них читается ссылка и действие выполняется над ней.
 *
 * @param appContext контекст приложения.
 * @param openLinkController контроллер открытия ссылок.
 * Может не указываться - тогда ссылка открывается через системный Intent.
 * @param urlFileReader сервис для чтения ссылки из файла-ссылки.
 */
class AttachmentLocalActionPerformer(
    private val appContext: Context,
    private val openLinkController: OpenLinkController?,
    private val urlFileReader: UrlFileReader
) {

    /**
     * Обработчик отправки файла по BLE.
     */
    var startSendingByBle: ((Uri) -> Unit)? = null

    /**
     * Является ли данный файл файлом-ссылкой по расширению файла.
     */
    private fun isUrlFile(absolutePath: String): Boolean {
        // Everything after the last dot is compared case-insensitively: "/docs/link.Url" gives
        // "Url" and counts as a link file. A path without a dot yields the whole path, which
        // matches none of the four.
        val extension = absolutePath
            .substringAfterLast('.')
        return extension.equals("URL", ignoreCase = true)
                || extension.equals("ISB", ignoreCase = true)
                || extension.equals("SSB", ignoreCase = true)
                || extension.equals("SSBX", ignoreCase = true)
    }

    /**
     * Открытое указанного файла в подходящем по возможностям приложении.
     */
    private fun openFile(absolutePath: String) {
        openFromInternalStorage(absolutePath, appContext)
    }

    /**
     * Открытие указанной ссылки в подходящем по возможностям приложении.
     */
    private fun openUrl(url: String) {
        // A supplied controller always takes precedence. The system Intent is only a fallback.
        if (openLinkController != null) {
            openLinkController.processAndForget(url)
        } else {
            // NEW_TASK is required because the activity is started from the application context,
            // not an Activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no app can handle the link, a toast is shown instead of letting the exception
            // escape.
            try {
                appContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                SbisPopupNotification.pushToast(
                    appContext,
                    ru.gardetra.sbis.attachments.ui.R.string.attachments_ui_not_found_apps_for_viewing_url
                )
            }
        }
    }

    /**
     * Выполняет указанное действие в отношении файла БЕЗ проверки файла-ссылки.
     * Файл-ссылка будет обработан как обычный файл, поэтому предпочтительно использовать [performFileAction].
     */
    private fun performFileActionForce(
        absolutePath: String,
        actionType: AttachmentLocalActionType
    ) {
        when (actionType) {
            AttachmentLocalActionType.OPEN -> openFile(absolutePath)
            AttachmentLocalActionType.SHARE -> shareFile(absolutePath)
            AttachmentLocalActionType.SHARE_BY_BLE -> shareFileByBle(absolutePath)
        }
    }

    /**
     * Обрабатывает указанное действие в отношении ссылки, находящейся в файле-ссылке.
     */
    private fun performUrlAction(
        url: String,
        actionType: AttachmentLocalActionType
    ) {
        when (actionType) {
            AttachmentLocalActionType.OPEN -> openUrl(url)
            AttachmentLocalActionType.SHARE -> shareUrl(url)
            // performFileAction never sends SHARE_BY_BLE down the link path, so this branch is not
            // reached through it.
            AttachmentLocalActionType.SHARE_BY_BLE -> safeThrow(IllegalStateException("Required value was null"))
        }
    }

    /**
     * Читает URL файла-ссылки и выполняет указанное действие в отношении ссылки.
     * Если ссылку прочитать не удалось, действие выполняется над самим файлом.
     */
    private fun performUrlFileAction(
        absolutePath: String,
        actionType: AttachmentLocalActionType
    ): Completable {
        // The file is read on the io scheduler and the action runs on the main thread. An empty or
        // blank link falls back to handling the link file as a regular file. An error from readUrl
        // ends the Completable with that error, and no action is taken.
        return Completable.fromSingle(
            Single.fromCallable { urlFileReader.readUrl(absolutePath) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { url ->
                    if (!url.isNullOrBlank()) {
                        performUrlAction(url, actionType)
                    } else {
                        performFileActionForce(absolutePath, actionType)
                    }
                }
        )
    }

    /**
     * Совместное использовании указанного файла с иными приложениями.
     */
    private fun shareFile(absolutePath: String) {
        CommonUtils.shareFile(appContext, absolutePath)
    }

    /**
     * Совместное использовании указанного файла с иными приложениями по BLE.
     */
    private fun shareFileByBle(absolutePath: String) {
        // Read the property once so the check and the call below see the same handler.
        val startSendingByBle = startSendingByBle
        if (startSendingByBle == null) {
            val error = IllegalArgumentException("Required value was null")
            // в отладочной сборке отсутствие обработчика - ошибка, иначе только логируется
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }
        // In a release build with no handler, this does nothing after logging.
        startSendingByBle?.invoke(Uri.fromFile(File(absolutePath)))
    }

    /**
     * Совместное использовании указанной ссылки с иными приложениями.
     */
    private fun shareUrl(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
            // NEW_TASK is needed for the same reason as in openUrl.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        appContext.startActivity(intent)
    }

    /**
     * Выполняет указанное действие в отношении файла, автоматически проверяя наличие ссылки.
     * Метод не обрабатывает файл сразу же при вызове и требует подписки.
     */
    @CheckReturnValue
    fun performFileAction(
        absolutePath: String,
        actionType: AttachmentLocalActionType
    ): Completable {
        // BLE sending always transfers the file itself, even for link files. Nothing runs until
        // subscription.
        return if (actionType != AttachmentLocalActionType.SHARE_BY_BLE && isUrlFile(absolutePath)) {
            performUrlFileAction(absolutePath, actionType)
        } else {
            // Runs on the subscribing thread with no scheduler switch, unlike the link path, which
            // delivers on the main thread.
            Completable.fromAction { performFileActionForce(absolutePath, actionType) }
        }
    }
}
