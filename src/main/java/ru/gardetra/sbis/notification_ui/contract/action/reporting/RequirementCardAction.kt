/*
 * Builds the card fragment for a requirement notification and hands it to the action delegate.
 * Notifications of sync type REQUIREMENT_SFR get the web view fragment. Every other requirement
 * needs a non-empty documentId and a docExtUUID in its viewModel, and the card is then requested
 * from the requirement action provider. Each failed check returns null as the factory's result to
 * showFragmentOrDefault.
 */
package ru.gardetra.sbis.notification_ui.contract.action.reporting

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.contract.action.getWebViewFragment
import ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state.Confirmed
import ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state.RequirementState
import ru.gardetra.sbis.notification_ui.util.withIgnoreOuterEventsArgs
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Действие для карточки нотификации требования.
 *
 * Параметры в viewModel:
 * - запрашиваемый статус требования ([RequirementState]).
 * - docExtUUID: идентификатор связанного документа.
 * - companyName: название компании.
 */
object RequirementCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {
    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // The fragment is passed as a factory lambda, so getCardFragment runs only when the
        // delegate calls it.
        delegate.showFragmentOrDefault(notification, openArgs) { getCardFragment(notification, openArgs) }
    }

    private fun getCardFragment(notification: TransferModel, openArgs: FragmentOpenArgs): Fragment? {
        // SFR requirements skip the documentId and viewModel checks below and are not marked with
        // the ignore-outer-events args.
        if (notification.syncType == NotificationSyncType.REQUIREMENT_SFR) {
            return getWebViewFragment(notification, openArgs)
        }

        val documentId = notification.documentId
        // Both null and "" stop here, which is what makes the documentId!! in
        // createRequirementFragment hold, since this is its only caller.
        if (documentId.isNullOrEmpty()) return null

        // A missing docExtUUID ends the flow here. A missing companyName does not.
        val data = parseNotificationData(notification) ?: return null
        val (state, attachedUuid, companyName) = data

        val cardFragment = createRequirementFragment(notification, state, attachedUuid, companyName, openArgs) ?: return null
        // Only the provider-built card gets the ignore-outer-events args.
        return cardFragment.withIgnoreOuterEventsArgs()
    }

    private fun createRequirementFragment(
        notification: TransferModel,
        state: RequirementState,
        docExtUuid: String,
        companyName: String?,
        openArgs: FragmentOpenArgs,
    ): Fragment? {
        val provider = NotificationPlugin.moduleDependency.requirementActionProvider
        // Without a provider, no card can be built. The message and exception go to safeThrow, and
        // if it returns, null is the result.
        if (provider == null) {
            val message =
                "The \"${ReportingRequirementActionProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            return null
        }

        val requirementUUID =
            notification.documentId!! // Сюда передается UUID требования.
        val requirementFragment = provider.getRequirementActionFragment(
            documentId = requirementUUID,
            notificationUuid = notification.notificationUUID,
            confirmed = state == Confirmed,
            contentType = NotificationType.REQUIREMENT.value,
            subDocumentId = notification.sendDocumentId,
            documentLink = notification.webUrl,
            documentUuid = docExtUuid,
            companyName = companyName,
            swipeBackEnabled = openArgs.swipeBackEnabled
        )

        // A null from the provider stays null. Otherwise the notification UUID is attached to the
        // fragment's args.
        return requirementFragment?.withNotificationUuidArgs(notification.notificationUUID)
    }

    /**
     * Парсит данные из viewModel уведомления для карточки требования.
     * @return Тройка, где first - статус, second - uuid связанного документа, third - название компании,
     * либо null, если uuid связанного документа не удалось обнаружить.
     */
    private fun parseNotificationData(notification: TransferModel): Triple<RequirementState, String, String?>? {
        val viewModel = notification.viewModel

        val requirementState =
            RequirementState.fromViewModel(viewModel) // Статус запрашиваемого требования.
        // Returning from here makes the whole Triple null, which rejects the notification in
        // getCardFragment.
        val attachedUuid =
            viewModel.getAsStringNonEmpty(DOC_EXT_UUID) // Идентификатор связанного документа.
                ?: return null

        return Triple(
            first = requirementState,
            second = attachedUuid,
            third = viewModel.getAsStringNonEmpty(COMPANY_NAME),
        )
    }
}

/**
 * Ключ идентификатора связанного документа в параметрах уведомления.
 */
private const val DOC_EXT_UUID = "docExtUUID"

/**
 * Ключ названия компании в параметрах уведомления.
 */
private const val COMPANY_NAME = "companyName"
