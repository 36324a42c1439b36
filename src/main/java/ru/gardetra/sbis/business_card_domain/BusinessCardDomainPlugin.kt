/*
 * Exposes the business-card command provider as this plugin's only feature, with a dependency
 * built without adding anything and no customization options. The provider reads its wrapper from
 * a Dagger component that is built lazily, so the component is created on the first wrapper read,
 * not when the plugin or provider is created.
 */
package ru.gardetra.sbis.business_card_domain

import ru.gardetra.sbis.business_card_domain.command.BusinessCardDomainCommandWrapper
import ru.gardetra.sbis.business_card_domain.di.BusinessCardDomainComponent
import ru.gardetra.sbis.business_card_domain.di.DaggerBusinessCardDomainComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин для [BusinessCardDomainCommandWrapper]. */
object BusinessCardDomainPlugin : BasePlugin<Unit>() {

    override val dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

    /**
     * Each call of this factory makes a new provider object, but every such provider reads from
     * the one shared component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BusinessCardDomainCommandProvider::class.java) { createApiProvider() },
    )

    private fun createApiProvider(): BusinessCardDomainCommandProvider =
        object : BusinessCardDomainCommandProvider {
            // This is a getter, not a stored value, so each read goes back to the component.
            override val wrapper: BusinessCardDomainCommandWrapper
                get() = singletonComponent.wrapper
        }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one component.
     */
    private val singletonComponent: BusinessCardDomainComponent by lazy {
        singletonComponentInitializer()
    }

    /** Создание синглтон-компонента модуля. */
    private fun singletonComponentInitializer(): BusinessCardDomainComponent =
        DaggerBusinessCardDomainComponent.create()
}
