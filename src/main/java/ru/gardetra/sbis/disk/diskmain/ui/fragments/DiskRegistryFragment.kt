/*
 * Builds the tabbed disk attachment from a DiskArgs.BaseRegistry stored in the fragment arguments
 * and offers a my-disk tab and a company-disk tab. It picks the first tab to open in order: the
 * tab whose navxId matches the requested one, then the last opened tab, then the base class
 * default.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments

import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.ui.fragments.base.BaseDiskRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskTab
import ru.gardetra.sbis.disk.diskmain.ui.registry.getLastTabId
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope

/**
 * Класс для реализации дискового аттачмента во вкладочном режиме.
 *
 * @property args входящие аргументы
 */
internal class DiskRegistryFragment : BaseDiskRegistryFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the registry arguments and from which args
         * reads them back.
         */
        private const val ARGS_KEY = "DiskRegistryFragment.ARGS"

        /**
         * Создать новый экземпляр аттачмента.
         */
        fun newInstance(registry: DiskArgs.BaseRegistry) = DiskRegistryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY, registry)
            }
        }
    }

    /**
     * Read lazily on first access. requireNotNull throws IllegalArgumentException if the bundle
     * has no parcelable under ARGS_KEY, for example when the fragment was not created through
     * newInstance.
     */
    override val args: DiskArgs.BaseRegistry by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, DiskArgs.BaseRegistry::class.java))
    }

    override val tabs: List<DiskTab> by lazy {
        listOf(
            DiskTab.myDisk(),
            DiskTab.companyDisk(false)
        )
    }

    override val chipsScope: DiskChipsScope get() = DiskChipsScope.BASE

    /**
     * For example, if initialNavXId equals the company tab's navxId, that tab's params are
     * returned. An unknown id or a null id both fall through to findInitialParams.
     */
    override val initialParams: DiskListParams get() =
        args.initialNavXId?.let { initialNavxId ->
            tabs.find { it.navxId == initialNavxId }?.params ?: findInitialParams()
        } ?: findInitialParams()

    /**
     * Параметры последней открытой вкладки, либо параметры по умолчанию.
     */
    private fun findInitialParams(): DiskListParams {
        // Compares each tab's params id with the stored last tab id. requireContext throws if the
        // fragment is not attached, so this works only while it is attached.
        return tabs.find { it.params.id == requireContext().getLastTabId() }?.params
            ?: super.initialParams
    }
}
