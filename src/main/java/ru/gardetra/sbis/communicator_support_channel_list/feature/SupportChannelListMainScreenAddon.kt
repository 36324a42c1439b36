/*
 * Adds the client support registry to the main screen as one navigation item. setup adds the item
 * together with a visibility source that runs the feature's availability check, and reset removes
 * the same item. The addon also acts as the item's content controller, so createScreen builds the
 * client support host fragment when the screen is requested.
 */
package ru.gardetra.sbis.communicator_support_channel_list.feature

import androidx.lifecycle.liveData
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Аддон главного экрана с пунктом реестра поддержки клиентов; пункт виден, если реестр доступен
 * пользователю.
 *
 * @param feature фича реестра каналов поддержки
 * @param supportItem пункт меню аддона
 */
internal class SupportChannelListMainScreenAddon(
    private val feature: SupportChannelListFragmentFactory,
    private val supportItem: NavigationItem
) : MainScreenAddon, SimplifiedContentController() {

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // The liveData builder runs the suspend check once it becomes active and emits a single
        // Boolean for visibility.
        val config = ConfigurableMainScreen.MenuItemConfiguration(
            visibilitySource = liveData { emit(feature.isSupportAvailable()) }
        )
        // Passing this registers the addon as the content controller for the item.
        mainScreen.addItem(supportItem, config, this)
    }

    /**
     * Removes the same supportItem instance that setup added, whether it is the default item or
     * one passed to createAddon.
     */
    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(supportItem)
    }

    /**
     * Client support opens with the left panel button on the toolbar. The Saby support settings
     * entry keeps the default of false.
     */
    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo = ContentInfo(
        SupportChannelListHostFragment.newInstance(SupportComponentConfig.ClientSupport(showLeftPanelOnToolbar = true))
    )

    /**
     * The default item uses the support title, passes the answers icon for both icon arguments,
     * and uses NavxId.SUPPORT. createAddon falls back to it when no item is given.
     */
    companion object {

        /** Пункт меню аддона по умолчанию. */
        @JvmStatic
        fun createDefaultSupportItem(): NavigationItem = DefaultNavigationItem(
            label = NavigationItemLabel(R.string.communicator_support_channel_list_title),
            icon = NavigationItemIcon(SbisNavigationIcons.Icon.answers, SbisNavigationIcons.Icon.answers),
            navxId = NavxId.SUPPORT
        )
    }
}
