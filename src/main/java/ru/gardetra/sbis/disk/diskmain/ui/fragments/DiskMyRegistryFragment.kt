/*
 * Fragment for the "my folders" disk tab: it reads DiskArgs.MyDocsRegistry from the arguments
 * bundle, shows a single myDisk tab, and always uses the base chips scope. Create it through
 * newInstance, because args is only read from the bundle under ARGS_KEY.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.ui.fragments.base.BaseDiskRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskTab
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope

/**
 * Фрагмент, предназначенный для отображения таба моих папок диска.
 *
 */
internal class DiskMyRegistryFragment : BaseDiskRegistryFragment() {

    companion object {
        private const val ARGS_KEY = "DiskMyRegistryFragment.ARGS"

        /**
         * Создаёт новый экземпляр фрагмента.
         *
         * @param args аргументы реестра
         *
         * @return экземпляр фрагмента
         */
        fun newInstance(args: DiskArgs.MyDocsRegistry): DiskMyRegistryFragment {
            return DiskMyRegistryFragment().apply {
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
        }
    }

    override val args: DiskArgs.MyDocsRegistry by lazy {
        // Read once and cached; it throws if the bundle lacks the args.
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, DiskArgs.MyDocsRegistry::class.java))
    }

    override val tabs by lazy {
        listOf(DiskTab.myDisk())
    }

    /**
     * The override narrows the type to non-null, so this registry always has a chips scope.
     */
    override val chipsScope: DiskChipsScope
        get() = DiskChipsScope.BASE
}
