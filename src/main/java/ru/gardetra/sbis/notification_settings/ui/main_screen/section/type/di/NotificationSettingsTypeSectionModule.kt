/*
 * Wires one notification-type section for Dagger, and every binding is held in
 * NotificationSettingsTypeSectionScope, so each is created once per scope. The nullable
 * NotificationTypeData goes into the service wrapper. The wrapper and the item mapper, both
 * deferred in kotlin Lazy, feed createComponentViewModel together with a filter taken from the
 * wrapper. The module also supplies the MVIKotlin store factory and a router built on the fragment
 * container id provider.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di

import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeItemMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouterImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

/**
 * Даггер-модуль секции настроек типа уведомлений.
 */
@Module
internal class NotificationSettingsTypeSectionModule {

    /**
     * The Lazy parameters are kotlin.Lazy, not dagger.Lazy, so Dagger injects the same instances
     * returned by provideServiceWrapper and provideMapper. The filter lazy reads that same wrapper
     * instance.
     */
    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideComponentViewModel(
        viewModelOwner: ViewModelStoreOwner,
        serviceWrapperLazy: Lazy<NotificationSettingsTypeServiceWrapper>,
        mapperLazy: Lazy<ItemMapper<ViewModel, UniversalBindingItem>>
    ): ComponentViewModel<UniversalBindingItem, Filter, ViewModel> {
        // The service wrapper and mapper arrive as Lazy and are passed on unread, so neither is
        // built until the component view model first asks for it. The filter is the wrapper's empty
        // filter, built the same way. The key is constant and does not depend on typeData.
        return viewModelOwner.createComponentViewModel(
            serviceWrapper = serviceWrapperLazy,
            mapper = mapperLazy,
            filter = lazy { serviceWrapperLazy.value.createEmptyFilter() },
            key = "NotificationSettingsTypeSectionModel"
        )
    }

    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideMapper(): Lazy<ItemMapper<ViewModel, UniversalBindingItem>> {
        // NONE skips locking, so the first read of value is expected on a single thread. The scope
        // keeps this one Lazy, so the mapper is built at most once per scope.
        return lazy(LazyThreadSafetyMode.NONE) { NotificationSettingsTypeItemMapper() }
    }

    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideServiceWrapper(typeData: NotificationTypeData?): Lazy<NotificationSettingsTypeServiceWrapper> {
        return lazy(LazyThreadSafetyMode.NONE) {
            // typeData may be null and is captured unchanged until the wrapper is first read.
            NotificationSettingsTypeServiceWrapper(typeData)
        }
    }

    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @NotificationSettingsTypeSectionScope
    fun provideRouter(containerIdProvider: FragmentContainerIdProvider): NotificationSettingsRouter =
        NotificationSettingsRouterImpl(containerIdProvider)
}
