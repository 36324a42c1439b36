/*
 * Builds, on each call, the set of feature wrappers that the themes-registry plugin publishes.
 * Each wrapper pairs a feature interface class with a lambda that supplies its implementation.
 * Eleven of the interfaces are backed by the same ThemesRegistryFacade object, so that object
 * implements all of them. Tab history and the local and cloud toggle spec providers come from
 * fields of ThemesRegistryPlugin instead. The top navigation menu item is optional: when the
 * toolbar notifications option is off, takeIf turns its wrapper into null, and setOfNotNull leaves
 * it out of the set.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.communicator.common.mail.MailAvailability
import ru.gardetra.sbis.communicator.common.themes_registry.AddChatParticipantsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ChatCreationFragmentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFragmentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.declaration.counter.factory.CommunicatorCounterProviderFactory
import ru.gardetra.sbis.communicator.declaration.counter.nav_counters.CommunicatorNavCounters
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.tab_history.ThemeTabHistory
import ru.gardetra.sbis.communicator.declaration.theme.ThemesRegistryFragmentFactory
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Модуль, описывающий все фичи плагина themes-registry.
 */
internal val ThemesRegistryFeatures: () -> Set<FeatureWrapper<out Feature>> = {
    setOfNotNull(
        FeatureWrapper(ThemesRegistryFragmentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(NotificationListFragmentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(AddChatParticipantsIntentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(ChatCreationFragmentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(ConversationParticipantsFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(ConversationParticipantsFragmentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(ConversationSettingsIntentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(CommunicatorCounterProviderFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(ThemesRegistryHostFragmentFactory::class.java) { ThemesRegistryFacade },
        FeatureWrapper(CommunicatorNavCounters.Provider::class.java) { ThemesRegistryFacade },
        FeatureWrapper(MailAvailability::class.java) { ThemesRegistryFacade },
        FeatureWrapper(ThemeTabHistory::class.java) { ThemesRegistryPlugin.themeTabHistoryImpl },
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) { ThemesRegistryPlugin.localFeatureSetProvider },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) { ThemesRegistryPlugin.cloudFeatureSetProvider },
        FeatureWrapper(TopNavigationMenuItem::class.java) {
            // The facade is passed here as an argument rather than returned, so the plugin builds
            // the menu item around it. The option in takeIf below is read while the set is being
            // built, not when the feature is later requested. So whether the menu item is present
            // is fixed for each call of ThemesRegistryFeatures.
            ThemesRegistryPlugin.getNotificationTopNavigationMenuItem(ThemesRegistryFacade)
        }
            .takeIf { ThemesRegistryPlugin.customizationOptions.notificationsOnMainPageToolbarEnabled }
    )
}
