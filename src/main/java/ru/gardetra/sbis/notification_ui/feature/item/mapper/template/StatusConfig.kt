package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus

/** Конфигурация параметров отображения статуса. */
public data class StatusConfig(
    /** Функция для ручной интерпретации модели как [NotificationStatus]. */
    val statusMapper: ((model: JsonViewModel, context: Context) -> NotificationStatus?)? = null,
    /** Цвет статуса. */
    @AttrRes val statusColorAttr: Int = R.attr.secondaryTextColor
)
