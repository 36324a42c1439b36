/*
 * Adds the salary item to a configurable main screen and acts as that item's content controller.
 * setup registers navItem with a visibility LiveData from the supplied provider and passes this
 * instance as the controller. reset removes the same navItem. createScreen builds the salary list
 * for the current account. deselect clears the activity back stack when the user moves to a
 * different item. The companion supplies the default navigation item that createAddon uses.
 */
package ru.gardetra.sbis.salary_main_screen_addon

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryFeature
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Дополнение главного экрана для конфигурации пунктов навигации и порождения экранов Зарплаты.
 */
internal class SalaryScreenAddon(
    private val navItem: NavigationItem,
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    private val salaryFeature: SalaryFeature,
    private val currentAccount: CurrentAccount
) : SimplifiedContentController(), MainScreenAddon {
    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        // A missing account or person id falls back to the nil UUID instead of failing, so the
        // screen is still created.
        val employeePersonUuid = currentAccount.currentAccount?.personUUID ?: UUIDUtils.NIL_UUID

        // The arguments mirror those in SalaryMainScreenEntry; only the tablet flag comes from the
        // host context.
        val content = salaryFeature.createSalaryListScreen(
            employeePersonUuid,
            ToolbarData.Default(false),
            true,
            true,
            FragmentOpenArgs(),
            DeviceConfigurationUtils.isTablet(mainScreen.host.context),
            false,
            true,
            true
        )

        return ContentInfo(content)
    }

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        val newItem = selectionInfo.newSelectedItem
        // When the newly selected item is the salary item itself, nothing happens here: neither
        // the back-stack clearing nor the parent deselect runs.
        if (newItem.isMotivationItem().not()) {
            // The context must be both an AppCompatActivity and an OverlayFragmentHolder.
            // Otherwise the cast yields null, the back stack is left as it is, and only the parent
            // deselect runs.
            val clientOverlayFragmentHolder = mainScreen.host.context as? AppCompatActivity as? OverlayFragmentHolder
            if (clientOverlayFragmentHolder != null && clientOverlayFragmentHolder.hasFragment()) {
                // The cast holds because the holder came from an AppCompatActivity, and
                // AppCompatActivity extends FragmentActivity.
                val fragmentManager = (clientOverlayFragmentHolder as FragmentActivity).supportFragmentManager
                // repeat evaluates the entry count once, before the loop. For example, with 3
                // entries popBackStackImmediate runs three times, which empties the stack
                // synchronously before the parent deselect uses the transaction.
                repeat(fragmentManager.backStackEntryCount) { fragmentManager.popBackStackImmediate() }
            }
            super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
        }
    }

    /**
     * Items are matched by persistentUniqueIdentifier, not by reference, so any item that carries
     * the same identifier counts as the salary item.
     */
    private fun NavigationItem.isMotivationItem(): Boolean = persistentUniqueIdentifier == this@SalaryScreenAddon.navItem.persistentUniqueIdentifier

    override fun setup(mainScreen: ConfigurableMainScreen) {
        mainScreen.addItem(
            item = navItem,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                visibilitySource = visibilitySourceProvider(mainScreen)
            ),
            contentController = this
        )
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(navItem)
    }

    /**
     * Returns false for every item, so the main screen is not told to show the bottom bar when
     * this content resumes.
     */
    override fun shouldMakeVisibleBottomBarOnResume(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = false

    companion object {
        /**
         * isMotivationItem compares against this identifier whenever the default navigation item
         * is in use.
         */
        internal const val SALARY_PERSISTENT_IDENTIFIER = "SALARY"

        fun createDefaultSalaryNavigationItem(): DefaultNavigationItem = DefaultNavigationItem(
            label = NavigationItemLabel(R.string.salary_main_screen_addon_mobile_title),
            icon = NavigationItemIcon(
                icon = SbisNavigationIcons.Icon.wages,
                selected = SbisNavigationIcons.Icon.wagesFill
            ),
            navxId = NavxId.MOTIVATION_SALARY,
            itemIdentifier = SALARY_PERSISTENT_IDENTIFIER
        )
    }
}
