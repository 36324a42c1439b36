/*
 * Builds notification view-model mappers for the simple template. One config provider is created
 * per factory from the context, and each getMapper call returns a new
 * SimpleImageNotificationVMMapper built from the context, the sync type, the single-mode flag and
 * the config that provider gives for that sync type.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.simple

import android.content.Context

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.SimpleImageNotificationVMMapper

/**
 * Фабрика маперов для простого шаблона.
 */
@ExcludeFromCoverageGenerated
internal class SimpleTemplateMapperFactory(private val context: Context) : NotificationMapperFactoryInterface {
    /**
     * Created once with the factory and shared by every mapper it builds.
     */
    private val configProvider = SimpleImageParseConfigProvider(context)

    override fun getMapper(syncType: NotificationSyncType, singleMode: Boolean) = SimpleImageNotificationVMMapper(
            context, syncType, singleMode, configProvider.getConfigBySyncType(syncType)
    )
}
