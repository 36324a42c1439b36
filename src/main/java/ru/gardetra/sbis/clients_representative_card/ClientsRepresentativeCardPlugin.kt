/*
 * Registers the client representative card plugin. It exposes one ClientRepresentativeComponent
 * feature, backed by a lazily created RepresentativeComponentImpl. It declares one required
 * dependency (CommonSingletonComponent) and two optional ones (CallActivityProvider,
 * ClientsFeature), whose providers are stored in the internal fields by the callbacks passed to
 * the dependency builder.
 */
package ru.gardetra.sbis.clients_representative_card

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_representative_card.feature.RepresentativeComponentImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Plugin for client representative card.
 */
@Suppress("RedundantSuppression", "unused")
object ClientsRepresentativeCardPlugin : BasePlugin<Unit>() {

    /**
     * Фича предоставляемая плагином представителя клиента.
     */
    internal val representativeComponent: RepresentativeComponentImpl by lazy { RepresentativeComponentImpl() }

    /**
     * The property is read inside the lambda, not here, so the lazy instance is created only when
     * the lambda is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClientRepresentativeComponent::class.java) { representativeComponent }
    )

    /**
     * Reading this before the require callback has assigned it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Stays null unless the optional dependency is supplied, so callers must handle null.
     */
    internal var callActivityProvider: FeatureProvider<CallActivityProvider>? = null

    /**
     * Null unless supplied, like callActivityProvider.
     */
    internal var clientsFeatureProvider: FeatureProvider<ClientsFeature>? = null

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .optional(CallActivityProvider::class.java) { callActivityProvider = it }
        .optional(ClientsFeature::class.java) { clientsFeatureProvider = it }
        .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument.
     */
    override val customizationOptions: Unit = Unit
}
