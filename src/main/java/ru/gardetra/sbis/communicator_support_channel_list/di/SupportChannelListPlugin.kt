/*
 * Registers the support channel list as a plugin. It declares the features it requires, stores the
 * providers that come back through the require callbacks, and exposes
 * SupportChannelListFragmentFactory, which a Dagger component builds. That component is created
 * lazily from an anonymous SupportChannelListDependency whose getters read the stored lateinit
 * providers. If such a getter runs before its require callback has set the field, Kotlin throws
 * UninitializedPropertyAccessException. Both the api entry and createAddon reach the component
 * only when they are used.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportChannelListMainScreenAddon
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин реестра каналов поддержки.
 */
object SupportChannelListPlugin : BasePlugin<SupportChannelListPlugin.CustomizationOptions>() {

    /**
     * Each lateinit field is set by the matching require callback in dependency and is read only
     * by the getters of the component's dependency object.
     */
    private lateinit var crmConversationFragmentFactoryProvider: FeatureProvider<CRMConversationFragmentFactory>
    private lateinit var crmConversationProvider: FeatureProvider<CRMConversationProvider>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var manageFeaturesFeatureProvider: FeatureProvider<ManageFeaturesFeature>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    private lateinit var supportConsultationListFragmentFactoryProvider: FeatureProvider<SupportConsultationListFragmentFactory>
    private lateinit var scrollHelperProvider: FeatureProvider<ScrollHelper>

    /**
     * Создаётся при первом обращении, когда все зависимости плагина уже получены.
     */
    internal val component: SupportChannelListComponent by lazy {
        // The getters qualify with this@SupportChannelListPlugin because the anonymous object
        // declares properties with the same names. An unqualified name would resolve to the
        // object's own getter and recurse forever.
        DaggerSupportChannelListComponent.factory().create(object : SupportChannelListDependency {
            override val crmConversationFragmentFactoryProvider get() = this@SupportChannelListPlugin.crmConversationFragmentFactoryProvider
            override val crmConversationProvider get() = this@SupportChannelListPlugin.crmConversationProvider
            override val mainActivityProvider get() = this@SupportChannelListPlugin.mainActivityProvider
            override val linkOpenHandlerCreatorProvider get() = this@SupportChannelListPlugin.linkOpenHandlerCreatorProvider
            override val manageFeaturesFeatureProvider get() = this@SupportChannelListPlugin.manageFeaturesFeatureProvider
            override val loginInterfaceProvider get() = this@SupportChannelListPlugin.loginInterfaceProvider
            // These two getters call get() on each read, so they pass on the resolved feature
            // rather than its provider.
            override val supportConsultationListFragmentFactory get() = supportConsultationListFragmentFactoryProvider.get()
            override val scrollHelper get() = scrollHelperProvider.get()
        })
    }

    /**
     * The feature is supplied through a lambda, so the Dagger component is touched only when that
     * lambda runs, not when api is initialised.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SupportChannelListFragmentFactory::class.java) { component.feature }
    )

    /**
     * Each require pairs a feature class with a callback that stores the provider it receives into
     * the matching lateinit field. The eight entries match the eight fields the component's
     * dependency object reads.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CRMConversationFragmentFactory::class.java) { crmConversationFragmentFactoryProvider = it }
            .require(CRMConversationProvider::class.java) { crmConversationProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(ManageFeaturesFeature::class.java) { manageFeaturesFeatureProvider = it }
            .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .require(SupportConsultationListFragmentFactory::class.java) { supportConsultationListFragmentFactoryProvider = it }
            .require(ScrollHelper::class.java) { scrollHelperProvider = it }
            .build()
    }

    /**
     * A single instance per process because the plugin is an object. Both push flags start as
     * false.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Аддон главного экрана с пунктом реестра поддержки.
     *
     * @param supportItem пункт меню аддона
     */
    fun createAddon(
        supportItem: NavigationItem = SupportChannelListMainScreenAddon.createDefaultSupportItem()
    ): MainScreenAddon = SupportChannelListMainScreenAddon(component.feature, supportItem)

    /**
     * Настройки плагина; задаются до его регистрации.
     *
     * @property needToReceiveSupportChatMessagesPushes показывать ли пуши о сообщениях в чатах поддержки клиентов
     * @property needToReceiveSabySupportChatMessagesPushes показывать ли пуши о сообщениях в чатах поддержки Saby
     */
    class CustomizationOptions internal constructor() {
        var needToReceiveSupportChatMessagesPushes: Boolean = false
        var needToReceiveSabySupportChatMessagesPushes: Boolean = false
    }
}
