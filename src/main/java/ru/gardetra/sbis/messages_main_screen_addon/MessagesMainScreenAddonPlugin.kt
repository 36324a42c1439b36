/*
 * Exposes one MainScreenEntry feature for each entry returned by
 * MessagesMainScreenEntry.createDefault(). It requires a ThemesRegistryHostFragmentFactory; the
 * dependency builder stores that factory's provider in a lateinit field. It takes no customization
 * options.
 */
package ru.gardetra.sbis.messages_main_screen_addon

import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин, предоставляющий [MainScreenEntry] реестров диалогов и чатов.
 */
object MessagesMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Set by the require callback when dependencies are resolved. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var themesRegistryHostFragmentFactoryProvider: FeatureProvider<ThemesRegistryHostFragmentFactory>

    /**
     * One entry per registry: dialogs and chats.
     */
    override val api: Set<FeatureWrapper<out Feature>> = MessagesMainScreenEntry.createDefault()
        .mapTo(LinkedHashSet()) { entry -> FeatureWrapper(MainScreenEntry::class.java) { entry } }

    /**
     * The require callback is how the provider reaches this plugin; nothing else in this plugin
     * assigns the field.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ThemesRegistryHostFragmentFactory::class.java) { themesRegistryHostFragmentFactoryProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
