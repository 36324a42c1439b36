/*
 * Dashboard screen addon for the NavxId.MY_VACATIONS item. Its configuration ties that id to a
 * caller-given visibility source and a custom top toolbar. When another item is selected, deselect
 * first calls ScreenAddonUtils.popAllBackStack on the host activity and then runs the base
 * deselection. A companion helper wraps any visibility source so that equal consecutive values are
 * dropped.
 */
package ru.gardetra.sbis.my_vacations

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.distinctUntilChanged

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.BaseDashboardScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.DashboardConfiguration
import ru.gardetra.sbis.my_vacations.dashboard.MyVacationsDashboardToolbarInflater
import ru.gardetra.sbis.personal_documents_common.utils.ScreenAddonUtils
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions

class MyVacationsScreenAddon(
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
) : BaseDashboardScreenAddon() {

    /**
     * The visibility provider is stored as is, with no deduplication added here, unlike
     * createPhysicCheckVisibilitySourceProvider.
     */
    override val dashboardConfig: DashboardConfiguration = DashboardConfiguration(
        NavxId.MY_VACATIONS,
        visibilitySourceProvider,
        screenOptions = DashboardScreenOptions(
            topNavigationOptions = DashboardTopNavigationOptions.Custom(
                MyVacationsDashboardToolbarInflater(),
            )
        )
    )

    /**
     * Matches by navxId only, so any item carrying MY_VACATIONS counts as this screen.
     */
    private fun NavigationItem.isMyVacationsItem(): Boolean {
        return navxId == NavxId.MY_VACATIONS
    }

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // If the newly selected item is this same dashboard, everything is left in place: neither
        // the back stack pop nor the base deselect runs.
        if (selectionInfo.newSelectedItem.isMyVacationsItem()) {
            return
        }

        (mainScreen.host.context as? AppCompatActivity)?.let { with(ScreenAddonUtils) { it.popAllBackStack() } }
        // Runs after the pop. If the host context is not an AppCompatActivity, the pop is skipped
        // but this call still happens.
        super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
    }

    companion object {
        /**
         * Оборачивает провайдер видимости, отбрасывая повторяющиеся значения
         * @param isNotPhysicVisibilityProvider исходный провайдер видимости
         */
        fun createPhysicCheckVisibilitySourceProvider(
            isNotPhysicVisibilityProvider: (ConfigurableMainScreen) -> LiveData<Boolean>
        ): (ConfigurableMainScreen) -> LiveData<Boolean> {
            // The LiveData is bridged to a Flow so distinctUntilChanged can drop repeats; for
            // example, true, true, false comes out as true, false. Each call builds a new
            // LiveData.
            return { configurableMainScreen: ConfigurableMainScreen ->
                isNotPhysicVisibilityProvider(configurableMainScreen)
                    .asFlow()
                    .distinctUntilChanged()
                    .asLiveData()
            }
        }
    }
}
