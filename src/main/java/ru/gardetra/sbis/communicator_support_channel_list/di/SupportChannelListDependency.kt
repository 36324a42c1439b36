/*
 * Declares what the support channel list component needs from other plugins. Six members are
 * FeatureProviders, so the component asks for the real feature only when it uses it. The
 * consultation list fragment factory and the scroll helper are exposed as ready objects instead,
 * and SupportChannelListPlugin answers each read of them by calling get() on a provider it stored
 * earlier.
 */
package ru.gardetra.sbis.communicator_support_channel_list.di

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости реестра каналов поддержки, которые приходят из других плагинов.
 */
interface SupportChannelListDependency {
    val crmConversationFragmentFactoryProvider: FeatureProvider<CRMConversationFragmentFactory>
    val crmConversationProvider: FeatureProvider<CRMConversationProvider>
    val mainActivityProvider: FeatureProvider<MainActivityProvider>
    val linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    val manageFeaturesFeatureProvider: FeatureProvider<ManageFeaturesFeature>
    val loginInterfaceProvider: FeatureProvider<LoginInterface>
    /**
     * Resolved anew on every read of this property, not once when the component is built.
     */
    val supportConsultationListFragmentFactory: SupportConsultationListFragmentFactory
    val scrollHelper: ScrollHelper
}
