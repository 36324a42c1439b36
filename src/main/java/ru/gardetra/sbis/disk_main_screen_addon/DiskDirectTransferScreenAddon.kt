/*
 * Abstract Disk addon that lets the main screen send direct-transfer deeplinks to Disk content. It
 * registers itself as a deeplink resolver in setup and unregisters in reset. Both steps require
 * the main screen's deeplink extension to be present, otherwise they throw. Recognized actions map
 * to this addon's own navigation item id. Before a content update, the action's uri is passed to
 * the fragment already shown in the container, if that fragment is a DiskBleReceiverContainer.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.OpenDiskByDirectTransferDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.decl.DiskBleReceiverContainer
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Аддон для Диска для BLE
 */
@Suppress("DEPRECATION")
abstract class DiskDirectTransferScreenAddon(
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
    fragmentFactory: (DiskArgs) -> Fragment = DiskPlugin::createDiskFragment
) : DiskBaseScreenAddon(fragmentInstallationStrategy, fragmentFactory), DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {

    /**
     * Only OpenDiskByDirectTransferDeeplinkAction instances are recognized; every other action
     * type yields false.
     */
    override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean =
        deeplinkAction is OpenDiskByDirectTransferDeeplinkAction

    @Deprecated(
        "Не нужно поставлять item",
        ReplaceWith("getAssociatedMenuItemForDeepLink(deeplinkAction)")
    )
    override fun getAssociatedMenuItemForDeepLink(action: DeeplinkAction): NavigationItem {
        return super.getAssociatedMenuItemForDeepLink(action)
    }

    /**
     * Every recognized deeplink resolves to this addon's own navigation item, whatever the action
     * carries.
     */
    override fun getAssociatedItemIdForDeepLink(deeplinkAction: DeeplinkAction): NavxIdDecl = navItem.navxId

    override fun setup(mainScreen: ConfigurableMainScreen) {
        super.setup(mainScreen)
        // requireNotNull throws IllegalArgumentException when the main screen has no deeplink
        // extension, so setup fails rather than silently skipping registration.
        requireNotNull(mainScreen.deepLinkHandleExtension()).registerDeepLinkResolver(this)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        super.reset(mainScreen)
        // Mirrors setup so the resolver is not left registered after reset; it throws the same way
        // if the extension is missing.
        requireNotNull(mainScreen.deepLinkHandleExtension()).unregisterDeepLinkResolver(this)
    }

    /**
     * Yields null when the entry point is not a DeepLink or its action is not a direct-transfer
     * action; the safe call passes null into let, and the inner cast keeps it null.
     */
    fun ContentController.EntryPoint.bleExReceiverUri(): String? =
        (this as? DeepLinkHandleMainScreenExtension.DeepLink)?.action.let {
            (it as? OpenDiskByDirectTransferDeeplinkAction)?.uri
        }

    override fun onBeforeUpdate(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ): Boolean {
        // Entry points without a direct-transfer uri return false straight away.
        val uri = entryPoint.bleExReceiverUri() ?: return false
        (contentContainer.fragmentManager.findFragmentById(contentContainer.containerId) as? DiskBleReceiverContainer)
            ?.receiveBleUri(uri)
            ?.let {
                // Reached only when the current fragment is a DiskBleReceiverContainer and
                // receiveBleUri returns a non-null value; a missing fragment, another type or a
                // null result all fall through to false.
                return true
            }
        return false
    }
}
