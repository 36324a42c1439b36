package ru.gardetra.sbis.videocall.camera.processing.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Загрузчик изображений для замены фона [VirtualBackground].
 *
 * @param fileUriUtil интерфейс для работы c URI файлов.
 * @param scope area for load data.
 */
internal class VirtualBackgroundBitmapLoader(
    private val fileUriUtil: FileUriUtil,
    private val scope: CoroutineScope
) {

    private var backgroundLoadingJob: Job? = null

    /**
     * Загрузчик изображений для замены фона.
     *
     * @param appContext контекст приложения.
     * @param scope area for load data.
     */
    constructor(
        appContext: Context,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ) : this(FileUriUtil(appContext), scope)

    /**
     * Очистить ресурсы загрузчика.
     */
    fun clear() {
        // Cancelling drops a pending delivery. Nulling the field makes repeated calls harmless.
        backgroundLoadingJob?.cancel()
        backgroundLoadingJob = null
    }

    /**
     * Метод для загрузки изображения.
     *
     * @param background модель данных для описания нового фона.
     * @param onResult слушатель загруженного результата.
     */
    fun loadBitmap(background: VirtualBackground, onResult: (Bitmap) -> Unit) {
        // The job runs in the given scope. With the default constructor that is the IO dispatcher
        // under a SupervisorJob, so a failed load does not cancel its sibling jobs.
        backgroundLoadingJob?.cancel()
        backgroundLoadingJob = scope.launch {
            val bitmap: Bitmap? = if (background.uri != null) {
                // Any exception from opening or decoding is logged and becomes null. A null stream
                // or undecodable data also gives null.
                runCatching {
                    fileUriUtil.openInputSteam(requireNotNull(background.uri))?.use(BitmapFactory::decodeStream)
                }.onFailure {
                    log("VirtualBackgroundBitmapLoader: load bitmap error for background $background: $it")
                }.getOrNull()
            } else {
                log("VirtualBackgroundBitmapLoader: load bitmap error - uri is null for background $background")
                null
            }

            // onResult runs only for a decoded bitmap and always on the main thread. Failures
            // never reach the caller.
            if (bitmap != null) {
                withContext(Dispatchers.Main) {
                    onResult(bitmap)
                }
            }
        }
    }
}
