/*
 * Implements the main screen API mostly by forwarding calls to injected collaborators. Intent
 * handling and selection go to the controller, permission checks to the scope observer, item
 * availability to the navigation interactor and deeplink resolvers to the navx extension. Legacy
 * API calls go to legacyApiAdapter through Kotlin class delegation. The environment, side menu
 * buttons and display reporter are exposed as given.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import android.content.Intent

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.navigation.NavxIntentHandleExtension
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenLegacyApi
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayEventReporter
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.PageUrlDeeplinkResolver
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

internal class MainScreenComponent(
    private val intentHandleExtensions: List<IntentHandleExtension<*>>,
    override val environment: MainScreenEnvironment,
    private val legacyApiAdapter: MainScreenLegacyApi,
    private val permissionScopeObserver: PermissionScopeObserver,
    private val mainScreenController: MainScreenController,
    override val sideMenuButtons: SideMenuButtons?,
    private val navxIntentHandleExtension: NavxIntentHandleExtension,
    override val contentDisplayEventReporter: ContentDisplayEventReporter?,
    private val navigationInteractor: NavigationInteractor,
) : ConfigurableMainScreen, MainScreenLegacyApi by legacyApiAdapter {

    /**
     * Returns the first extension whose key equals key, or null when none matches. The cast to E
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <K : IntentHandleExtension.ExtensionKey, E : IntentHandleExtension<K>> getIntentHandleExtension(
        key: K,
    ): E? = intentHandleExtensions.firstOrNull { it.key == key } as? E

    override fun handleNewIntent(intent: Intent) = mainScreenController.handleNewIntent(intent)

    /**
     * Maps each emitted permission level to a boolean. Null means no level and gives false. Any
     * other level is compared with minPermissionLevel by its ordering.
     */
    override fun isPermissionLevelAtLeast(
        permissionScope: PermissionScope,
        minPermissionLevel: PermissionLevel,
    ) = permissionScopeObserver.registerPermissionSubscription(permissionScope)
        .map { it != null && it >= minPermissionLevel }

    override fun observeItemAvailability(id: NavxIdDecl) = navigationInteractor.getItemAvailabilityFlow(id)

    /**
     * Hands the resolver to the navx intent extension. This component keeps no list of resolvers
     * itself.
     */
    override fun registerPageUrlDeeplinkResolver(resolver: PageUrlDeeplinkResolver) {
        navxIntentHandleExtension.addPageUrlDeeplinkResolver(resolver)
    }

    override fun select(id: NavxIdDecl) {
        mainScreenController.select(id)
    }
}
