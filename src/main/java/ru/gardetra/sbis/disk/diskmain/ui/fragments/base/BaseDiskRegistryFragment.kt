/*
 * Shared base for tabbed disk attachments. Subclasses supply args and the tab list, and this class
 * wires them into the header delegate, the chips visibility provider and a DiskRegistryController
 * created in onCreate. The controller receives the list controller's store and list component and
 * builds its view through a factory over the view bindings. The registry menu button is shown only
 * when there is more than one tab.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments.base

import android.os.Bundle

import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsVisibilityProvider
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderRegistryDelegate
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskHeaderRegistryDelegateImpl
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskRegistryChipsVisibilityProvider
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskRegistryController
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskRegistryViewImpl
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskTab

/**
 * Базовый класс для дискового аттачмента в вкладочном режиме.
 */
internal abstract class BaseDiskRegistryFragment : BaseDiskListFragment() {

    /**
     * Аргументы для аттачмента
     */
    abstract val args: DiskArgs

    /**
     * Список вкладок для аттачмента
     */
    abstract val tabs: List<DiskTab>

    /**
     * Контроллер для управления вкладками,
     */
    private var registryController: DiskRegistryController? = null

    /**
     * Each read of this property creates a new provider instance.
     */
    override val chipsVisibilityProvider: DiskRootChipsVisibilityProvider get() = DiskRegistryChipsVisibilityProvider()

    /**
     * The key is the string form of args, so arguments with equal string forms give the same key.
     */
    override val componentKey: String get() = args.toString()

    /**
     * The header is built from the same tabs list that the registry controller receives.
     */
    override fun getHeaderDelegate(listComponent: DiskAttachmentListComponent): DiskHeaderRegistryDelegate? =
        DiskHeaderRegistryDelegateImpl(this, tabs, listComponent)

    /**
     * The first tab is the default start tab. first() throws NoSuchElementException if a subclass
     * returns an empty tabs list.
     */
    override val initialParams: DiskListParams get() = tabs.first().params

    override fun onCreate(savedInstanceState: Bundle?) {
        // listController is read only after the base onCreate has run.
        super.onCreate(savedInstanceState)
        // mviViewFactory reads mainBinding and collapsingContentBinding only when the controller
        // calls it. Both must be non-null by then, or the !! operator throws NullPointerException.
        registryController = DiskRegistryController(
            fragment = this,
            store = listController.store,
            listComponent = listController.listComponent,
            mviViewFactory = {
                DiskRegistryViewImpl(
                    topNavigationView = mainBinding!!.docviewTopNavigationView,
                    menuButton = collapsingContentBinding!!.menuButton
                )
            },
            tabs = tabs,
            showRegistryMenuButton = tabs.size > 1
        )

        // If args carries a BLE receiver URI, it is passed to receiveBleUri on each onCreate. A
        // null URI is skipped.
        args.bleExReceiverUri?.let { receiveBleUri(it) }
    }
}
