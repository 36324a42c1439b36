/*
 * Picks, for each notification sync type, the mapper that turns notifications of that type into
 * NotificationVM items for the full template. Most types share the generic NotificationVMMapper
 * and differ only in the config they pass to it. A few article and requirement types get their own
 * mapper classes. The constructor keeps the context, the dependency and the async update helper,
 * and hands them on to the mappers or config builders whose branches need them. Types with no
 * branch get null, so callers must be ready for a missing mapper.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper

import android.content.Context

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType.*
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.knowledge.ArticleCommentNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.knowledge.ArticleEstimationNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.EncryptedRequirementNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.RequirementDocumentsLoadedNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.RequirementNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.RequirementSFRNotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.NotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.authAccessConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.cryptoOperationConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.exchangeWithBankConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.fundConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.handlingConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.publicationConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.licenseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.licenseConnectedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.onlineFormConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.paymentConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.serviceCallConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.smsInformingConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.taxesPenaltiesConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.signatureRequestConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.getEventConfigBySyncType
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.annulationAcceptedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.annulationRejectedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.annulationRequestedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.deletedByContractorConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.documentAcceptedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.documentRejectedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.inputDocumentConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.documents.stateSystemRejectedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.presentation.getPresentationConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.getAccountingConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.letterConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.letterEncryptedConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.ensReconciliation
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.budgetReconciliation
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.getReportConfigBySyncType

/** Фабрика для получения маппера полного шаблона уведомления. */
internal class FullTemplateMapperFactory(
    private val context: Context,
    private val dependency: NotificationDependency,
    private val updateHelper: NotificationAsyncUpdateHelper
) : NotificationMapperFactoryInterface {

    /**
     * Every branch builds a new mapper with the current syncType and singleMode, and the factory
     * caches nothing, so two calls with the same arguments return separate instances.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean
    ): BaseNotificationVMMapper<NotificationVM>? {
        // The else branch returns null for any sync type not listed here, so a new type must get
        // its own branch or it maps to null without any error.
        return when (syncType) {
            // The accounting config is built on each call from singleMode, so its result can
            // depend on the mode as well as the mapper can. Most other branches pass a shared
            // config value instead.
            ACCOUNTING_NEED_TO_EXECUTE -> {
                NotificationVMMapper(context, syncType, singleMode, getAccountingConfig(singleMode))
            }
            // Plain config values such as publicationConfig are passed as they are, with no
            // per-call input. Only the mapper's syncType and singleMode change between calls.
            ARTICLE_PUBLICATION -> {
                NotificationVMMapper(context, syncType, singleMode, publicationConfig)
            }
            // This is the only branch that reads complainServiceProvider from dependency. It goes
            // straight to the dedicated article comment mapper, not into a config.
            ARTICLE_COMMENT -> {
                ArticleCommentNotificationVMMapper(
                    context, syncType, singleMode, dependency.complainServiceProvider
                )
            }
            // The estimation mapper gets no config argument at all, so everything specific to this
            // type lives in that class.
            ARTICLE_ESTIMATION -> {
                ArticleEstimationNotificationVMMapper(context, syncType, singleMode)
            }
            AUTH_ACCESS -> {
                NotificationVMMapper(context, syncType, singleMode, authAccessConfig)
            }
            CRYPTO_OPERATION -> {
                NotificationVMMapper(context, syncType, singleMode, cryptoOperationConfig)
            }
            DOCUMENT_INPUT -> {
                NotificationVMMapper(context, syncType, singleMode, inputDocumentConfig)
            }
            DOCUMENT_REJECTED -> {
                NotificationVMMapper(context, syncType, singleMode, documentRejectedConfig)
            }
            DOCUMENT_ACCEPTED -> {
                NotificationVMMapper(context, syncType, singleMode, documentAcceptedConfig)
            }
            DOCUMENT_ANNULATION_REQUESTED -> {
                NotificationVMMapper(context, syncType, singleMode, annulationRequestedConfig)
            }
            DOCUMENT_ANNULATION_ACCEPTED -> {
                NotificationVMMapper(context, syncType, singleMode, annulationAcceptedConfig)
            }
            DOCUMENT_ANNULATION_REJECTED -> {
                NotificationVMMapper(context, syncType, singleMode, annulationRejectedConfig)
            }
            DELETED_BY_CONTRACTOR_DOCUMENT -> {
                NotificationVMMapper(context, syncType, singleMode, deletedByContractorConfig)
            }
            // The three refusal types share one config. The mapper still gets the real syncType,
            // which is the only value here that tells these three cases apart.
            DOCUMENT_REGISTRATION_REFUSAL, DOCUMENT_VERIFICATION_REFUSAL, DOCUMENT_SENDING_REFUSAL -> {
                NotificationVMMapper(context, syncType, singleMode, stateSystemRejectedConfig)
            }
            EXCHANGE_WITH_BANK -> {
                NotificationVMMapper(context, syncType, singleMode, exchangeWithBankConfig)
            }
            // FUND, FUND_RETENTION and FUND_TRANSFER all map to the same fundConfig and differ
            // only in the syncType passed along.
            FUND, FUND_RETENTION, FUND_TRANSFER -> {
                NotificationVMMapper(context, syncType, singleMode, fundConfig)
            }
            MY_TAXES_AND_PENALTIES -> {
                NotificationVMMapper(context, syncType, singleMode, taxesPenaltiesConfig)
            }
            ONLINE_FORM -> {
                NotificationVMMapper(context, syncType, singleMode, onlineFormConfig)
            }
            // The presentation config is built from updateHelper. Only this branch and the
            // signature branch pass the helper into config builders.
            PRESENTATION -> {
                NotificationVMMapper(context, syncType, singleMode, getPresentationConfig(updateHelper))
            }
            // The five report types share one builder that takes both singleMode and syncType. For
            // example, REPORT_REJECTED in single mode gets its config from
            // getReportConfigBySyncType(true, REPORT_REJECTED).
            REPORT_ACCEPTED, REPORT_REJECTED, REPORT_ENCRYPTED, REPORT_NEED_TO_PASS, REPORT_AUTO_LOADING -> {
                NotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    getReportConfigBySyncType(singleMode, syncType)
                )
            }
            // VAT reconciliation uses the ensReconciliation config value, which is separate from
            // the budget reconciliation config in the next branch.
            REPORT_VAT_RECONCILIATION -> {
                NotificationVMMapper(context, syncType, singleMode, ensReconciliation)
            }
            REPORT_BUDGET_RECONCILIATION -> {
                NotificationVMMapper(context, syncType, singleMode, budgetReconciliation)
            }
            // REQUIREMENT and REQUIREMENT_NEED_PASS_RETURN share one dedicated mapper class, which
            // can only tell them apart by the syncType it receives.
            REQUIREMENT, REQUIREMENT_NEED_PASS_RETURN -> {
                RequirementNotificationVMMapper(context, syncType, singleMode)
            }
            // Encrypted requirements get their own mapper class, not a config on the generic
            // mapper.
            REQUIREMENT_ENCRYPTED -> {
                EncryptedRequirementNotificationVMMapper(context, syncType, singleMode)
            }
            // Requirements with loaded documents use a separate dedicated mapper that takes only
            // context, syncType and singleMode.
            REQUIREMENT_DOCUMENTS_LOADED -> {
                RequirementDocumentsLoadedNotificationVMMapper(context, syncType, singleMode)
            }
            // The SFR requirement type also has its own mapper class with the same three
            // constructor arguments.
            REQUIREMENT_SFR -> {
                RequirementSFRNotificationVMMapper(context, syncType, singleMode)
            }
            STATE_LETTER -> {
                NotificationVMMapper(context, syncType, singleMode, letterConfig)
            }
            // Encrypted state letters use their own config, separate from the letterConfig used
            // for STATE_LETTER.
            STATE_LETTER_ENCRYPTED -> {
                NotificationVMMapper(context, syncType, singleMode, letterEncryptedConfig)
            }
            SERVICE_CALL -> {
                NotificationVMMapper(context, syncType, singleMode, serviceCallConfig)
            }
            SMS_INFORMING -> {
                NotificationVMMapper(context, syncType, singleMode, smsInformingConfig)
            }
            // For the three signature types, the config is built on each call from syncType,
            // dependency and updateHelper. This is the only branch that passes all three
            // factory-held values except context into a config.
            SIGNATURE_PROLONGATION_REQUEST, SIGNATURE_DOCUMENTS_VERIFICATION_ERROR, SIGNATURE_EXTRADITION -> {
                NotificationVMMapper(
                    context,
                    syncType,
                    singleMode,
                    signatureRequestConfig(syncType, dependency, updateHelper)
                )
            }
            // HANDLING and VACANCY_CHAT share handlingConfig, so the two are set up the same way
            // apart from their syncType.
            HANDLING, VACANCY_CHAT -> {
                NotificationVMMapper(context, syncType, singleMode, handlingConfig)
            }
            // The four client event types get their config from getEventConfigBySyncType, so the
            // choice between them is made by syncType inside that function.
            CLIENT_CALL, CLIENT_MEET, CLIENT_EVENT, CLIENT_WRITE -> {
                NotificationVMMapper(context, syncType, singleMode, getEventConfigBySyncType(syncType))
            }
            PAYMENT -> {
                NotificationVMMapper(context, syncType, singleMode, paymentConfig)
            }
            // LICENSE_ACCRUAL and LICENSE_EXPIRES share licenseConfig, while LICENSE_CONNECTED
            // below has its own config.
            LICENSE_ACCRUAL, LICENSE_EXPIRES -> {
                NotificationVMMapper(context, syncType, singleMode, licenseConfig)
            }
            LICENSE_CONNECTED -> {
                NotificationVMMapper(context, syncType, singleMode, licenseConnectedConfig)
            }
            else -> null
        }
    }
}
