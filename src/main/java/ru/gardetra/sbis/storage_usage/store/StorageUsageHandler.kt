/*
 * Answers the module's business-logic requests on the device side: it reports the total and free
 * space of the first external storage root, and shows a storage-cleanup dialog when told that
 * space is insufficient. Storage info is read from the file system again on every call, through
 * rootDirs and then statFs. The dialog is created once, on first use, and shown in a coroutine of
 * the given scope.
 */
package ru.gardetra.sbis.storage_usage.store

import android.app.Application
import android.os.Environment
import android.os.StatFs
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageInfo
import ru.gardetra.sbis.app_settings.storage.generated.NotificationCode
import ru.gardetra.sbis.app_settings.storage.generated.UiStorageUsageHandler
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.ui.StorageUsageInsufficientDialog

/**
 * Реализация обработчика взаимодействия со стороны бизнес-логики модуля.
 *
 * @param appContext - экземпляр приложения.
 * @param scope - область, в рамках которой выполняются команды бизнес-логики.
 * @param insufficientDialog - диалог с рекомендацией очистить хранилище.
 */
internal class StorageUsageHandler(
    private val appContext: Application,
    private val scope: CoroutineScope,
    private val insufficientDialog: Lazy<StorageUsageInsufficientDialog> = lazy { StorageUsageInsufficientDialog() }
) : UiStorageUsageHandler {

    // Holds the latest dialog-showing coroutine so that a repeated notification can cancel it
    // before starting a new one; null until the first notification.
    private var insufficientDialogJob: Job? = null

    // Recomputed on each access. Each non-null app files dir is cut at its first "/Android", so
    // /storage/emulated/0/Android/data/x/files gives /storage/emulated/0; roots keep the order
    // returned by getExternalFilesDirs.
    private val rootDirs: ArrayList<File>
        get() {
            val set = HashSet<String>()
            var list: ArrayList<File>? = null
            appContext.getExternalFilesDirs(null).forEach { f ->
                if (f != null) {
                    val absPath = f.absolutePath
                    val pos = absPath.indexOf("/Android")
                    if (pos >= 0) {
                        if (list == null) {
                            list = ArrayList()
                        }
                        val rootPath = absPath.substring(0, pos)
                        val rootFile = File(rootPath)
                        var alreadyExist = false
                        list!!.forEach {
                            if (it.path == rootFile.path) alreadyExist = true
                        }
                        // The set of absolute paths decides membership, so a root reached through
                        // several app dirs is added only once.
                        if (!set.contains(rootFile.absolutePath)) {
                            set.add(rootFile.absolutePath)
                            list!!.add(rootFile)
                        }
                    }
                }
            }

            if (list == null) {
                list = ArrayList()
            }

            // Only when no app dir yielded a root is the legacy external storage directory used;
            // if that is null too, the list stays empty.
            if (list!!.isEmpty()) {
                val rootDir = Environment.getExternalStorageDirectory()
                if (rootDir != null && !set.contains(rootDir.absolutePath)) {
                    list!!.add(rootDir)
                }
            }
            return list!!
        }

    private val statFs: StatFs
        @Suppress("DEPRECATION")
        get() {
            // Uses the first root, the first in getExternalFilesDirs order; an empty rootDirs
            // makes this index throw.
            val rootDir = rootDirs[0]
            val p = rootDir.absolutePath
            return StatFs(rootDir.path)
        }

    override fun getDeviceStorageInfo(): DeviceStorageInfo {
        val stats = statFs
        @Suppress("DEPRECATION")
        val btSize = stats.blockSizeLong
        val btCount = stats.blockCountLong
        val btAvailable = stats.availableBlocksLong
        // Sizes are in bytes: 4096-byte blocks with a block count of 1,000,000 give a total of
        // 4,096,000,000. The available figure counts only the blocks free to apps.
        val storageInfo = DeviceStorageInfo(
            total = btCount * btSize,
            available = btAvailable * btSize
        )
        storageUsageLog("getDeviceStorageInfo | result $storageInfo")
        return storageInfo
    }

    override fun showNotification(code: NotificationCode, userMessage: String?) {
        storageUsageLog("showNotification | code $code | userMessage $userMessage")
        when (code) {
            NotificationCode.INSUFFICIENT_STORAGE -> {
                // Cancelling the previous job first means a burst of notifications leaves only the
                // latest show launch running; the lazy dialog instance is built on first value
                // access and then reused.
                insufficientDialogJob?.cancel()
                insufficientDialogJob = scope.launch {
                    insufficientDialog.value.show()
                }
            }
        }
    }
}
