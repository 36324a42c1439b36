package ru.gardetra.sbis.notification_ui.feature.list.types.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency

/**
 * Предоставляет зависимости [NotificationTypesScope].
 *
 */
@Module
internal class NotificationTypesModule {

    /**
     * Предоставляет репозиторий для получения/сохранения клиентских настроек отображения уведомлений в ленте.
     */
    @NotificationTypesScope
    @Provides
    fun provideRepository(dependency: NotificationDependency): NotificationTypesSettingsRepository =
        dependency.typesSettingsRepository

    /**
     * Предоставляет [StoreFactory] для создания бизнес-логики фичи.
     */
    @NotificationTypesScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
