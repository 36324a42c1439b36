/*
 * Dagger singleton component that holds only objects supplied from outside: the factory binds the
 * application, the storage and three optional collaborators as instances, and the getters hand
 * those same objects back to callers. No modules are listed, so everything it exposes comes from
 * the factory arguments.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.feature_toggle_ui_registry.ExtraConfigurator
import ru.gardetra.sbis.feature_toggle_ui_registry.domain.KeyValueStorage
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.LocalFeatureToggleRegistry
import javax.inject.Singleton

@Singleton
@Component
interface RootComponent {

    @Component.Factory
    interface Factory {
        /**
         * The three nullable parameters accept null, and the matching getter then returns null.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance keyValueStorage: KeyValueStorage,
            @BindsInstance extraConfigurator: ExtraConfigurator?,
            @BindsInstance localFeatureToggleRegistry: LocalFeatureToggleRegistry?,
            @BindsInstance cloudFeatureToggleRegistry: CloudFeatureToggleRegistry?
        ): RootComponent
    }

    fun getApplication(): Application
    fun getKeyValueStorage(): KeyValueStorage
    fun getLocalFeatureToggleRegistry(): LocalFeatureToggleRegistry?
    fun getCloudFeatureToggleRegistry(): CloudFeatureToggleRegistry?
    fun getExtraConfigurator(): ExtraConfigurator?
}
