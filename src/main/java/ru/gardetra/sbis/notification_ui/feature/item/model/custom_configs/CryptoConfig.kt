package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.action.button.AcceptCryptoAction
import ru.gardetra.sbis.notification_ui.contract.action.button.RejectCryptoAction
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ButtonParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.view.buttons.ButtonStyleConfig
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Ключ поля с деталями в JSON. */
private const val DETAILS_KEY = "detail"

/** Ключ идентификатора документа с данными об операции. */
private const val DOCUMENT_UUID_KEY = "docUid"

/** Ключ идентификатора события. */
private const val EVENT_UUID_KEY = "event_uuid"

/** Ключ основного текста. */
private const val MAIN_TEXT_KEY = "message"

/** Стиль неакцентных кнопок. */
private val unaccentedConfig = ButtonStyleConfig(
    unaccentedButtonStyle,
    SbisButtonTitleStyle.unaccented,
    background = SbisButtonBackground.Default,
    buttonSize = SbisButtonSize.S
)

/** Конфигурация кнопок принятия и отклонения операции. */
private val buttonParseConfig = ButtonParseConfig(
    "acceptButtonTitle",
    "rejectButtonTitle",
    primaryTitleMapper = { _, context -> context.getString(R.string.notification_crypto_operation_accept) },
    secondaryTitleMapper = { _, context -> context.getString(R.string.notification_crypto_operation_reject) },
    secondaryStyleConfig = unaccentedConfig
)

/** Конфигурация шаблона для крипто-сообщений. */
internal val cryptoOperationConfig = TemplateConfig(
    parseConfig = ParseConfig(
        mainTextParseConfig = MainTextParseConfig(MAIN_TEXT_KEY),
        detailsParseConfig = DetailsParseConfig(DETAILS_KEY),
        logoParseConfig = LogoParseConfig(defaultIcon = SabyIcon.Icon.badges),
        buttonParseConfig = buttonParseConfig
    ),
    primaryButtonAction = AcceptCryptoAction,
    secondaryButtonAction = RejectCryptoAction,
    canOpenCard = { _, viewModel ->
        // Кнопки доступны только при заполненных идентификаторах документа и события.
        val docUid = viewModel.getAsString(DOCUMENT_UUID_KEY)
        val eventUid = viewModel.getAsStringNonEmpty(EVENT_UUID_KEY)

        !docUid.isNullOrEmpty() && !eventUid.isNullOrEmpty()
    },
    viewModelMapper = { vm, viewModel, _ ->
        vm.documentUuid = viewModel.getAsString(DOCUMENT_UUID_KEY)
    }
)
