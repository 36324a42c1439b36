/*
 * Shows the view-mode selection screen on top of the shared selection fragment. newInstance puts
 * the args into the fragment's Bundle, and the lazy args property reads them back on first use to
 * set the header, the back button and the folder the data source works on.
 */
package ru.gardetra.sbis.disk.view_mode_selection.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionDataSource
import ru.gardetra.sbis.disk.base_selection.ui.BaseSelectionFragment
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.view_mode_selection.DiskViewModeSelectionDataSource

/**
 * Фрагмент для выбора view mode
 */
class DiskViewModeSelectionFragment : BaseSelectionFragment() {
    /**
     * Evaluated on first access, so arguments must already be set by newInstance. If either the
     * Bundle or the parcelable lookup is null, requireNotNull throws IllegalArgumentException.
     */
    private val args by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, DiskViewModeSelectionArgs::class.java))
    }

    override fun title() = R.string.docview_document_view_mode
    override fun hasHeader(): Boolean = args.needHeader
    override fun hasBackButton(): Boolean = args.isBackEnabled

    /**
     * Each call builds a new data source from the current folder and the view-mode use cases taken
     * from DiskPlugin's DI component.
     */
    override fun dataSource(): BaseSelectionDataSource = DiskViewModeSelectionDataSource(
        args.folderId,
        DiskPlugin.diComponent.disViewModeUseCases
    )

    companion object {
        private const val ARGS_KEY = "DiskViewModeSelectionFragment.ARGS"

        /**
         * Создание фрагмента для выбора view mode
         *
         * @param args аргументы входа на экран
         */
        fun newInstance(args: DiskViewModeSelectionArgs): Fragment = DiskViewModeSelectionFragment().apply {
            // The args travel in the arguments Bundle, so they are restored when the fragment is
            // recreated.
            arguments = bundleOf(ARGS_KEY to args)
        }
    }
}
