/*
 * Shows no UI of its own. On first creation it opens the system document picker through
 * ACTION_OPEN_DOCUMENT, turns the returned URIs into local file items and dismisses itself. On
 * dismissal it reports to the listener carried in its parcelable arguments: onFilesSelected if
 * anything was picked, otherwise onDismiss. The tab's filter becomes the MIME types for the picker
 * intent. Instances must come from newInstance, since args is read lazily from the arguments
 * bundle.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.storage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerStorageFilter
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.utils.applyMimeTypes
import ru.gardetra.sbis.design.files_picker.impl.utils.buildImageMimeTypes
import ru.gardetra.sbis.design.files_picker.impl.utils.buildVideoMimeTypes
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import timber.log.Timber

/**
 * Диалог выбора файлов из хранилища устройства
 *
 */
class FilesPickerStorageDialog : DialogFragment() {

    // Аргументы
    private val args by lazy {
        // Throws if the fragment was built without the ARGS_KEY entry, so newInstance is the only
        // supported way to create it.
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, Args::class.java))
    }
    private val listener
        get() = args.listener
    private val tab
        get() = args.tab

    /**
     * An empty list means nothing was picked, and onDismiss uses that to choose which listener
     * callback to call.
     */
    private var selectedFiles = emptyList<SbisPickedItem.LocalFile>()

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the CREATED state.
     */
    private val storageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultData = result.data
        filesPickerLog(
            "storageLauncherResult | result: $result | data: $resultData"
        )

        // A cancelled result or missing data leaves selectedFiles empty, so the dismissal below
        // ends in listener.onDismiss.
        if (result.resultCode == Activity.RESULT_OK && resultData != null) {
            val pickedUriList = FileUriUtil.getUrisFromIntent(resultData)
            filesPickerLog(
                "storageLauncherResult Activity.RESULT_OK | uris: $pickedUriList"
            )

            // Replaces any earlier selection, wrapping each URI's string form in a LocalFile.
            selectedFiles = pickedUriList.map { SbisPickedItem.LocalFile(it.toString()) }
        }

        // При RESULT_CANCELED файл не возвращается
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        filesPickerLog(
            "onCreate | tab: $tab | savedInstanceState: ${savedInstanceState?.hashCode()}"
        )

        super.onCreate(savedInstanceState)

        // After recreation the re-registered launcher still receives the pending result, so
        // launching again would open a second picker.
        if (savedInstanceState != null) {
            // Диалог пересоздан, выбор файлов повторно не запускается
            return
        }

        try {
            storageLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, tab.multiply)
                addCategory(Intent.CATEGORY_OPENABLE)
                // The wildcard type admits anything, and EXTRA_MIME_TYPES narrows it only when
                // buildMimeTypes returns a non-empty array.
                type = "*/*"
                applyMimeTypes(buildMimeTypes(tab.filter))
            })
        } catch (e: Exception) {
            Timber.e(e)
            // Launch failures end the same way as a cancel: selectedFiles is still empty, so the
            // listener gets onDismiss.
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        filesPickerLog(
            "onDismiss | selectedFiles: $selectedFiles"
        )

        // Called on every dismissal, whatever triggered it, so exactly one of the two callbacks
        // runs each time.
        if (selectedFiles.isEmpty()) {
            listener.onDismiss(this@FilesPickerStorageDialog)
        } else {
            listener.onFilesSelected(this@FilesPickerStorageDialog, selectedFiles)
        }
        super.onDismiss(dialog)
    }

    /**
     * Преобразовать фильтр для хранилища в массив с MIME-типами
     *
     * @param filter фильтр для хранилища
     *
     * @see FilesPickerStorageFilter
     */
    private fun buildMimeTypes(filter: FilesPickerStorageFilter?): Array<String> {
        return when (filter) {
            is FilesPickerStorageFilter.ByMimeTypes -> filter.mimeTypes.toTypedArray()
            is FilesPickerStorageFilter.OnlyMedia -> {
                buildImageMimeTypes(filter.imageFilterExtensions) +
                    buildVideoMimeTypes(filter.videoFilterExtensions)
            }
            is FilesPickerStorageFilter.OnlyImages -> {
                buildImageMimeTypes(filter.filterExtensions)
            }
            else -> emptyArray()
        }
    }

    /**
     * Аргументы диалога.
     *
     * @property tab      вкладка хранилища.
     * @property listener внешний слушатель событий выбора файлов.
     *
     */
    @Parcelize
    data class Args(
        val tab: SbisFilesPickerTab.Storage,
        val listener: Listener,
    ) : Parcelable

    /**
     * Слушатель событий выбора файла.
     */
    interface Listener : Parcelable {

        /**
         * Событие скрытия фрагмента без выбора файлов.
         *
         * @param fragment фрагмент, который был скрыт
         */
        fun onDismiss(fragment: Fragment) {
            /** Для реализации не обязательно */
        }

        /**
         * Событие выбора файла
         *
         * @param fragment  фрагмент, в котором произошёл выбор файла
         * @param files     выбранные файлы
         */
        fun onFilesSelected(fragment: Fragment, files: List<SbisPickedItem>)
    }

    companion object {

        /**
         * Ключ аргументов
         */
        private const val ARGS_KEY = "FilesPickerStorageDialog.ARGS_KEY"

        /**
         * Создать новый экземпляр [FilesPickerStorageDialog] с заданными аргументами
         */
        fun newInstance(args: Args): DialogFragment {
            return FilesPickerStorageDialog().apply {
                arguments = Bundle().apply {
                    // The whole Args, listener included, is parcelled, so a listener
                    // implementation must survive being written to and restored from the bundle.
                    putParcelable(ARGS_KEY, args)
                }
            }
        }
    }
}
