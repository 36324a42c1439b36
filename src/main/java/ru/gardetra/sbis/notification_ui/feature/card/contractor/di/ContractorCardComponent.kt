/*
 * Dagger component that assembles a contractor-card CardRepository of UniversalBindingItem from a
 * caller-supplied notification-to-card mapper and the singleton notification graph. Build it
 * through Factory.create, then call getCardRepository.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

@ContractorCardScope
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [ContractorCardModule::class]
)
internal interface ContractorCardComponent {

    /**
     * Returns one instance for the life of this component, because the module scopes it with
     * ContractorCardScope.
     */
    fun getCardRepository(): CardRepository<UniversalBindingItem>

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance mapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
            component: NotificationSingletonComponent
        ): ContractorCardComponent
    }
}
