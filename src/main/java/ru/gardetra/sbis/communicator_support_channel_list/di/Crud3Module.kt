package ru.gardetra.sbis.communicator_support_channel_list.di

import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.consultations.generated.SupportChatsCollectionProvider
import ru.gardetra.sbis.service.generated.StubType

/**
 * Зависимости crud3-списка каналов поддержки.
 */
@Module
internal class Crud3Module {

    /**
     * Поток типов заглушек, которые присылает наблюдатель коллекции каналов.
     */
    @Provides
    @Reusable
    fun provideOnStubMutableSharedFlow(): MutableSharedFlow<StubType> = MutableSharedFlow()

    /** Поставщик коллекции чатов поддержки из контроллера. */
    @Provides
    fun provideSupportChatsCollectionProvider(): SupportChatsCollectionProvider = SupportChatsCollectionProvider.instance()
}
