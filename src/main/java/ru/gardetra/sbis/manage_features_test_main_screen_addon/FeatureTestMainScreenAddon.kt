/*
 * Adds a main-screen menu item that opens the feature-check screen and shows it only while the
 * "manage_features" toggle is enabled for the current user. setup registers the item with a
 * visibility LiveData built from the toggle state, and gives this addon as its content controller.
 * reset removes the same item instance. createScreen builds the fragment when the item is chosen,
 * and the companion supplies a default item with a label, an icon and a navigation id.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon

import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId

/** Ключ облачной фичи, включающей пункт управления фичами. */
internal val FEATURES_IDENTIFIER = FeatureToggleKey("manage_features")

/**
 * Аддон главного экрана с пунктом меню, открывающим экран управления тестовыми фичами.
 * Пункт виден, пока для текущего пользователя включена фича [FEATURES_IDENTIFIER].
 *
 * @param featureService сервис состояний фич.
 * @param manageFeaturesItem пункт меню аддона.
 */
internal class FeatureTestMainScreenAddon(
    private val featureService: UniversalFeatureToggleService,
    private val manageFeaturesItem: NavigationItem
) : MainScreenAddon, SimplifiedContentController() {

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // asLiveData turns the toggle-state stream into LiveData that is collected only while it
        // has active observers, and map reduces each state to a Boolean for visibility.
        val config = ConfigurableMainScreen.MenuItemConfiguration(
            visibilitySource = featureService.getStateForCurrentUser(FEATURES_IDENTIFIER).asLiveData().map { it.isEnabled }
        )
        // Passing this makes the addon the item's content controller, whose createScreen supplies
        // the screen.
        mainScreen.addItem(manageFeaturesItem, config, this)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Removes by the same manageFeaturesItem instance that setup added.
        mainScreen.removeItem(manageFeaturesItem)
    }

    // Ignores selectionInfo and mainScreen, so every call returns a new ManageFeaturesFragment
    // with no arguments.
    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo = ContentInfo(ManageFeaturesFragment())

    // MANAGE_FEATURES_ITEM_IDENTIFIER and FEATURES_IDENTIFIER both use the string
    // "manage_features", but they are separate values, so changing one leaves the other as it is.
    companion object {

        /** Идентификатор пункта меню по умолчанию. */
        const val MANAGE_FEATURES_ITEM_IDENTIFIER = "manage_features"

        /** Пункт меню аддона по умолчанию. */
        @JvmStatic
        fun createDefaultManageFeaturesItem(): NavigationItem = DefaultNavigationItem(
            label = NavigationItemLabel(R.string.manage_features_title),
            icon = NavigationItemIcon(SbisNavigationIcons.Icon.setting, SbisNavigationIcons.Icon.settingFill),
            navxId = MissingNavxId(MANAGE_FEATURES_ITEM_IDENTIFIER)
        )
    }
}
