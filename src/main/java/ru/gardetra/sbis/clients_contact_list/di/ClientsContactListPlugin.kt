/*
 * Registers the clients contact list with the plugin system. The callbacks given to the dependency
 * builder store the NetworkUtils provider and two optional providers in fields that ContactsModule
 * later reads. The api set exposes ClientsContactListFeature through a lazily built
 * implementation. The selection result manager is created once and shared by that feature and by
 * every ContactsComponent, so both see the same instance.
 */
package ru.gardetra.sbis.clients_contact_list.di

import kotlin.lazy
import kotlin.collections.setOf

import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl
import ru.gardetra.sbis.clients_contact_list.feature.ClientsContactListFeatureImpl
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин списка контактов клиентов.
 * Предоставляет [ClientsContactListFeature].
 */
object ClientsContactListPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by the require callback below; reading it earlier, as provideNetworkUtils
     * does, throws UninitializedPropertyAccessException.
     */
    internal lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>

    // Зависимости для открытия карточки представителя
    internal var representativeCardFeatureProvider: FeatureProvider<ClientRepresentativeComponent>? = null

    // Зависимости для возможности инициировать звонки
    internal var callActivityProvider: FeatureProvider<CallActivityProvider>? = null

    /**
     * Created on first access and kept for the object's lifetime, so the feature and every
     * component share one manager.
     */
    internal val selectionContactsResultManager by lazy {
        SelectionContactsResultManagerImpl()
    }

    /**
     * Optional providers keep their null default when not supplied; ContactsModule turns a null
     * representative provider into false.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .optional(ClientRepresentativeComponent::class.java) { representativeCardFeatureProvider = it }
        .optional(CallActivityProvider::class.java) { callActivityProvider = it }
        .build()
    /**
     * Unit matches BasePlugin<Unit>, since the plugin takes no customization options.
     */
    override val customizationOptions = Unit

    private val clientsContactListFeature by lazy {
        ClientsContactListFeatureImpl(selectionContactsResultManager)
    }

    /**
     * The lambda reads a lazy property, so each call returns the same feature instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClientsContactListFeature::class.java) { clientsContactListFeature }
    )
}
