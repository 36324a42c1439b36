package ru.gardetra.sbis.videocall.v2.data.sound.ringtone

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.await
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Кэш входящего рингтона в папке текущего пользователя.
 *
 * Папка выбирается по [LoginInterface.getCurrentPersonId]: `filesDir/videocall_v2_ringtones/{personId}/`.
 * Файл скачивается через [AttachmentsLoadingManager] с кастомной папкой [DownloadByUrlRequest.customDownloadFolder].
 */
class IncomingRingtoneStore(
    context: Context,
    private val loadingManager: AttachmentsLoadingManager,
    private val loginInterface: LoginInterface
) {
    private val appContext = context.applicationContext
    private val lock = Any()

    /** Возвращает директорию текущего пользователя или `null`, если пользователь не залогинен. */
    private fun ringtonesDir(): File? {
        val userId = loginInterface.getCurrentPersonId() ?: return null
        return File(appContext.filesDir, "$RINGTONES_DIR_NAME/$userId").apply { mkdirs() }
    }

    /** Скачивает [ringtone] в папку текущего пользователя. */
    suspend fun download(ringtone: IncomingRingtone) {
        // The lock covers only resolving and creating the folder, not the download. With no
        // logged-in user this throws IllegalStateException.
        val dir = synchronized(lock) { ringtonesDir() }
            ?: error("no current user")
        val download = loadingManager.download(
            DownloadByUrlRequest(
                url = ringtone.url,
                fileName = ringtone.fileName,
                destination = dir
            )
        ).await()
        // Starting with the current state covers a download that already finished before
        // subscribing, which would otherwise emit no further event. If no final state arrives
        // within 60 s, a TimeoutException is thrown.
        val finalState = download.stateChangedEvents.startWith(download.state)
            .filter { it is DownloadCompleted || it is DownloadFailure }
            .firstOrError()
            .timeout(DOWNLOAD_TIMEOUT_SEC, TimeUnit.SECONDS)
            .await()
        if (finalState is DownloadFailure) error(finalState.cause.userMessage)
    }

    /** Файл рингтона в папке текущего пользователя или `null`. */
    fun getFile(): File? = synchronized(lock) {
        // Any file in the user's folder counts as the ringtone. Returns null when no user is
        // logged in, the folder is empty, or listFiles returns null.
        ringtonesDir()?.listFiles()?.firstOrNull()
    }

    /** Имя файла рингтона (без пути) или `null`. */
    fun getFileName(): String? = getFile()?.name

    /** Удаляет файл рингтона из папки текущего пользователя. */
    fun remove() {
        // getFile takes the same lock again, which is allowed because JVM monitors are reentrant.
        // Delete failures are logged, not thrown.
        runCatching { synchronized(lock) { getFile()?.delete() } }
            .onFailure { Timber.tag("Videocall.Sound").w(it, "delete failed") }
    }

    private companion object {
        const val RINGTONES_DIR_NAME = "videocall_v2_ringtones"
        const val DOWNLOAD_TIMEOUT_SEC = 60L
    }
}
