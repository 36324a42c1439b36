/*
 * Registers the salary section as a plugin. The plugin publishes a MainScreenEntry factory and
 * declares the two features it needs. The dependency builder hands their providers back through
 * the require callbacks, which fill the lateinit fields. SalaryMainScreenEntry and createAddon
 * both read those fields, so they can only be used after the plugin system has resolved the
 * dependencies.
 */
package ru.gardetra.sbis.salary_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Плагин, предоставляющий [MainScreenEntry] зарплаты.
 */
object SalaryMainScreenAddonPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MainScreenEntry::class.java) {
            // The entry is created inside the wrapper's lambda rather than when the object is
            // initialized, and it is keyed by the salary navigation id.
            SalaryMainScreenEntry(NavxId.MOTIVATION_SALARY)
        }
    )

    /**
     * Reading this field before its require callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var salaryFeatureProvider: FeatureProvider<SalaryFeature>

    internal lateinit var currentAccountProvider: FeatureProvider<CurrentAccount>

    override val dependency: Dependency = Dependency.Builder()
        .require(CurrentAccount::class.java) { currentAccountProvider = it }
        .require(SalaryFeature::class.java) { salaryFeatureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
