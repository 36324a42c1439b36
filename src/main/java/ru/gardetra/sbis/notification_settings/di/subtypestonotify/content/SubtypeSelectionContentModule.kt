/*
 * Wires the content part of the subtype selection screen with Dagger. A mapper turns
 * TypeSettingRow lists into SubtypeToNotifyVM lists. The manager takes that mapper and a
 * PushService provider, and the presenter takes the manager and a TypeToNotify. Every binding uses
 * SubtypeSelectionContentScope, so within one scope instance the presenter, manager and mapper are
 * shared.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsListMapper
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManagerImpl
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentPresenter
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Модуль содержимого экрана выбора подтипов уведомлений.
 */
@Module
internal class SubtypeSelectionContentModule {

    /**
     * The Context must come from a parent component, since this module does not provide one.
     */
    @Provides
    @SubtypeSelectionContentScope
    fun provideMapper(context: Context): BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>> {
        return NotificationSubtypeSettingsListMapper(context)
    }

    /**
     * PushService arrives wrapped in a DependencyProvider, and the manager gets that provider
     * rather than a resolved service.
     */
    @Provides
    @SubtypeSelectionContentScope
    fun provideManager(
        pushService: DependencyProvider<PushService>,
        mapper: BaseModelMapper<List<TypeSettingRow>, List<SubtypeToNotifyVM>>
    ): NotificationSubtypeSettingsManager {
        return NotificationSubtypeSettingsManagerImpl(pushService, mapper)
    }

    /**
     * TypeToNotify is not provided in this module, so the component must bind it elsewhere or the
     * graph will not compile.
     */
    @Provides
    @SubtypeSelectionContentScope
    fun providePresenter(
        typeSettings: TypeToNotify,
        manager: NotificationSubtypeSettingsManager
    ): SubtypeSelectionContentContract.Presenter {
        return SubtypeSelectionContentPresenter(typeSettings, manager)
    }
}
