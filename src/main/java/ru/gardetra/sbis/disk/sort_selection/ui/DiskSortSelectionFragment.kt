/*
 * Screen for choosing a folder's sort, built on the shared selection fragment. newInstance stores
 * the args in the fragment's bundle. The data source, header, back button and title hooks read
 * those args back. The data source pairs the args' folder id with the sort use cases from the
 * plugin's DI component.
 */
package ru.gardetra.sbis.disk.sort_selection.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionDataSource
import ru.gardetra.sbis.disk.base_selection.ui.BaseSelectionFragment
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.sort_selection.DiskSortSelectionDataSource

/**
 * Фрагмент выбора сортировки.
 */
class DiskSortSelectionFragment : BaseSelectionFragment() {

    /**
     * The args are read once, on first access, so arguments must already be set by then.
     * requireNotNull throws IllegalArgumentException if the bundle has no args under ARGS_KEY.
     */
    private val args: DiskSortSelectionArgs by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, DiskSortSelectionArgs::class.java))
    }

    override fun dataSource(): BaseSelectionDataSource {
        // Each call creates a new data source bound to the same folder.
        return DiskSortSelectionDataSource(args.folderId, DiskPlugin.diComponent.diskSortUseCases)
    }

    override fun hasBackButton(): Boolean = args.isBackEnabled

    override fun hasHeader(): Boolean = args.needHeader

    override fun title(): Int {
        return R.string.docview_document_list_sort
    }

    companion object {
        /**
         * newInstance writes the args under this key and the args property reads them with it, so
         * both sides must use the same key.
         */
        private const val ARGS_KEY: String = "DiskSortSelectionFragment.ARGS"

        /**
         * Создание экземпляра фрагмента [DiskSortSelectionFragment].
         *
         * @param args аргументы для настройки экрана.
         */
        fun newInstance(args: DiskSortSelectionArgs): Fragment {
            return DiskSortSelectionFragment().apply {
                // The args are Parcelable, so they survive fragment recreation inside the
                // arguments bundle.
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
        }
    }
}
