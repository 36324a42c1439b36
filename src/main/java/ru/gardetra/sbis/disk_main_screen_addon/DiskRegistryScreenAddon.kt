/*
 * Adds the Disk section to a configurable main screen as a navigation item. It builds disk
 * arguments from the entry point, can embed a scanner widget, and claims certain push categories
 * for the Disk item. The fragment comes from the factory passed to the base class, which defaults
 * to DiskPlugin::createDiskFragment. The setup method registers the addon as a push resolver on
 * the screen's push handle extension after the base setup runs, and the reset method unregisters
 * it after the base reset runs, so the two calls should be made in pairs on the same screen.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.decl.v2.attacher.AddingFilesNotificationPushCategory
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.widget.NavItemWidget
import ru.gardetra.sbis.design.navigation.view.widget.ScannerWidget
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension.PushIntentResolver
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.scanner_decl.ScannerWizardProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Реализация [MainScreenAddon] для раздела Диск.
 * Об общей реализации подробнее см. [DiskDirectTransferScreenAddon]
 *
 * @param scannerIntentProvider Провайдер интента вызова сканера
 * @param scannerWizardProvider Провайдер мастера сканирования
 * @param addToBufferUseCase UseCase для добавления файлов в буфер обмена
 * @param fragmentFactory Фабрика для создания фрагмента.
 * Если не предоставлена, используется [DiskPlugin.createDiskFragment]
 */
internal class DiskRegistryScreenAddon(
    private val scannerIntentProvider: ScannerIntentProvider?,
    private val scannerWizardProvider: ScannerWizardProvider?,
    private val addToBufferUseCase: AddToBufferUseCase,
    fragmentFactory: (DiskArgs) -> Fragment = DiskPlugin::createDiskFragment
) : DiskDirectTransferScreenAddon(fragmentFactory = fragmentFactory),
    PushIntentResolver {

    /**
     * This item is used both for the navigation menu and as the menu target for every push the
     * addon recognizes.
     */
    override val navItem: NavigationItem = DefaultNavigationItem(
        label = NavigationItemLabel(R.string.disk_main_screen_addon_navigation_menu_item_cloud),
        icon = NavigationItemIcon(SbisNavigationIcons.Icon.sabyDisk, SbisNavigationIcons.Icon.sabyDiskFill),
        navxId = NavxId.DISK,
    )

    /**
     * The initial NavX id is set only when the entry point is a NavxOpen; for any other entry
     * point it is null. The receiver URI is derived from the entry point whatever its kind.
     */
    override fun createDiskArgs(
        entryPoint: ContentController.EntryPoint
    ): DiskArgs = DiskArgs.BaseRegistry(
        initialNavXId = (entryPoint as? ContentController.NavxOpen)?.navxId,
        bleExReceiverUri = entryPoint.bleExReceiverUri()
    )

    override fun createEmbedWidget(mainScreen: ConfigurableMainScreen): NavItemWidget? {
        // The widget is created when at least one scanner source exists. With neither provider,
        // the method returns null and no scanner widget is embedded. When both exist, the listener
        // prefers the intent provider.
        return if (scannerIntentProvider != null || scannerWizardProvider != null) {
            ScannerWidget(
                DiskScannerWidgetClickListener(
                    mainScreen,
                    scannerIntentProvider,
                    scannerWizardProvider,
                    addToBufferUseCase
                )
            )
        } else null
    }

    override fun getAssociatedItemIdForPush(category: PushContentCategory): NavxIdDecl {
        // The qualified super call picks the default implementation from PushIntentResolver rather
        // than one from another supertype.
        return super<PushIntentResolver>.getAssociatedItemIdForPush(category)
    }

    override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem {
        // Every push category maps to the same Disk item; the category is not inspected here.
        return navItem
    }

    override fun recognizePushCategory(category: PushContentCategory): Boolean {
        // For example, a DigestContentCategory whose pushType is OPEN_BUFFER_DISK is claimed,
        // while a digest with any other type falls through to false. Every
        // AddingFilesNotificationPushCategory is claimed.
        return when (category) {
            is AddingFilesNotificationPushCategory -> true
            is DigestContentCategory -> category.pushType == PushType.OPEN_BUFFER_DISK
            else -> false
        }
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        super.reset(mainScreen)
        // requireNotNull throws IllegalArgumentException if the screen has no push handle
        // extension.
        requireNotNull(mainScreen.pushHandleExtension()).unregisterPushResolver(this)
    }

    override fun setup(mainScreen: ConfigurableMainScreen) {
        super.setup(mainScreen)
        // Registration happens after the base setup, and it also fails with
        // IllegalArgumentException when the extension is absent.
        requireNotNull(mainScreen.pushHandleExtension()).registerPushResolver(this)
    }
}
