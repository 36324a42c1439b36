/*
 * Puts the motivation dashboard on the app's main screen and collects the providers that entry
 * needs. The Dependency builder hands each required provider to a callback that stores it in a
 * lateinit field. The api set offers a MainScreenEntry factory that builds
 * MotivationMainScreenEntry with the dashboard navigation id, and that entry later reads the
 * widgets provider from this object.
 */
package ru.gardetra.sbis.motivation_impl_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Плагин точки входа на стартовый экран приложения
 */
object MotivationMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback below; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var motivationWidgetsFeatureProvider: FeatureProvider<MotivationWidgetsFeature>

    internal lateinit var currentAccountProvider: FeatureProvider<CurrentAccount>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MainScreenEntry::class.java) { MotivationMainScreenEntry(NavxId.MOTIVATION_DASHBOARD) }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(MotivationWidgetsFeature::class.java) {
            motivationWidgetsFeatureProvider = it
        }
        .require(CurrentAccount::class.java) {
            currentAccountProvider = it
        }
        .build()

    /**
     * The plugin has no customization options, matching the Unit type argument of BasePlugin.
     */
    override val customizationOptions: Unit = Unit
}
