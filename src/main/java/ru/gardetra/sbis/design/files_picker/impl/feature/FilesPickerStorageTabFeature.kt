/*
 * Supplies the storage tab of the files picker as a view model whose content is a modal that opens
 * a storage dialog under a given fragment. The dialog gets a parcelable listener that keeps no
 * reference to this model. When files are picked, the listener walks from the fragment's parent
 * fragments up to the activity and looks for an instance of this view model that already exists.
 * If it finds one, it emits a selection event on that instance's shared flow. Provider creates or
 * reuses the instance in the view model store it is handed.
 */
package ru.gardetra.sbis.design.files_picker.impl.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabContent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.impl.ui.storage.FilesPickerStorageDialog
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.waitingEmit
import kotlin.reflect.KClass

internal class FilesPickerStorageTabFeature(
    private val tab: SbisFilesPickerTab.Storage
) : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Storage> {

    override val content: SbisFilesPickerTabContent by lazy {
        // Lazy, so each view model instance hands out one content object bound to its own
        // openStorage.
        SbisFilesPickerTabContent.Modal(::openStorage)
    }

    /** См.[SbisFilesPickerTabEvent]. */
    override val event: MutableSharedFlow<SbisFilesPickerTabEvent> by lazy {
        // A default shared flow has no replay, so an event emitted before anyone collects is not
        // kept for later collectors.
        MutableSharedFlow()
    }

    private fun openStorage(fragment: Fragment) {
        filesPickerLog(
            from = this,
            message = "openStorage | tab: $tab | parentFragmentHash: ${fragment.hashCode()}",
        )
        // The dialog goes into the given fragment's child fragment manager, so its state follows
        // that fragment.
        FilesPickerStorageDialog.newInstance(
            FilesPickerStorageDialog.Args(
                tab = tab,
                listener = FilesPickerStorageTabFeatureStorageListener()
            )
        ).show(fragment.childFragmentManager, "FilesPickerStorageDialog")
    }

    @Parcelize
    class FilesPickerStorageTabFeatureStorageListener : FilesPickerStorageDialog.Listener {
        override fun onFilesSelected(fragment: Fragment, files: List<SbisPickedItem>) {
            filesPickerLog(
                from = this,
                message = "onFilesSelected | files: $files",
            )
            // Only looks up an existing model: parent fragments first, then the activity.
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    throw IllegalArgumentException("Unexpected view model creation")
            }
            var parentFragment = fragment.parentFragment
            var model: FilesPickerStorageTabFeature?
            while (true) {
                // No parent fragment held the model, so the activity is the last owner tried; a
                // detached fragment has no activity and the model stays null.
                if (parentFragment == null) {
                    val activity: FragmentActivity? = fragment.activity
                    model = activity?.let {
                        try {
                            ViewModelProvider(it, factory)[FilesPickerStorageTabFeature::class]
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    break
                }
                model = try {
                    ViewModelProvider(parentFragment, factory)[FilesPickerStorageTabFeature::class]
                } catch (e: Throwable) {
                    null
                }
                if (model != null) {
                    break
                }
                // Moves one level up; the loop ends at the first owner holding the model or after
                // checking the activity.
                parentFragment = parentFragment.parentFragment
            }
            model?.let {
                filesPickerLog(
                    from = this,
                    message = "onFilesSelected model found"
                )
                // Runs in the found model's own scope, so clearing that model cancels a pending
                // emission.
                it.viewModelScope.launch {
                    it.event.waitingEmit(SbisFilesPickerTabEvent.OnItemsSelected(files, true))
                }
            }
        }
    }

    class Provider : SbisFilesPickerTabFeatureProvider<SbisFilesPickerTab.Storage> {
        override val tabClass: KClass<SbisFilesPickerTab.Storage>
            get() = SbisFilesPickerTab.Storage::class

        override fun getTabFeature(
            tab: SbisFilesPickerTab.Storage,
            storeOwner: ViewModelStoreOwner
        ): SbisFilesPickerTabFeature<SbisFilesPickerTab.Storage> {
            filesPickerLog(
                from = this,
                message = "getTabFeature | tab: $tab | storeOwnerHash: ${storeOwner.hashCode()}",
            )
            // The store is keyed by class alone, so an existing instance is returned with the tab
            // it was first created with and the new tab is ignored.
            return ViewModelProvider(
                store = storeOwner.viewModelStore,
                factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        FilesPickerStorageTabFeature(tab) as T
                }
            )[FilesPickerStorageTabFeature::class]
        }
    }
}
