package ru.gardetra.sbis.notification_ui.data.mapper

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper

/** Расширение, позволяющее привести интерфейс преобразования моделей к [NotificationMapper]. */
internal fun <Source : Any, Result> BaseModelMapper<Source, Result>.asNotificationMapper(): NotificationMapper<Source, Result> {
    // The method reference binds this mapper; each map call delegates to apply.
    return NotificationMapper(this::apply)
}
