/*
 * Wires the read status screen entity into the read status list view scope. The module pulls in
 * the paging and filter modules and its nested binds module. The binds module maps the concrete
 * factory to the generic EntityFactory type, and the provider asks that factory for the entity.
 * Both are scoped to ReadStatusListViewScope, so each scope instance holds one factory and one
 * entity, and everything injected in that scope shares them.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.screen_entity

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator.generated.ListResultOfMessageReceiverReadStatusMapOfStringString
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntityFactoryImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.filter.ReadStatusListFilterModule
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.paging.ReadStatusListPagingEntityModule
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory

@Module(includes = [
    ReadStatusListPagingEntityModule::class,
    ReadStatusListFilterModule::class,
    ReadStatusScreenEntityModule.BindsDiModule::class
])
internal class ReadStatusScreenEntityModule {

    /**
     * Because the result is scoped, createEntity runs once per scope instance, and every later
     * request in that scope gets the same entity back.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusListScreenEntity(factory: EntityFactory<ReadStatusScreenEntity, ListResultOfMessageReceiverReadStatusMapOfStringString?>): ReadStatusScreenEntity =
            factory.createEntity()

    @Module
    interface BindsDiModule {
        // @Binds generates no body. It tells Dagger to supply ReadStatusScreenEntityFactoryImpl
        // wherever this exact EntityFactory type is requested, so the impl must itself be
        // constructible by Dagger.
        @Binds
        @ReadStatusListViewScope
        fun asReadStatusListScreenEntityFactory(factory: ReadStatusScreenEntityFactoryImpl):
                EntityFactory<ReadStatusScreenEntity, ListResultOfMessageReceiverReadStatusMapOfStringString?>
    }
}
