/*
 * Hosts the files picker's disk tab: it reads the tab from its arguments, builds the tab feature,
 * source controller and store, and joins them with the view through a controller. Any lazy
 * property reads the tab, so the fragment must be created by newInstance. The feature is kept in
 * the parent fragment's ViewModelStore, so it outlives this fragment.
 */
package ru.gardetra.sbis.disk.files_picker.host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.files_picker.FilesPickerDiskTabFeature
import ru.gardetra.sbis.disk.files_picker.host.store.FilesPickerDiskTabHostStore
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostMviView
import ru.gardetra.sbis.disk.files_picker.host.ui.view.FilesPickerDiskTabHostView
import ru.gardetra.sbis.disk.files_picker.source.FilesPickerDiskTabSourceFeatureImpl
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSourceController
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Фрагмент содержащий разные вкладки
 *
 */
class FilesPickerDiskTabHostFragment : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the tab and from which the lazy tab reads it back.
         */
        private const val TAB_ARG_KEY: String = "FilesPickerDiskTabHostFragment.TAB_ARG"

        fun newInstance(disk: SbisFilesPickerTab.Disk): FilesPickerDiskTabHostFragment =
            FilesPickerDiskTabHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TAB_ARG_KEY, disk)
                }
            }
    }

    private var controller: FilesPickerDiskTabHostController? = null

    /**
     * Throws IllegalArgumentException if the arguments or the parcelled tab are missing.
     */
    private val tab: SbisFilesPickerTab.Disk by lazy {
        requireNotNull(arguments?.getParcelableUniversally(TAB_ARG_KEY, SbisFilesPickerTab.Disk::class.java))
    }

    private val tabFeature: FilesPickerDiskTabFeature by lazy {
        // ViewModel фичи вкладки хранится во ViewModelStore родительского фрагмента
        ViewModelProvider(requireParentFragment().viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass. It runs only when the parent store has no
                // instance yet, so a later tab does not replace a stored feature.
                return FilesPickerDiskTabFeature(tab) as T
            }
        })[FilesPickerDiskTabFeature::class.java]
    }

    /**
     * A single instance is shared by the controller built in onCreate and the view built in
     * onCreateView.
     */
    private val diskSourceController: FilesPickerDiskTabSourceController by lazy {
        FilesPickerDiskTabSourceFeatureImpl()
            .createSourceController(this, tab)
    }

    override fun onBackPressed(): Boolean {
        // Returns false while no controller exists, so the caller handles back itself.
        return controller?.onBackPressed() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists, and kept for back handling.
        controller = FilesPickerDiskTabHostController(
            fragment = this,
            store = provideStore(FilesPickerDiskTabHostStore::class) {
                DiskPlugin.diComponent.diskFilesPickerTabHostStoreFactory.create(it, tabFeature)
            },
            viewFactory = object : FilesPickerDiskTabHostMviView.Factory {
                // The cast relies on onCreateView returning FilesPickerDiskTabHostView; any other
                // root would throw ClassCastException.
                override fun invoke(view: View): FilesPickerDiskTabHostMviView = view as FilesPickerDiskTabHostView
            },
            diskSourceController = diskSourceController
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, not inflated, and gets the same source controller as the
        // controller.
        return FilesPickerDiskTabHostView(
            context = inflater.context,
            diskSourceController = diskSourceController
        )
    }
}
