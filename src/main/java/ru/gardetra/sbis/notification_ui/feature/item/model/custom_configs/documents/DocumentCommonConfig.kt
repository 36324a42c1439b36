/*
 * Builds the shared notification template setup for document notifications and the checks that the
 * specific document setups use. createDocumentConfig combines a fixed header rule, main text from
 * the sender name, details text, a comment, an amount and a status into one parse configuration.
 * It then wraps that in a TemplateConfig whose mapper copies document identifiers from the JSON
 * model onto the notification view model. The extension checks read the same keys, and
 * DocumentState, so that callers can choose buttons and colours per model.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents

import android.content.Context
import android.net.Uri
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM

private const val DETAILS_KEY = "text"
/**
 * Read into notificationVM.documentId, and only when that id is still empty; it is also one of the
 * two keys hasDocumentIdentifiers accepts as the second identifier.
 */
private const val DOCUMENT_UUID_KEY = "documentUid"
/**
 * Read into notificationVM.documentUuid, and required by hasDocumentIdentifiers in every case.
 */
private const val DOC_UUID_KEY = "docUid"
private const val HEADER_KEY = "docTypeName"
private const val MAIN_TEXT_KEY = "senderName"

/**
 * One instance shared by every config that createDocumentConfig builds; the header is the document
 * type name, and the mapper ignores its second argument.
 */
private val headerTextParseConfig = HeaderParseConfig(
    headerColorAttr = R.attr.secondaryTextColor,
    headerTextMapper = { model, _ -> model.getAsStringNonEmpty(HEADER_KEY) }
)

/**
 * Only statusMapper has no default, so each caller must decide the status line; the comment colour
 * falls back to labelContrastTextColor unless overridden.
 */
internal fun createDocumentConfig(
    @AttrRes commentColorAttr: Int = R.attr.labelContrastTextColor,
    primaryButtonAction: ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit)? = null,
    commentColorMapper: ((JsonViewModel, Context) -> Int)? = null,
    statusMapper: (JsonViewModel, Context) -> NotificationStatus?,
    stateTransformer: ((Context, JsonViewModel, StateVM) -> StateVM?)? = null
): TemplateConfig {
    val mainTextConfig = MainTextParseConfig(MAIN_TEXT_KEY)
    val detailsConfig = DetailsParseConfig(DETAILS_KEY)
    // Сумма показывается только при положительном значении
    val currencyConfig = CurrencyConfig(canShowSum = { model -> model.getAsDouble("money") > 0.0 })
    val commentConfig = CommentConfig(textColorAttr = commentColorAttr, textColorMapper = commentColorMapper)
    val statusConfig = StatusConfig(statusMapper)
    val parseConfig = ParseConfig(
        headerParseConfig = headerTextParseConfig,
        mainTextParseConfig = mainTextConfig,
        detailsParseConfig = detailsConfig,
        commentConfig = commentConfig,
        currencyConfig = currencyConfig,
        statusConfig = statusConfig,
        stateTransformer = stateTransformer
    )
    // The mapper treats the two ids differently. A non-empty docUid always replaces documentUuid,
    // and the old value stays otherwise. documentId keeps any value it already has, so documentUid
    // only fills it when it is null or empty.
    return TemplateConfig(
        parseConfig = parseConfig,
        primaryButtonAction = primaryButtonAction,
        viewModelMapper = { notificationVM, model, _ ->
            notificationVM.documentUuid =
                model.getAsStringNonEmpty(DOC_UUID_KEY) ?: notificationVM.documentUuid
            if (notificationVM.documentId.isNullOrEmpty()) {
                notificationVM.documentId = model.getAsStringNonEmpty(DOCUMENT_UUID_KEY)
            }
        }
    )
}

/**
 * True only if docUid is non-empty and a second id exists. That second id is either a non-empty
 * documentUid or an "id" query parameter in entityUrl. For example, docUid "a" with entityUrl
 * "?id=5" passes, but docUid alone does not.
 */
internal fun JsonViewModel.hasDocumentIdentifiers(): Boolean {
    return !getAsStringNonEmpty(DOC_UUID_KEY).isNullOrEmpty() &&
            (!getAsStringNonEmpty(DOCUMENT_UUID_KEY).isNullOrEmpty() || !getEntityDocumentId().isNullOrEmpty())
}

/**
 * Returns null when entityUrl is absent or empty, or when the parsed URI has no "id" parameter.
 */
private fun JsonViewModel.getEntityDocumentId(): String? {
    val entityUrl = getAsString("entityUrl")
    if (entityUrl.isNullOrEmpty()) return null
    return Uri.parse(entityUrl).getQueryParameter("id")
}

/**
 * Also true for unknown numeric states, because DocumentState.fromViewModel maps them to
 * CAN_POSTED.
 */
internal fun JsonViewModel.inActiveState(): Boolean {
    return DocumentState.fromViewModel(this) == DocumentState.CAN_POSTED
}

internal fun JsonViewModel.isRejected(): Boolean {
    return DocumentState.fromViewModel(this) == DocumentState.REJECTED
}
