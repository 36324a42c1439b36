/*
 * Fragment that shows only the disk list component for a DiskListParams. One factory takes params
 * and a history flag, and the other turns external FolderViewer args into folder params and also
 * turns on the close button. Every property reads from the arguments bundle: params is cached
 * lazily, while the flags are read again on each access. The class is open so that params can be
 * overridden.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskFolderParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.ui.fragments.base.BaseDiskListFragment
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope

/**
 * Фрагмент, предназначенный только для показа списочного компонента.
 *
 */
internal open class DiskListFragment : BaseDiskListFragment() {

    companion object {
        private const val PARAMS_KEY = "DiskListFragment.PARAMS"
        private const val CLOSE_BUTTON_KEY = "DiskListFragment.CLOSE_BUTTON"
        private const val HAS_PREVIOUS_KEY = "DiskListFragment.HAS_PREVIOUS"

        /**
         * Фабрика для создания фрагмента [DiskListFragment].
         *
         * @param params параметры списка
         * @param hasPrevious флаг движения по истории
         *
         * @return экземпляр фрагмента [DiskListFragment]
         */
        fun newInstance(params: DiskListParams, hasPrevious: Boolean = false) = DiskListFragment().apply {
            // The close-button key is not written here, so fragments from this factory read it as
            // false.
            arguments = Bundle().apply {
                putParcelable(PARAMS_KEY, params)
                putBoolean(HAS_PREVIOUS_KEY, hasPrevious)
            }
        }

        /**
         * Фабрика для создания фрагмента [DiskListFragment].
         *
         * @param args аргументы от внешных клиентов
         *
         * @return экземпляр фрагмента [DiskListFragment]
         */
        fun newInstance(args: DiskArgs.FolderViewer): DiskListFragment {
            // Only the string folder id comes from args; the numeric ids are zero, the cloud disk
            // and catalog ids are null, and the third argument is null.
            val folder = AttachmentListFolder(
                AttachmentId(id = args.folderId, idLong = 0, redactionIdLong = 0, cloudDiskId = null, catalogId = null),
                args.name,
                null
            )
            // catalogId goes into DiskFolderParams instead of into AttachmentId, which keeps it
            // null.
            return newInstance(
                DiskFolderParams(folder, catalogId = args.catalogId)
            ).apply {
                // The first factory has already created the bundle, so this adds to it;
                // hasPrevious stays false.
                arguments?.putBoolean(CLOSE_BUTTON_KEY, true)
            }
        }
    }

    /**
     * Параметры открытия папки диска.
     */
    open val params: DiskListParams by lazy {
        // Throws on first access if the bundle has no params.
        requireNotNull(arguments?.getParcelableUniversally(PARAMS_KEY, DiskListParams::class.java))
    }

    /**
     * A missing key gives false, but a missing bundle makes requireNotNull throw.
     */
    override val closeButtonEnabled: Boolean
        get() = requireNotNull(arguments?.getBoolean(CLOSE_BUTTON_KEY, false))

    override val initialParams: DiskListParams
        get() = params

    override val componentKey: String
        get() = params.toString()

    override val hasPrevious: Boolean
        get() = arguments?.getBoolean(HAS_PREVIOUS_KEY, false) ?: false

    override val chipsScope: DiskChipsScope?
        get() = null
}
