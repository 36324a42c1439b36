/*
 * Resolves the video URI given to the player into the URI that will be played, and asks for
 * storage read permission when it is needed. The ResolveMedia action starts resolveMedia. It finds
 * the local path on the IO dispatcher and, for file URIs on Android 13 and later, looks for a
 * matching MediaStore record. If no record is found and the file lies in the external storage
 * directory without read permission, it publishes a permission request label and stops. The
 * PermissionResult intent then either restarts resolution or dispatches the denial message. Every
 * label and message is sent through the Main dispatcher.
 */
package ru.gardetra.sbis.attachments.video_player.video.v2.store

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeAction
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeIntent
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeLabel
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeMessage
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeState
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.mediaplayer.MediaInfo
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import timber.log.Timber

private const val CHECK_CLEARTEXT_TRAFFIC_PERMITTED = false

/**
 * Исполнитель бизнес логики тюбика
 *
 * @see SbisTubeAction
 * @see SbisTubeIntent
 * @see SbisTubeLabel
 * @see SbisTubeMessage
 * @see SbisTubeState
 */
@UnstableApi
internal class SbisTubeExecutor(
    private val appContext: Context,
    private val mediaUri: Uri,
    private val sbisExternalStorage: SbisExternalStorage,
) : CoroutineExecutor<SbisTubeIntent, SbisTubeAction, SbisTubeState, SbisTubeMessage, SbisTubeLabel>() {

    private fun log(message: String) {
        Timber.tag("SbisTube").d("[Executor uri=$mediaUri] $message")
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Finishes in exactly one of two ways: it dispatches MediaResolved, or it publishes
     * RequestStoragePermission and waits for a PermissionResult intent.
     */
    private fun resolveMedia() {
        log("resolveMedia: start")
        scope.launch {
            // A null path means the URI has no local file behind it, so the original URI is
            // dispatched unchanged and no permission check is made.
            val localPath = withContext(Dispatchers.IO) { FileUriUtil.getPath(appContext, mediaUri) }
            var resolvedUri = mediaUri

            if (localPath != null) {
                // The MediaStore lookup is done only for file-scheme URIs on API 33 and later; on
                // other paths ownedUri stays null and the permission check below applies.
                val ownedUri = if (mediaUri.scheme == ContentResolver.SCHEME_FILE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    findOwnedContentUri(localPath)
                } else {
                    null
                }
                resolvedUri = ownedUri ?: mediaUri
                // When a MediaStore content URI is found, no storage permission is checked.
                if (ownedUri == null) {
                    val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_VIDEO
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                    val isExternalLocalStorage = isExternalStorage(localPath)
                    // Only paths inside the external storage directory need the permission; other
                    // local paths resolve straight away.
                    if (isExternalLocalStorage && !isPermissionGranted(appContext, readPermission)) {
                        log("resolveMedia: requesting storage permission $readPermission for local path $localPath")
                        safePublish(SbisTubeLabel.RequestStoragePermission(readPermission))
                        // Returns without MediaResolved, so the state keeps no media until
                        // onPermissionResult runs again.
                        return@launch
                    }
                }
            }
            log("resolveMedia: resolved to $resolvedUri")
            safeDispatch(SbisTubeMessage.MediaResolved(MediaInfo(resolvedUri)))
        }
    }

    /**
     * A grant runs the whole resolution again from the start, which re-checks the permission
     * rather than trusting the flag.
     */
    private fun onPermissionResult(granted: Boolean) {
        log("onPermissionResult: granted=$granted")
        if (granted) {
            resolveMedia()
        } else {
            safeDispatch(
                SbisTubeMessage.PermissionDenied(
                    ru.gardetra.sbis.mediaplayer.R.string.media_sbis_tube_denied_reading_external_storage
                )
            )
        }
    }

    /**
     * Ищет в MediaStore content-URI для локального файла по связке
     * (имя файла, путь папки относительно корня внешнего хранилища).
     * Возвращает null, если запись не найдена.
     */
    private suspend fun findOwnedContentUri(localPath: String): Uri? = withContext(Dispatchers.IO) {
        val internalFile = File(localPath)
        val displayName = internalFile.name
        val downloadsRoot = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .absolutePath
        // For example, downloadsRoot "/storage/emulated/0/Download" becomes the prefix
        // "/storage/emulated/0/". The parent "/storage/emulated/0/Movies/Clips" then gives
        // "Movies/Clips/". If the parent does not start with that prefix, its full absolute path
        // is used. "Download/" is used only when the file has no parent.
        val relativeDir = internalFile.parentFile?.absolutePath
            ?.removePrefix(downloadsRoot.removeSuffix(Environment.DIRECTORY_DOWNLOADS))
            ?.let { "$it/" }
            ?: "Download/"
        val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)
        val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} = ? AND ${MediaStore.Files.FileColumns.RELATIVE_PATH} = ?"
        val selectionArgs = arrayOf(displayName, relativeDir)
        // A null cursor also yields null, through the safe call on use.
        appContext.contentResolver.query(collection, projection, selection, selectionArgs, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@withContext null
            // Takes only the first matching row when several records share the same name and
            // folder.
            ContentUris.withAppendedId(collection, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)))
        }
    }

    /**
     * This is a substring match, not a prefix match, so the directory path may appear anywhere in
     * the checked path.
     */
    private fun isExternalStorage(path: String): Boolean = path.contains(sbisExternalStorage.externalStorageDir.dir.absolutePath)

    /**
     * Publishing and dispatching always happen on the Main dispatcher, whatever context the caller
     * is running in.
     */
    private fun inMain(block: CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }

    private fun safePublish(label: SbisTubeLabel) {
        inMain {
            publish(label)
        }
    }

    private fun safeDispatch(message: SbisTubeMessage) {
        inMain {
            dispatch(message)
        }
    }

    override fun executeIntent(intent: SbisTubeIntent, getState: () -> SbisTubeState) {
        when (intent) {
            is SbisTubeIntent.PermissionResult -> onPermissionResult(intent.granted)
        }
    }

    override fun executeAction(action: SbisTubeAction, getState: () -> SbisTubeState) {
        when (action) {
            is SbisTubeAction.ResolveMedia -> resolveMedia()
        }
    }
}
