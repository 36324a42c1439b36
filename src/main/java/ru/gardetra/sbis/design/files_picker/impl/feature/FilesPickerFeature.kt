/*
 * Connects the picker screens to callers through a ViewModel that exposes one shared event flow.
 * Either show overload resets the sent flag and opens a UI: the full picker fragment built from
 * parsed arguments, or the storage dialog alone. The storage dialog reports back through a
 * parcelable listener. That listener carries only the key, finds the existing feature in a
 * ViewModel store, and then calls onUnitsSelected or onClose. In each session onUnitsSelected has
 * to run before onClose, because the flag it sets stops onClose from emitting a cancel event.
 */
package ru.gardetra.sbis.design.files_picker.impl.feature

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerStorageFilter
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerPresentationParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.decl.SbisSystemFilesPicker
import ru.gardetra.sbis.design.files_picker.impl.ui.FilesPickerFragment
import ru.gardetra.sbis.design.files_picker.impl.ui.storage.FilesPickerStorageDialog
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.hasCamera
import ru.gardetra.sbis.design.files_picker.impl.utils.waitingEmit

/**
 * Фича — функциональный блок для пикеров и вкладок.
 * Основные задачи:
 *  - согласованное управление событиями пикера
 *  - обеспечение отображения пикера
 *  - обеспечение возможности использовать системный пикер отдельно.
 *
 * @property key ключ, который должен быть возвращен при событиях фичи.
 */
class FilesPickerFeature(
    private val key: String?,
    private val storeOwnerClass: Class<out Any>
) : ViewModel(), SbisFilesPicker, SbisSystemFilesPicker {

    /**
     * True once a selection has been reported for the current session. Each show call clears it,
     * and onClose reads it to decide whether to report a cancel.
     */
    private var filesSent = false
    /**
     * With no replay, only collectors that are already subscribed see an event. The single extra
     * buffer slot lets one event wait for a collector that has not yet taken the previous one.
     */
    override val events: MutableSharedFlow<SbisFilesPickerEvent> = MutableSharedFlow(extraBufferCapacity = 1)

    fun onClose() {
        filesPickerLog(this, "onClose $filesSent")
        // A dismissal after a reported selection emits nothing, so a caller gets either the
        // selection or a cancel for a session, not both.
        if (!filesSent) {
            viewModelScope.launch {
                filesPickerLog(this, "onClose waitingEmit")
                events.waitingEmit(SbisFilesPickerEvent.OnCancel(featureKey = key))
            }
        }
    }

    fun onUnitsSelected(selectedItems: List<SbisPickedItem>, compressImages: Boolean) {
        filesPickerLog(this, "onUnitsSelected | selectedItems: $selectedItems")

        filesSent = true
        // The flag is set before this check, so an empty list emits no selection and also
        // suppresses the cancel from a later onClose.
        if (selectedItems.isEmpty()) return
        viewModelScope.launch {
            filesPickerLog(this, "onUnitsSelected waitingEmit")
            events.waitingEmit(
                SbisFilesPickerEvent.OnItemsSelected(
                    selectedItems = selectedItems,
                    compressImages = compressImages,
                    featureKey = key
                )
            )
        }
    }

    // ----------- Реализация SbisFilesPicker ------------------------------------------------------------------------
    override fun show(
        fragmentManager: FragmentManager,
        config: FilesPickerConfig,
        appliedTabs: List<SbisFilesPickerTab.Applied>,
        compressStrategy: CompressStrategy,
        presentationParams: SbisFilesPickerPresentationParams?
    ) {
        // Starts a new session so that the next onClose can report a cancel again.
        filesSent = false
        // Without presentation params, the picker is placed with default horizontal and vertical
        // screen locators. The camera check result goes into the parsed arguments.
        FilesPickerFragment.show(
            fragmentManager = fragmentManager,
            args = FilesPickerConfigParser.parseToArgs(
                config = config,
                appliedTabs = appliedTabs,
                compressStrategy = compressStrategy,
                featureKey = key,
                storeOwnerClass = storeOwnerClass,
                hasCamera = hasCamera()
            ),
            presentationParams = presentationParams ?: SbisFilesPickerPresentationParams(
                ScreenHorizontalLocator(),
                ScreenVerticalLocator()
            ),
        )
    }

    override fun show(fragmentManager: FragmentManager, multiply: Boolean, filterMimeTypes: List<String>) {
        filesPickerLog(this, "showSystemPicker | filterMimeTypes $filterMimeTypes | multiply $multiply | ")
        filesSent = false
        // The listener is parcelable and holds only the key, not this feature, and it looks the
        // feature up again whenever the dialog calls it. The dialog is added under the tag
        // FilesPickerStorage.
        FilesPickerStorageDialog.newInstance(
            args = FilesPickerStorageDialog.Args(
                tab = SbisFilesPickerTab.Storage(
                    multiply = multiply,
                    filter = FilesPickerStorageFilter.ByMimeTypes(filterMimeTypes)
                ),
                listener = FilesPickerFeatureStorageListener(key)
            )
        ).show(fragmentManager, "FilesPickerStorage")
    }

    /**
     * @see SbisSystemFilesPicker
     */
    @Parcelize
    class FilesPickerFeatureStorageListener(
        private val key: String?
    ) : FilesPickerStorageDialog.Listener, Parcelable {
        override fun onFilesSelected(fragment: Fragment, files: List<SbisPickedItem>) {
            // Files from the system picker are always reported without image compression, and the
            // result is dropped if no feature is found.
            fragment.findFilesPickerFeature()?.onUnitsSelected(selectedItems = files, compressImages = false)
        }

        override fun onDismiss(fragment: Fragment) {
            fragment.findFilesPickerFeature()?.onClose()
        }

        /**
         * Ищет уже созданную [FilesPickerFeature] вверх по иерархии родительских фрагментов,
         * а затем у активности. Новая фича при этом не создаётся. With a key the feature is looked
         * up under that key, as the factory stores it.
         */
        private fun Fragment.findFilesPickerFeature(): FilesPickerFeature? {
            // The search starts at the parent, not at the dialog fragment itself.
            var parent = parentFragment
            while (parent != null) {
                val feature = try {
                    // Because the factory throws, get succeeds only for a feature already in this
                    // store. With a key the lookup uses that key; otherwise it uses the default
                    // key for the class.
                    ViewModelProvider(parent, unexpectedCreationFactory()).run {
                        key?.let { get(it, FilesPickerFeature::class.java) } ?: get(FilesPickerFeature::class)
                    }
                } catch (e: Throwable) {
                    // A failed lookup, including the factory's exception, moves the search on to
                    // the next parent.
                    null
                }
                if (feature != null) return feature
                parent = parent.parentFragment
            }
            val fragmentActivity = activity ?: return null
            return try {
                ViewModelProvider(fragmentActivity, unexpectedCreationFactory()).run {
                    key?.let { get(it, FilesPickerFeature::class.java) } ?: get(FilesPickerFeature::class)
                }
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Throwing here turns a missing feature into an exception, which the lookups catch and
         * treat as not found.
         */
        private fun unexpectedCreationFactory() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                throw IllegalArgumentException("Unexpected view model creation")
            }
        }
    }
}
