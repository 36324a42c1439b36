package ru.gardetra.sbis.share_menu

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency
import ru.gardetra.sbis.share_menu.di.ShareMenuSingletonComponent
import ru.gardetra.sbis.share_menu.di.ShareMenuSingletonComponentInitializer
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Фича для отображения меню и совершения шеринга.
 */
object ShareMenuPlugin : BasePlugin<ShareMenuPlugin.CustomizationOptions>() {

    /**
     * DI-компонент модуля.
     */
    internal val shareMenuSingletonComponent: ShareMenuSingletonComponent by lazy {
        /**
         * Зависимости плагина, передаваемые в компонент.
         */
        val dependency = object : ShareMenuDependency,
            LoginInterface.Provider by loginInterfaceProvider.get() {

            // The list is rebuilt from the providers on every read. It is empty when no
            // ShareTarget providers were supplied.
            override val availableShareTargets: List<ShareTarget>
                get() = shareTargets?.map { it.get() } ?: emptyList()

            override val navigationService: NavigationService
                get() = navigationServiceProvider.get()

            override val permissionFeature: PermissionFeature?
                get() = permissionFeatureProvider?.get()
        }
        // The component is built lazily, on first access. By then the required providers must be
        // set, or reading a lateinit provider throws. The LoginInterface.Provider delegate is
        // taken once, when this object is created.
        ShareMenuSingletonComponentInitializer.init(dependency)
    }

    /**
     * Провайдер [LoginInterface], обязателен для плагина.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * [NavigationService] для отображения диалогов.
     */
    private lateinit var navigationServiceProvider: FeatureProvider<NavigationService>

    /**
     * Фича для работы с разрешениями
     * (проверять разрешение, запрашивать его, интерпретировать результат запроса разрешения)
     */
    private var permissionFeatureProvider: FeatureProvider<PermissionFeature>? = null

    /**
     * This stays null until the optional set callback supplies providers.
     */
    private var shareTargets: Set<FeatureProvider<ShareTarget>>? = null

    override val dependency by lazy {

        val builder = Dependency.Builder()
            .require(LoginInterface.Provider::class.java) { featureProvider ->
                loginInterfaceProvider = featureProvider
            }
            .optionalSet(ShareTarget::class.java) { providers ->
                shareTargets = providers
            }
            .require(NavigationService::class.java) { featureProvider ->
                navigationServiceProvider = featureProvider
            }

        // The flag is read once, when the lazy dependency is first built, so options must be set
        // before that; later changes are ignored. When the flag is off, permissionFeatureProvider
        // stays null and permissionFeature returns null.
        if (customizationOptions.isPermissionCheckEnabled) {
            builder.require(PermissionFeature::class.java) { featureProvider ->
                permissionFeatureProvider = featureProvider
            }
        }

        builder.build()
    }

    /**
     * This is initialized when the object is, so it is ready before the lazy dependency reads it.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Опции кастомизации.
     * @property isTaskItemEnabled флаг отображения опции отправки в задачи, включён по умолчанию
     */
    class CustomizationOptions {
        /**
         * Флаг проверки разрешений.
         * Если флаг сброшен, зависимость от PermissionFeature не запрашивается.
         * @property isPermissionCheckEnabled флаг проверки разрешений
         */
        var isPermissionCheckEnabled: Boolean = true

        /**
         * Флаг отображения опции отправки в задачи, включён по умолчанию.
         * Устарел.
         *
         * @property isTaskItemEnabled флаг отображения опции отправки в задачи.
         */
        @Deprecated(
            message = "https://docs.example/opendoc.html?guid=84312bd8-7dde-4599-869c-a70bc48ed88a"
        )
        var isTaskItemEnabled: Boolean = true
    }
}
