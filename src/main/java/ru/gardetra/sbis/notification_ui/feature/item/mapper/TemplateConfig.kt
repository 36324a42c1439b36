package ru.gardetra.sbis.notification_ui.feature.item.mapper

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM

/**
 * Конфигурация маппера шаблонов.
 */
internal data class TemplateConfig(

    /** Конфигурация парсинга данных шаблонов. */
    var parseConfig: ParseConfig = ParseConfig(),

    /** Обработчик основного действия. */
    var primaryButtonAction: ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit)? = null,

    /** Обработчик дополнительного действия. */
    var secondaryButtonAction: ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit)? = null,

    /** Проверка возможности открыть карточку. */
    var canOpenCard: (NotificationVM, JsonViewModel) -> Boolean = { _, _ -> true },

    /** Маппер view model. */
    var viewModelMapper: (NotificationVM, JsonViewModel, Context) -> Unit = { _, _, _ -> }
)
