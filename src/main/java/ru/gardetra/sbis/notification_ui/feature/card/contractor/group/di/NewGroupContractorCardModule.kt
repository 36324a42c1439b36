/*
 * Provides the mapping chain for the group card. A TenderMapperFactory built from the themed
 * context feeds ContractorTenderDataMapper. That mapper, together with the context and
 * NotificationDependency, feeds GroupContractorMapper, which is exposed as the generic
 * notification-to-card-VM mapper. All three bindings carry NewGroupContractorScope, so within one
 * component each is created once and shared.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.ContractorTenderDataMapper
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.data.GroupContractorMapper
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
internal class NewGroupContractorCardModule {

    @NewGroupContractorScope
    @Provides
    fun provideMapper(
        context: SbisThemedContext,
        dependency: NotificationDependency,
        tenderMapper: ContractorTenderDataMapper,
    ): BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> {
        // Returned under the base mapper type because that is the type the component's mapper
        // property asks for.
        return GroupContractorMapper(context, dependency, tenderMapper)
    }

    @NewGroupContractorScope
    @Provides
    fun provideTenderMapper(
        tenderMapperFactory: TenderMapperFactory,
        context: SbisThemedContext,
    ) : ContractorTenderDataMapper {
        // Receives the scoped TenderMapperFactory from provideTenderMapperFactory, so this mapper
        // and any other user in the scope share one factory.
        return ContractorTenderDataMapper(tenderMapperFactory, context)
    }

    @NewGroupContractorScope
    @Provides
    fun provideTenderMapperFactory(
        context: SbisThemedContext
    ): TenderMapperFactory {
        return TenderMapperFactory(context, false)
    }
}
