/*
 * Builds the dashboard's top navigation view. create makes a SbisTopNavigationView, sizes it and
 * runs the main screen configurator, which then applies the custom setup from
 * configureMyVacations. That setup keeps the large title in step with the title flow, tied to the
 * host fragment's view lifecycle. It also adds one right action, a question icon that opens
 * RulesFragment through the host navigator.
 */
package ru.gardetra.sbis.my_vacations.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.view.DashboardMainScreenTopNavigationConfigurator
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.my_vacations.rules.RulesFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewFactory
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData

internal class TopNavigationViewFactory (
    private val host: DashboardHost,
    private val titleData: Flow<NavigationItemTitleData>
) : DashboardViewFactory {

    override fun create(inflater: LayoutInflater): SbisTopNavigationView =
        SbisTopNavigationView(inflater.context).apply {
            // Full width, with the height set by the view's own content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            DashboardMainScreenTopNavigationConfigurator(this, host)
                .configure {
                    configureMyVacations(this)
                }
        }

    private fun configureMyVacations(configurator: TopNavigationConfigurator) {
        configurator.applyCustomTopNavigationConfiguration {
            // Launched in the view lifecycle scope, so it ends with the view. The collection below
            // starts again from the flow each time the view comes back to STARTED.
            host.owner.viewLifecycleOwner.lifecycleScope.launch {
                // Title is collected only while the view is at least started
                host.owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    titleData.collect {
                        // Items with a null title are skipped, and the content already shown stays
                        // in place.
                        it.title?.let { title ->
                            content = SbisTopNavigationContent.LargeTitle(
                                title = PlatformSbisString.Value(title),
                                navxId = it.navxId
                            )
                        }
                    }
                }
            }

            rightActions = listOf(
                SbisTopNavigationActionItem.IconButton(
                    SbisTopNavigationIconButton(
                        icon = SabyIcon.Icon.questionNew,
                        action = {
                            host.navigator.navigate {
                                (it.activity as? OverlayFragmentHolder)?.setFragmentWithTag(
                                    RulesFragment.newInstance(),
                                    false,
                                    RulesFragment::class.java.canonicalName
                                )
                            }
                        }
                    )
                )
            )
        }
    }
}
