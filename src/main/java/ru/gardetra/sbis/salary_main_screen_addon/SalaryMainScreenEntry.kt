/*
 * Creates the salary list screen for the signed-in person when the main screen opens this entry.
 * On each call it fetches the feature and the current account again from the plugin's providers.
 * It also passes whether the host context is a tablet configuration.
 */
package ru.gardetra.sbis.salary_main_screen_addon

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * @param id id контента, который также является id навигационной метки, по которой отслеживается
 * выбор данного контента пользователем.
 */
internal class SalaryMainScreenEntry(
    override val id: NavxIdDecl
) : MainScreenEntry {
    override fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        selectionPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo {
        val feature = SalaryMainScreenAddonPlugin.salaryFeatureProvider.get()
        val currentAccount: CurrentAccount = SalaryMainScreenAddonPlugin.currentAccountProvider.get()
        // Unlike SalaryScreenAddon, which falls back to the nil UUID, this entry throws
        // IllegalArgumentException when there is no current account or person id, so no screen is
        // built without an employee.
        val employeePersonUuid =
            currentAccount.currentAccount?.personUUID ?: throw IllegalArgumentException("Required value was null.")

        // The positional arguments must keep createSalaryListScreen's order. The literal values
        // are the same ones SalaryScreenAddon passes; only the tablet flag depends on the host.
        val content = feature.createSalaryListScreen(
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

        // Wraps the created content in ContentInfo, with no further options, for the main screen.
        return SimplifiedContentController.ContentInfo(content)
    }
}
