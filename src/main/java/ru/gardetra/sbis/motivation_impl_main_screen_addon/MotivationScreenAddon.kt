/*
 * Adds the motivation dashboard to the main screen as a navigation item. When the plugin's
 * push-handler option is on, it also claims motivation push notifications. Whether the item is
 * visible comes from the provider function passed to the dashboard configuration; by default that
 * is a source based on the motivation permission scope. setup registers this addon as a push
 * resolver and reset unregisters it. Moving from the dashboard to another item empties the
 * activity's back stack before the base deselect runs.
 */
package ru.gardetra.sbis.motivation_impl_main_screen_addon

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.BaseDashboardScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.DashboardConfiguration
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationPermissionsUtil
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.contract.MotivationPermissionScope
import ru.gardetra.sbis.motivation_screens.features.push.MotivationPushCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Дополнение главного экрана для дашборда мотивации.
 */
class MotivationScreenAddon(
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        defaultMotivationVisibilitySourceProvider()
) : BaseDashboardScreenAddon(), PushHandleMainScreenExtension.PushIntentResolver {

    /**
     * The main screen calls this provider to get the LiveData that shows or hides the dashboard's
     * menu item.
     */
    override val dashboardConfig: DashboardConfiguration = DashboardConfiguration(
        MOTIVATION_DASHBOARD_NAVX_ID,
        visibilitySourceProvider
    )

    private fun NavigationItem.isMotivationItem() =
        navxId == MOTIVATION_DASHBOARD_NAVX_ID

    override fun shouldMakeVisibleBottomBarOnResume(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ): Boolean {
        // Returning false means the bottom bar is never forced visible when this content resumes.
        return false
    }

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): SimplifiedContentController.ContentInfo {
        val motivationWidgetsFeature: MotivationWidgetsFeature =
            MotivationMainScreenAddonPlugin.motivationWidgetsFeatureProvider.get()
        // Records the review event every time the screen is built, before the base class creates
        // the content.
        motivationWidgetsFeature.sendOpenMotivationDashboardReviewEvent()
        return super.createScreen(selectionInfo, mainScreen)
    }

    /**
     * If the newly selected item is the motivation dashboard itself, nothing runs, not even the
     * base deselect.
     */
    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // при переходе на другой пункт меню закрываем все фрагменты из back stack активности
        if (selectionInfo.newSelectedItem.isMotivationItem().not()) {
            (mainScreen.host.context as? AppCompatActivity)
                ?.takeIf { it is OverlayFragmentHolder && it.hasFragment() }
                ?.supportFragmentManager
                ?.apply {
                    // The count is read once at the start. Each pop is immediate, so the stack is
                    // empty before the base deselect works with the transaction. This only happens
                    // when the activity is an OverlayFragmentHolder that currently holds a
                    // fragment.
                    repeat(backStackEntryCount) {
                        popBackStackImmediate()
                    }
                }
            super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
        }
    }

    // region Push Extension realization

    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean =
        pushContentCategory is MotivationPushCategory && MotivationPlugin.customizationOptions.enablePushHandler

    /**
     * Falls back to a default item with the same navx id while the configuration has no menu item.
     */
    override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem =
        dashboardConfig.menuItem ?: DefaultNavigationItem(navxId = MOTIVATION_DASHBOARD_NAVX_ID)

    // endregion

    override fun setup(mainScreen: ConfigurableMainScreen) {
        super.setup(mainScreen)
        if (MotivationPlugin.customizationOptions.enablePushHandler) {
            // If the option is on but the main screen has no push extension, requireNotNull throws
            // IllegalArgumentException.
            val pushExtension = requireNotNull(mainScreen.pushHandleExtension())
            pushExtension.registerPushResolver(this)
        }
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Unregistering is attempted even if the push option was off during setup.
        super.reset(mainScreen)
        // Does nothing if the main screen has no push extension.
        mainScreen.pushHandleExtension()?.unregisterPushResolver(this)
    }

    companion object {

        /**
         * JvmStatic lets Java callers reach the default provider without the Companion reference.
         */
        @JvmStatic
        fun defaultMotivationVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> =
            NavigationPermissionsUtil.createPermissionBasedVisibilitySourceProvider(
                MotivationPermissionScope
            )

    }

}
