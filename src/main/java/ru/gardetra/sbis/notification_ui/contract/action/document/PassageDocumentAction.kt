/*
 * Opens the passage section for a notification's document. invoke builds a PassageConfig and
 * fetches the passage component factory from the plugin dependencies, and returns silently if
 * either is null. It then asks the delegate for the host fragment and its manager, gets or creates
 * a passage component bound to that fragment, and starts it with the config. How the config is
 * built depends on whether the current account is physic.
 */
package ru.gardetra.sbis.notification_ui.contract.action.document

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentStrIds
import ru.gardetra.sbis.edo_decl.passage.config.PassageUiConfig
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.helper.DocumentNotificationViewModelHelper
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent

/**
 * Used when the parsed document type is null or empty.
 */
private const val DEFAULT_DOC_TYPE = "СлужЗап"

// Тип документа для физического лица.
private const val PHYSIC_DOCUMENT_TYPE = "IncomingPackage"

/**
 * Открытие раздела прохождения из уведомления.
 */
internal object PassageDocumentAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // The config is built before the factory lookup, so a missing document UUID ends invoke
        // before any dependency is touched.
        val config = notification.createPassageConfig() ?: return
        val factory = NotificationPlugin.moduleDependency.passageComponentFactory ?: return

        delegate.runActionWithHostFragment { fragment, manager ->
            val passageComponent = factory.getOrCreatePassageComponent(fragment)
            passageComponent.start(manager, config)
        }
    }
}

/**
 * Создает [PassageConfig] для запуска из уведомления.
 */
private fun TransferModel.createPassageConfig(): PassageConfig? {
    // Both branches need the document UUID, so a null or empty value yields no config.
    if (documentUuid.isNullOrEmpty()) {
        return null
    }

    // For a physic account the type is always PHYSIC_DOCUMENT_TYPE and the eventId value serves as
    // the event string. Because the document UUID was checked above, the ids are never null in
    // this branch. No PassageUiConfig is set here.
    return if (isPhysicAccount()) {
        createPassageDocumentIdsStr(documentUuid, PHYSIC_DOCUMENT_TYPE, viewModel.getEventId())
            ?.let { PassageConfig(null, it, PassageDataProvider.Default) }
    } else {
        // eventUid and eventId are read separately: the first is parsed as a UUID, and the second
        // is kept as a cloud id string.
        createPassageDocumentIds(
                docUuidString = documentUuid,
                docTypeString = DocumentNotificationViewModelHelper.parseDocType(viewModel),
                eventUuidString = viewModel.getAsStringNonEmpty("eventUid"),
                eventCloudIdString = viewModel.getEventId()
        )?.let { PassageConfig(null, it, PassageDataProvider.Default, uiConfig = PassageUiConfig(true, null)) }
    }

}

private fun createPassageDocumentIds(
        docUuidString: String?,
        docTypeString: String?,
        eventUuidString: String?,
        eventCloudIdString: String?
): PassageDocumentIds? {
    // When UUIDUtils.fromString gives null for the document UUID, no ids are built; a null event
    // UUID is simply passed on. Example: docTypeString "" resolves to DEFAULT_DOC_TYPE, and a
    // non-empty type is kept.
    val documentUuid = UUIDUtils.fromString(docUuidString) ?: return null
    val resolvedDocType = docTypeString?.takeIf { it.isNotEmpty() } ?: DEFAULT_DOC_TYPE
    val eventUuid = UUIDUtils.fromString(eventUuidString)
    return PassageDocumentIds(documentUuid, resolvedDocType, eventUuid, eventCloudIdString)
}

private fun createPassageDocumentIdsStr(
        docUuidString: String?,
        docTypeString: String?,
        eventUuidString: String?
): PassageDocumentStrIds? {
    // Only null is rejected; empty strings pass through unchanged.
    if (docUuidString == null) return null
    if (docTypeString == null) return null
    return PassageDocumentStrIds(docUuidString, docTypeString, eventUuidString)
}

/**
 * An empty eventId is treated the same as a missing one.
 */
private fun JsonViewModel.getEventId(): String? = getAsStringNonEmpty("eventId")

private fun isPhysicAccount(): Boolean {
    val currentAccount = NotificationSingletonComponent.getInstance().loginInterface.currentAccount
    // When no account is logged in, the account counts as not physic, so the non-physic branch is
    // used.
    return currentAccount != null && currentAccount.isPhysic
}
