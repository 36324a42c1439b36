/*
 * Wires the Documents section into the main screen as a plugin. The plugin framework resolves the
 * declared dependencies and hands in their providers, which fill the lateinit fields. createAddon
 * then reads those providers to build a MyDocumentsScreenAddon.
 */
package ru.gardetra.sbis.my_documents_main_screen_addon

import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.personal_documents_common.MyDocsHostFragmentsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для встраивания раздела "Документы" в главный экран.
 */
object MyDocumentsMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only inside the require callback below, so reading it before dependencies are
     * resolved throws UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    internal lateinit var myDocsHostFragmentsProvider: FeatureProvider<MyDocsHostFragmentsProvider>

    override val dependency: Dependency by lazy {
        //Нулабельность генериков убрана потому зависимость инициализируются единожды лениво
        Dependency.Builder()
            .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .require(MyDocsHostFragmentsProvider::class.java) { myDocsHostFragmentsProvider = it }
            .build()
    }

    /**
     * Exposes no features of its own to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions: Unit = Unit

    /**
     * Создает наполнение для таба "Документы".
     * @return контроллер раздела.
     */
    fun createAddon(): MainScreenAddon {
        // Each call builds a new addon instance from the providers' current values.
        return MyDocumentsScreenAddon(
            loginInterfaceProvider.get(),
            myDocsHostFragmentsProvider.get()
        )
    }

}

/**
 * Создает наполнение для таба "Документы".
 * @return контроллер раздела.
 */
@Deprecated(
    message = "Используй метод MyDocumentsMainScreenAddonPlugin.",
)
/**
 * Builds the same addon from the same two providers as the member method.
 */
fun MyDocumentsMainScreenAddonPlugin.createAddon(): MainScreenAddon {
    return MyDocumentsScreenAddon(
        loginInterfaceProvider.get(),
        myDocsHostFragmentsProvider.get()
    )
}
