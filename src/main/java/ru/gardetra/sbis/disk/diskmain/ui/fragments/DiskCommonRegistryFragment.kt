/*
 * Fragment for the common-folders registry: it reads its DiskArgs.CommonDocsRegistry from the
 * arguments bundle, offers a single company-disk tab, and has no chips scope. It must be created
 * through newInstance, because args is only ever read from the bundle under ARGS_KEY.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.ui.fragments.base.BaseDiskRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskTab
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope

/**
 * Фрагмент, предназначенный для отображения табов реестров общих папок.
 *
 */
internal class DiskCommonRegistryFragment : BaseDiskRegistryFragment() {

    companion object {
        private const val ARGS_KEY = "DiskCommonRegistryFragment.ARGS"

        /**
         * Создаёт новый экземпляр фрагмента.
         *
         * @param args аргументы реестра
         *
         * @return экземпляр фрагмента
         */
        fun newInstance(args: DiskArgs.CommonDocsRegistry): DiskCommonRegistryFragment {
            return DiskCommonRegistryFragment().apply {
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
        }
    }

    /**
     * Read once on first access; it throws if the fragment was created without the bundle entry.
     */
    override val args: DiskArgs.CommonDocsRegistry by lazy {
        requireNotNull(
            arguments?.getParcelableUniversally(ARGS_KEY, DiskArgs.CommonDocsRegistry::class.java)
        )
    }

    override val tabs by lazy {
        // One tab only; the flag is passed through as given.
        listOf(DiskTab.companyDisk(true))
    }

    /**
     * Null on every access, so this registry never sets a chips scope.
     */
    override val chipsScope: DiskChipsScope?
        get() = null
}
