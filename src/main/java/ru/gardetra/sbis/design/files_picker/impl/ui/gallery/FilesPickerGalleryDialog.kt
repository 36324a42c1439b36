/*
 * A dialog fragment that opens the system photo and video picker, keeps only the picked URIs whose
 * MIME subtype is among the tab's allowed extensions, and emits them as an OnItemsSelected event.
 * The result goes to a FilesPickerGalleryTabFeature held in the parent fragment's ViewModelStore.
 * The tab config travels in the arguments under TAB_KEY. onAttach registers the launcher before
 * onCreate launches it, because AndroidX requires result registration before the fragment reaches
 * the created state. After handling a result the dialog dismisses itself.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.gallery

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerGalleryTabFeature
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerWarning
import ru.gardetra.sbis.design.files_picker.impl.utils.validateExt
import ru.gardetra.sbis.design.files_picker.impl.utils.waitingEmit
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import timber.log.Timber

/**
 * Системная форма фото + видео.
 */
internal class FilesPickerGalleryDialog : DialogFragment() {

    companion object {

        /** Ключ параметра вкладки. */
        private const val TAB_KEY = "FilesPickerGalleryDialog.TAB"

        /**
         * Создание инстанса [FilesPickerGalleryDialog].
         * @param tab конфигурация вкладки.
         */
        fun newInstance(
            tab: SbisFilesPickerTab.SystemGallery
        ): DialogFragment = FilesPickerGalleryDialog().apply {
            // Storing the tab in arguments lets it survive fragment recreation, so the lazy tab
            // below can always read it back.
            arguments = Bundle().apply {
                putParcelable(TAB_KEY, tab)
            }
        }
    }

    /**
     * Stays null until onAttach; the safe call in onCreate turns a missing launcher into a silent
     * no-op.
     */
    private var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    private val tab by lazy {
        // Throws if the arguments lack the tab, so the dialog must be created through newInstance.
        requireNotNull(
            arguments?.getParcelableUniversally(
                TAB_KEY,
                SbisFilesPickerTab.SystemGallery::class.java
            )
        )
    }

    // Фича берётся из ViewModelStore родительского фрагмента.
    private val feature by lazy {
        val parentFragment = requireParentFragment()
        filesPickerLog(
            message = "findOrCreateGalleryTabFeature  | tab: $tab | parentFragmentHash: ${parentFragment.hashCode()}"
        )
        // The factory runs only when the parent's store has no such feature yet. An existing
        // instance is returned as is, with the tab it was first built with, and it outlives this
        // dialog.
        ViewModelProvider(
            parentFragment.viewModelStore,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FilesPickerGalleryTabFeature(tab = tab) as T
            }
        )[FilesPickerGalleryTabFeature::class.java]
    }

    override fun onAttach(context: Context) {
        val maxFiles = tab.maxFiles
        filesPickerLog(
            message = "onAttach | maxFiles $maxFiles"
        )
        super.onAttach(context)
        // maxFiles is unsigned: 0 or 1 selects the single picker, anything larger selects the
        // multi picker with that limit, e.g. 5 gives PickMultipleVisualMedia(5).
        launcher = if (maxFiles > 1u) {
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(maxFiles.toInt())
            ) { result ->
                onMediaPickerResult(result)
            }
        } else {
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { result ->
                onMediaPickerResult(listOfNotNull(result))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        filesPickerLog(
            message = "onCreate | tab $tab | savedInstanceState: ${savedInstanceState?.hashCode()} | isSystemPickerAvailable ${ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())}"
        )
        super.onCreate(savedInstanceState)
        // Launches only on first creation; after recreation the pending result is delivered to the
        // launcher registered again in onAttach, so a second picker is not opened.
        if (savedInstanceState == null) {
            try {
                launcher?.launch(
                    PickVisualMediaRequest(tab.asVisualMediaType())
                )
            } catch (ex: java.lang.Exception) {
                Timber.e(ex)
                // If the picker cannot be launched, the dialog closes instead of staying open with
                // nothing to show.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onMediaPickerResult(uris: List<Uri>) {
        filesPickerLog(
            message = "onMediaPickerResult | uris: $uris"
        )
        val result = validateBy(uris, tab)
        // A smaller result means at least one URI was dropped by validation.
        if (result.size != uris.size) {
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.WARNING,
                getString(R.string.files_picker_warning_invalid_types)
            )
        }
        // Emitting in the feature's scope lets the event outlive this dialog, which is dismissed
        // right after launching the coroutine.
        feature.viewModelScope.launch {
            filesPickerLog(
                message = "onMediaPickerResult waitingEmit"
            )
            feature.event.waitingEmit(
                SbisFilesPickerTabEvent.OnItemsSelected(
                    result,
                    pushRightNow = true
                )
            )
        }
        dismissAllowingStateLoss()
    }

    private fun validateBy(
        uris: List<Uri>,
        tab: SbisFilesPickerTab.SystemGallery
    ): List<SbisPickedItem.LocalFile> {
        // Video extensions are allowed only when the tab is not limited to images.
        val validateExtensions = if (tab.onlyImages) {
            tab.imageFilterExtensions.map { it.validateExt() }
        } else {
            tab.imageFilterExtensions.map { it.validateExt() } + tab.videoFilterExtensions.map { it.validateExt() }
        }
        // With no allowed extensions or no URIs, every URI passes unfiltered.
        return if (uris.isNotEmpty() && validateExtensions.isNotEmpty()) {
            val fileUriUtils = FileUriUtil(requireContext())
            buildList {
                uris.forEach { uri: Uri ->
                    val type = fileUriUtils.getFileType(uri).takeIf { !it.isNullOrBlank() }
                    val permission = if (type != null) {
                        // Only the MIME subtype is compared, e.g. "image/png" becomes "png", so a
                        // URI passes only if its subtype equals a normalized extension string.
                        val cutType = type.substringAfterLast('/')
                        filesPickerLog(
                            message = "validateResult | type $type | cutType $cutType"
                        )
                        if (validateExtensions.contains(cutType)) uri.toString() else null
                    } else {
                        filesPickerWarning(
                            message = "validateResult | not found type"
                        )
                        null
                    }
                    if (permission != null) {
                        add(SbisPickedItem.LocalFile(uri = permission))
                    }
                }
            }
        } else {
            filesPickerLog(
                message = "validateResult | not need validate"
            )
            uris.map { SbisPickedItem.LocalFile(uri = it.toString()) }
        }
    }

    private fun SbisFilesPickerTab.SystemGallery.asVisualMediaType(): ActivityResultContracts.PickVisualMedia.VisualMediaType {
        return if (onlyImages) {
            ActivityResultContracts.PickVisualMedia.ImageOnly
        } else {
            ActivityResultContracts.PickVisualMedia.ImageAndVideo
        }
    }
}
