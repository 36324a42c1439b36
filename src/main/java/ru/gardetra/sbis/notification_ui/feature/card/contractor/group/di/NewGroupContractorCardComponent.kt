/*
 * Dagger component for the group contractor card. It depends on NotificationSingletonComponent,
 * builds the card mapper from NewGroupContractorCardModule once per component instance, and hands
 * out an injector that creates a GroupContractorController for a given fragment.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di

import androidx.fragment.app.Fragment

import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.GroupContractorController

@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [NewGroupContractorCardModule::class]
)
@NewGroupContractorScope
internal interface NewGroupContractorCardComponent {

    /**
     * Bound with NewGroupContractorScope in the module, so repeated reads from the same component
     * return the same GroupContractorMapper.
     */
    val mapper: BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>

    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /**
         * Each create call starts a separate scope, so mappers are not shared between component
         * instances.
         */
        fun create(
            attachedComponent: NotificationSingletonComponent
        ): NewGroupContractorCardComponent
    }

    /** Инжектор контроллера. */
    @AssistedFactory
    interface Injector {

        /** Внедрить контроллер. */
        fun inject(fragment: Fragment): GroupContractorController
    }
}
