/*
 * A plugin object that receives two required features through its Dependency and exposes
 * SocialFeature, built by a lazily created Dagger component. The require callbacks fill the
 * lateinit providers, and the component reads them on first access. So neither the component nor
 * the feature from api may be used before the plugin system has resolved the dependencies, or an
 * UninitializedPropertyAccessException is thrown. The api wrapper defers creating the component
 * until the feature is asked for.
 */
package ru.gardetra.sbis.auth_social

import ru.gardetra.sbis.auth_social.di.DaggerSocialSingletonComponent
import ru.gardetra.sbis.auth_social.di.SocialSingletonComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider

const val LOG_TAG = "AuthSocial"

/**
 * Плагин авторизации через социальные сети и внешние сервисы: предоставляет [SocialFeature].
 */
object AuthSocialPlugin : BasePlugin<Unit>() {

    /**
     * Both providers are set only by the require callbacks in dependency.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var onHostChangedEventProvider: FeatureProvider<OnHostChangedEventProvider>

    /**
     * DI компонент модуля. Создается при первом обращении, когда зависимости плагина уже получены.
     */
    internal val socialSingletonComponent: SocialSingletonComponent by lazy {
        // The application context, the host-change provider and the network utilities are bound as
        // ready instances. Because the property is lazy, this block runs once.
        DaggerSocialSingletonComponent.factory().create(
            application,
            onHostChangedEventProvider.get(),
            commonSingletonComponentProvider.get().getNetworkUtils()
        )
    }

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(OnHostChangedEventProvider::class.java) { onHostChangedEventProvider = it }
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
            FeatureWrapper(SocialFeature::class.java) { socialSingletonComponent.feature }
        )
    }

    /**
     * Опции кастомизации плагина отсутствуют.
     */
    override val customizationOptions: Unit = Unit
}
