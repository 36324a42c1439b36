/*
 * Registers the attachments UI plugin with the plugin framework. Building the dependency
 * description stores one required and three optional feature providers in private fields, and the
 * public getters resolve components through them on each access. The optional getters return null
 * when their provider was never delivered. The required component's getter throws if it is read
 * before its provider is assigned, because that field is lateinit. The plugin publishes one
 * feature, the local toggle spec provider, and has no customization options.
 */
package ru.gardetra.sbis.attachments.ui

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Плагин для получения каких либо внешних компонентов для UI
 *
 * @property dependency зависимость
 * @property api публичное API плагина
 * @property commonSingletonComponent ссылка на компонент класса [CommonSingletonComponent]
 * @property attachmentsLoadingManager опциональный [AttachmentsLoadingManager]
 * @property featureToggleService опциональный [UniversalFeatureToggleService]
 * @property attachmentPreviewUrlFactory опциональный [AttachmentPreviewUrlFactory]
 * @property themedComponent оболочка для того, чтобы кастомизировать нативный (нестилизованный) контекст приложения
 * @property customizationOptions настройки плагина
 */
object AttachmentsUiPlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the require callback in dependency; reading it earlier raises
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * These optional providers stay null unless the matching component is supplied to their
     * callbacks.
     */
    private var attachmentsLoadingManagerProvider: FeatureProvider<AttachmentsLoadingManager>? = null
    private var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>? = null
    private var attachmentPreviewUrlFactoryProvider: FeatureProvider<AttachmentPreviewUrlFactory>? = null

    /**
     * Resolved through the provider on each read, not cached here.
     */
    val commonSingletonComponent: CommonSingletonComponent
        get() = commonSingletonComponentProvider.get()

    val attachmentsLoadingManager: AttachmentsLoadingManager?
        get() = attachmentsLoadingManagerProvider?.get()

    val featureToggleService: UniversalFeatureToggleService?
        get() = featureToggleServiceProvider?.get()

    val attachmentPreviewUrlFactory: AttachmentPreviewUrlFactory?
        get() = attachmentPreviewUrlFactoryProvider?.get()

    /**
     * Goes through the required component, so it has the same initialization precondition.
     */
    val themedComponent: SbisThemedContext
        get() = commonSingletonComponent.themedContext

    /**
     * Lazy, so the builder chain runs only when dependency is first read; its callbacks fill the
     * provider fields above.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) {
                commonSingletonComponentProvider = it
            }
            .optional(AttachmentsLoadingManager::class.java) {
                attachmentsLoadingManagerProvider = it
            }
            .optional(UniversalFeatureToggleService::class.java) {
                featureToggleServiceProvider = it
            }
            .optional(AttachmentPreviewUrlFactory::class.java) {
                attachmentPreviewUrlFactoryProvider = it
            }
            .build()
    }

    /**
     * Exposes the toggle specs as a feature, and the provider calls buildSpecProvider to create
     * the instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            LocalFeatureToggleSpecProvider::class.java,
            FeatureProvider(AttachmentLocalFeatures::buildSpecProvider)
        )
    )

    override val customizationOptions: Unit = Unit
}
