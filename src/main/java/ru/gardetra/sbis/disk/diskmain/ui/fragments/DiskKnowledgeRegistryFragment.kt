/*
 * Fragment for the knowledge-base disk: it reads DiskArgs.KnowledgeRegistry from the arguments
 * bundle and shows a single knowledge tab. Its chips scope depends on a flag in those args. It
 * must be built with newInstance, since args is only read from the bundle under ARGS_KEY.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.ui.fragments.base.BaseDiskRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskTab
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope

/**
 * Фрагмент, обслуживающий диска база знаний.
 *
 */
internal class DiskKnowledgeRegistryFragment : BaseDiskRegistryFragment() {

    companion object {
        private const val ARGS_KEY = "DiskKnowledgeRegistryFragment.ARGS"

        /**
         * Создаёт новый экземпляр фрагмента.
         *
         * @param args аргументы реестра
         *
         * @return экземпляр фрагмента
         */
        fun newInstance(args: DiskArgs.KnowledgeRegistry): DiskKnowledgeRegistryFragment {
            return DiskKnowledgeRegistryFragment().apply {
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
        }
    }

    /**
     * Cached after the first read; a missing bundle entry throws on that first access.
     */
    override val args: DiskArgs.KnowledgeRegistry by lazy {
        requireNotNull(
            arguments?.getParcelableUniversally(ARGS_KEY, DiskArgs.KnowledgeRegistry::class.java)
        )
    }

    override val tabs by lazy {
        listOf(DiskTab.knowledge())
    }

    override val chipsScope: DiskChipsScope?
        get() {
            // Evaluated on each access from the cached args; for example, rootChipsEnabled false
            // gives null, so no chips scope is set.
            return if (args.rootChipsEnabled) DiskChipsScope.KNOWLEDGE else null
        }
}
