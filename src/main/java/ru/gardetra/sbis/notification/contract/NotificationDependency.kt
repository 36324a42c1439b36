/*
 * Declares what the notification module expects its host to supply: entry points into other
 * feature modules such as document opening, viewers, person cards, signing, complaints, auth
 * access, certificates, calls, news, the knowledge base, calendar, video monitoring, reporting,
 * passage and certificate requests. Every property is nullable, so any of them may be absent and
 * each reader has to cope with null. The interface holds no state and is only a contract.
 */
package ru.gardetra.sbis.notification.contract

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Extending DocWebViewerFeature means an implementation must also provide that feature's members,
 * and it can be passed wherever a DocWebViewerFeature is expected.
 */
interface NotificationDependency : DocWebViewerFeature {
    /**
     * A null here means the host offers no such feature. The type allows this for every property,
     * so none of them can be assumed present.
     */
    val docOpener: DocOpener?
    val viewerSliderIntentFactory: ViewerSliderIntentFactory?
    val personCardIntentFactory: PersonCardIntentFactory?
    val documentSignProvider: DocumentSignProvider?
    val complainServiceProvider: ComplainService.Provider?
    val authAccessDispatcher: AuthAccessDispatcher?
    val masterCertificateIntentProvider: MasterCertificateProvider?
    val callActivityProvider: CallActivityProvider?
    val newsActivityProvider: NewsActivityProvider?
    val articleListActivityProvider: ArticleListActivityProvider?
    val calendarMainActivityProvider: CalendarMainActivityProvider?
    val violationActivityProvider: ViolationActivityProvider?
    val videoMonitoringIntentProvider: VideoMonitoringIntentProvider?
    val attachmentsSigningIntentFactory: AttachmentsSigningIntentFactory?
    val reportingReportActionProvider: ReportingReportActionProvider?
    val reportResultActionProvider: ReportingReportResultActionProvider?
    val requirementActionProvider: ReportingRequirementActionProvider?
    val reportingEventProvider: ReportingEventProvider?
    val passageComponentFactory: PassageComponentFactory?
    val certificateRequestFeature: CertificateRequestFeature?
}
