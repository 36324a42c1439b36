/*
 * Declares the dependencies the notification UI takes from the host application, and extends
 * NotificationDataProvider and WebViewFeature so that one object also supplies notification data
 * and web viewing. Every member declared here is nullable except actionHandlers, so each consumer
 * has to cope with a feature the host did not supply. KnowledgeCardAction, for example, reads
 * articleListActivityProvider through NotificationPlugin.singletonComponent.dependency, reports
 * the gap with safeThrow and yields no fragment. actionHandlers maps each NotificationType to a
 * function taking TransferModel, ActionDelegate and FragmentOpenArgs. That is the function type
 * that BaseCardAction, ContractorCardAction and KnowledgeCardAction implement, so those objects
 * fit directly as map values.
 */
package ru.gardetra.sbis.notification_ui.contract

import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.stub.ConfigProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Базовый интерфейс зависимостей нотификации для работы инфраструктуры.
 *
 * @property docOpener предоставляет способ открытия документа.
 * @property newsActivityProvider поставщик Intent для переход на экран со списком новостей поставщика новостей.
 * @property certificateCardFactory фабрика для построения Intent карточки сертификата ЭП
 * @property openLinkController - контроллер открытия ссылок из нотификации
 */
interface NotificationDependency : NotificationDataProvider, WebViewFeature {
    /**
     * A null here means the host gives no way to open documents, and any code that uses it has to
     * check for null before calling it.
     */
    val docOpener: DocOpener?
    val newsActivityProvider: NewsActivityProvider?
    val personCardFragmentFactory: PersonCardFragmentFactory?
    val customStubProvider: ConfigProvider?
    val authAccessDispatcher: AuthAccessDispatcher?
    val documentSignProvider: DocumentSignProvider?
    val certificateCardFactory: CertificateEntityCardIntentFactory?
    val reportingEventProvider: ReportingEventProvider?
    val reportingReportActionProvider: ReportingReportActionProvider?
    val requirementActionProvider: ReportingRequirementActionProvider?
    val reportResultActionProvider: ReportingReportResultActionProvider?
    val actionHandlers: Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>
    /**
     * From here on, each provider is again optional, unlike the handler map just above, which
     * always has to be supplied even if it is empty.
     */
    val certificateRequestFeature: CertificateRequestFeature?
    val calendarMainActivityProvider: CalendarMainActivityProvider?
    val violationActivityProvider: ViolationActivityProvider?
    val passageComponentFactory: PassageComponentFactory?
    val complainServiceProvider: ComplainService.Provider?
    val meetingActivityProvider: MeetingActivityProvider?
    val masterCertificateIntentProvider: MasterCertificateProvider?
    val openLinkController: OpenLinkController?
    val callActivityProvider: CallActivityProvider?
    val videoMonitoringIntentProvider: VideoMonitoringIntentProvider?
    val articleListActivityProvider: ArticleListActivityProvider?
}
