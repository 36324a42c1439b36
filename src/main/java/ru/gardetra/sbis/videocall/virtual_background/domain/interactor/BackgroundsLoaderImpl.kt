/*
 * Manages virtual-background images on disk. It builds a fixed list of CDN image URLs and
 * downloads them through the attachments loading manager, either into a shared folder or into a
 * per-user cloud cache folder. It also copies images the user picks into a per-user personal
 * folder, and lists what is stored. All folders sit under one base folder in the internal-storage
 * cache and are created lazily on first access. The per-user folders are named by the current
 * person id, so any call that touches them fails when no person id is available.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Загрузчик фонов для виртуального бэкграунда.
 * @see BackgroundsLoader
 */
internal class BackgroundsLoaderImpl(
    private val context: Context,
    private val internalStorage: SbisInternalStorage,
    private val loadingManager: AttachmentsLoadingManager,
    private val loginInterface: LoginInterface,
) : BackgroundsLoader {

    /**
     * Базовая директория для фонов
     */
    private val baseBackgroundsDir by lazy {
        // Lazy creation runs mkdirs on first use, on whichever thread touches it first. The
        // general, personal and cloud folders all resolve this base folder first.
        createSubDir(internalStorage.cacheDir(), VIRTUAL_BACKGROUNDS_DIR_NAME)
    }

    /**
     * Директория для общих фонов
     */
    private val generalBackgroundsDir by lazy {
        createSubDir(baseBackgroundsDir, GENERAL_DIR_NAME)
    }

    /**
     * Базовая директория для личных фонов
     */
    private val personalBackgroundsDir by lazy {
        createSubDir(baseBackgroundsDir, PERSONAL_BACKGROUNDS_DIR_NAME)
    }

    /**
     * Базовая директория для кэша личных фонов, загруженных из облака.
     */
    private val cloudPersonalCacheDir by lazy {
        createSubDir(baseBackgroundsDir, CLOUD_PERSONAL_CACHE_DIR_NAME)
    }

    @WorkerThread
    private fun createSubDir(parentDir: File, subDirName: String): File {
        // The mkdirs result is ignored, so an existing folder and a failed creation both return
        // the File. If creation failed, a later listFiles returns null, and the listing methods
        // turn that into an empty list.
        val subDir = File(parentDir, subDirName)
        subDir.mkdirs()
        return subDir
    }

    @WorkerThread
    override fun allCloudUrlsForLoading(): Set<Uri> {
        // Replaces every "online" in the host with "cdn", ignoring case, then fills host and index
        // into the template. The inclusive range 1..23 yields 23 URLs; for example, index 5 gives
        // background-5.jpg on the rewritten host.
        val host = HostDataProvider.getHost().url.replace(
            oldValue = ONLINE_PREFIX,
            newValue = CDN_PREFIX,
            ignoreCase = true
        )
        return (MIN_FILE_INDEX..MAX_FILE_INDEX)
            .map { index -> Uri.parse(String.format(URL_TEMPLATE, host, index)) }
            .toSet()
    }

    @WorkerThread
    override fun copyToPersonalBackgrounds(srcFileUri: Uri) {
        // A null stream from the content resolver becomes an IOException, so callers get a single
        // failure type.
        val inputStream = context.contentResolver.openInputStream(srcFileUri)
            ?: throw IOException("Failed to open input stream for $srcFileUri")

        // Приоритет: lastPathSegment -> fallback имя файла
        val fileName = toLocalFileName(srcFileUri.lastPathSegment) ?: "background_${System.currentTimeMillis()}.jpg"
        val dstFile = File(getUserPersonalDir(), fileName)

        // Both streams are closed by use even when copyTo throws, though a partly written file can
        // remain.
        inputStream.use { input ->
            FileOutputStream(dstFile).use { output ->
                input.copyTo(output)
            }
        }

        Timber.v("Copied personal background to ${dstFile.absolutePath}")
    }

    @WorkerThread
    override suspend fun downloadBackgrounds(urls: List<Uri>) {
        // Shared CDN images go to the general folder, which is not tied to any person id.
        downloadTo(generalBackgroundsDir, urls)
    }

    @WorkerThread
    override suspend fun downloadPersonalBackgrounds(urls: List<Uri>) {
        // If no person id is available, getUserCloudPersonalCacheDir throws IllegalStateException
        // before any download starts.
        downloadTo(getUserCloudPersonalCacheDir(), urls)
    }

    @WorkerThread
    override fun getCloudPersonalCacheBackgroundsUri(): List<Uri> {
        // Sorted oldest first by modification time, so the newest downloads come last.
        return getUserCloudPersonalCacheDir().listFiles()
            ?.asSequence()
            ?.sortedBy { file -> file.lastModified() }
            ?.map(Uri::fromFile)
            ?.toList()
            ?: emptyList()
    }

    @WorkerThread
    override fun getGeneralBackgroundsUri(): List<Uri> {
        // There is no sort here, so the order follows listFiles and is not guaranteed.
        return generalBackgroundsDir.listFiles()?.asSequence()?.map(Uri::fromFile)?.toList() ?: emptyList()
    }

    @WorkerThread
    override fun getNotLoadedBackgrounds(): List<Uri> {
        // Общие фоны (CDN), уже скачанные или скопированные в приложение (general/personal/cloud_personal_cache).
        val downloadedAnyBackgroundsFileNames: Set<String> =
            (getGeneralBackgroundsUri() + getPersonalBackgroundsUri() + getCloudPersonalCacheBackgroundsUri())
                .mapNotNull { it.lastPathSegment }
                .map { it.substringBefore("?").lowercase() }
                .toSet()

        // Возвращаем только те URL'ы, для которых файл отсутствует на диске.
        return allCloudUrlsForLoading().mapNotNull {
            it.lastPathSegment?.let { url ->
                val fileName = url.substringBefore("?").lowercase()
                val file = File(generalBackgroundsDir, fileName)
                val filePersonal = File(getUserPersonalDir(), fileName)
                val fileCloudPersonalCache = File(getUserCloudPersonalCacheDir(), fileName)

                // Any one hit drops the URL. For example, background-7.jpg in the personal folder
                // removes the index-7 URL. The set also catches stored files whose names differ
                // only in case, which the exists checks on the lowercased name can miss.
                if (file.exists()
                    || filePersonal.exists()
                    || fileCloudPersonalCache.exists()
                    || fileName in downloadedAnyBackgroundsFileNames) {
                    null
                } else {
                    it
                }
            }
        }
    }

    @WorkerThread
    override fun getPersonalBackgroundsUri(): List<Uri> {
        return getUserPersonalDir().listFiles()
            ?.asSequence()
            ?.sortedBy { file -> file.lastModified() }
            ?.map(Uri::fromFile)
            ?.toList()
            ?: emptyList()
    }

    private suspend fun downloadTo(dir: File, urls: List<Uri>) {
        val failures =
            coroutineScope {
                // At most four downloads run at once; the other async blocks suspend on the
                // semaphore until a permit frees.
                val limiter = Semaphore(permits = LOADING_IMAGE_PARALLEL_LIMIT)

                urls
                    .map { url ->
                        async {
                            limiter.withPermit {
                                // Отмену пробрасываем дальше, остальные ошибки собираем
                                val result = try {
                                    Result.success(downloadFile(uri = url, dir = dir))
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Throwable) {
                                    Result.failure(e)
                                }
                                result.exceptionOrNull()
                            }
                        }
                    }.awaitAll()
                    .filterNotNull()
            }

        // This runs only after every download has ended. The message counts failures against
        // requested URLs, for example "2 of 23", and the first failure becomes the cause.
        if (failures.isNotEmpty()) {
            throw IOException("Failed to download ${failures.size} of ${urls.size} backgrounds", failures.first())
        }
    }

    /**
     * Оставляет от сегмента пути только имя файла без каталогов.
     */
    private fun toLocalFileName(pathSegment: String?): String? =
        pathSegment
            ?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }

    private suspend fun downloadFile(uri: Uri, dir: File) {
        // A URL without a usable last segment fails here with IllegalArgumentException, which
        // downloadTo collects like any other failure.
        val fileName = requireNotNull(toLocalFileName(uri.lastPathSegment)) { "No file name in $uri" }
        val loadingRequest =
            DownloadByUrlRequest(
                uri.toString(),
                fileName,
                destination = dir
            )
        // The Rx result is awaited to get the Download handle; waitForCompletion then suspends
        // until the download reaches a final state.
        val download = loadingManager.download(loadingRequest).await()
        waitForCompletion(download)

        val downloadedFile = fileName?.let { File(dir, it) }
        // A missing or empty file after a completed state is only logged; it is not reported as a
        // failure to downloadTo.
        if (downloadedFile == null || !downloadedFile.exists()) {
            Timber.w(
                "Background download completed but file missing. uri=%s destination=%s fileName=%s",
                uri, dir.absolutePath, fileName
            )
        } else if (downloadedFile.length() == 0L) {
            Timber.w("Background file is empty (size=0). uri=%s path=%s", uri, downloadedFile.absolutePath)
        }
    }

    @WorkerThread
    private fun getUserCloudPersonalCacheDir(): File {
        // The person id is read on every call, so a different person gets a different folder.
        // error throws IllegalStateException when the id is null.
        val personId = loginInterface.getCurrentPersonId() ?: error("currentPersonId is null")
        return createSubDir(cloudPersonalCacheDir, personId)
    }

    /**
     * Возвращает локальную папку текущего пользователя с личными фонами.
     */
    @WorkerThread
    private fun getUserPersonalDir(): File {
        val personId = loginInterface.getCurrentPersonId() ?: error("currentPersonId is null")
        // Follows the same person-id rule as the cloud cache folder, and the folder is created on
        // demand.
        return createSubDir(personalBackgroundsDir, personId)
    }

    private suspend fun waitForCompletion(download: Download) {
        // The current state is merged with later change events, which covers a download that had
        // already ended before subscribing; the first final state wins. Any state other than
        // DownloadCompleted becomes an IOException.
        val finalState =
            download.stateChangedEvents
                .mergeWith(Observable.fromCallable { download.state })
                .filter { it.isFinal() }
                .firstOrError()
                .await()

        if (finalState !is DownloadCompleted) {
            throw IOException("Background download failed: $finalState")
        }
    }

    /**
     * The when over states has no else branch. Waiting for network counts as final here, so a
     * download paused for connectivity is reported as failed rather than waited on.
     */
    private fun DownloadState.isFinal(): Boolean =
        when (this) {
            is DownloadInProcessing, is PdfGenerationInProcessing -> false
            is DownloadCompleted,
            is DownloadWaitingNetwork,
            is DownloadFailure,
            is DownloadCancel -> true
        }

    companion object {

        private const val VIRTUAL_BACKGROUNDS_DIR_NAME = "VirtualBackgrounds"
        private const val GENERAL_DIR_NAME = "general"
        private const val PERSONAL_BACKGROUNDS_DIR_NAME = "personal"
        private const val CLOUD_PERSONAL_CACHE_DIR_NAME = "cloud_personal_cache"
        private const val URL_TEMPLATE = "https://%s/cdn/VideoRC/img/1.0.4/background-%s.jpg"
        private const val CDN_PREFIX = "cdn"
        private const val ONLINE_PREFIX = "online"
        private const val MIN_FILE_INDEX = 1
        /**
         * Inclusive upper bound of the index range used by allCloudUrlsForLoading.
         */
        private const val MAX_FILE_INDEX = 23
        /**
         * Semaphore permit count in downloadTo.
         */
        private const val LOADING_IMAGE_PARALLEL_LIMIT = 4
    }
}
