/*
 * Hands the notification component the services that other modules contribute, by reading the
 * provider fields that NotificationPlugin's dependency callbacks fill in. Each getter looks up its
 * field at call time and unwraps it with get(), so a getter returns null when the matching
 * optional provider was never assigned. The DocWebViewerFeature members are instead delegated to
 * one instance fetched when this object is constructed. Because of that delegation, an instance
 * can only be created after the required docWebViewerFeatureProvider has been set, or the lateinit
 * read throws.
 */
package ru.gardetra.sbis.notification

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
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * The delegate expression runs once, in the constructor, so every DocWebViewerFeature call goes to
 * the instance obtained at that moment. Reading docWebViewerFeatureProvider before the plugin's
 * require callback has assigned it throws UninitializedPropertyAccessException. NotificationPlugin
 * builds one instance lazily and shares it.
 */
class ModuleDependency : NotificationDependency, DocWebViewerFeature by NotificationPlugin.docWebViewerFeatureProvider.get() {

    /**
     * Like every getter below, this neither caches nor validates anything. A null field
     * short-circuits the safe call and yields null; otherwise get() is called again on each
     * invocation.
     */
    override fun getReportingEventProvider(): ReportingEventProvider? {
        return NotificationPlugin.reportingEventProvider?.get()
    }

    override fun getReportingReportActionProvider(): ReportingReportActionProvider? {
        return NotificationPlugin.reportActionProvider?.get()
    }

    override fun getRequirementActionProvider(): ReportingRequirementActionProvider? {
        return NotificationPlugin.requirementActionProvider?.get()
    }

    override fun getReportResultActionProvider(): ReportingReportResultActionProvider? {
        return NotificationPlugin.reportResultActionProvider?.get()
    }

    override fun getViolationActivityProvider(): ViolationActivityProvider? {
        return NotificationPlugin.violationActivityProvider?.get()
    }

    override fun getNewsActivityProvider(): NewsActivityProvider? {
        return NotificationPlugin.newsActivityProvider?.get()
    }

    override fun getDocOpener(): DocOpener? {
        return NotificationPlugin.docOpener?.get()
    }

    override fun getPassageComponentFactory(): PassageComponentFactory? {
        return NotificationPlugin.passageComponentFactoryProvider?.get()
    }

    override fun getCalendarMainActivityProvider(): CalendarMainActivityProvider? {
        return NotificationPlugin.calendarMainActivityProvider?.get()
    }

    override fun getVideoMonitoringIntentProvider(): VideoMonitoringIntentProvider? {
        return NotificationPlugin.videoMonitoringIntentProvider?.get()
    }

    /**
     * The getter's name says intent provider, but it returns the MasterCertificateProvider held in
     * masterCertificateProvider.
     */
    override fun getMasterCertificateIntentProvider(): MasterCertificateProvider? {
        return NotificationPlugin.masterCertificateProvider?.get()
    }

    override fun getCertificateRequestFeature(): CertificateRequestFeature? {
        return NotificationPlugin.certificateRequestFeatureProvider?.get()
    }

    override fun getDocumentSignProvider(): DocumentSignProvider? {
        return NotificationPlugin.documentSignProvider?.get()
    }

    override fun getPersonCardIntentFactory(): PersonCardIntentFactory? {
        return NotificationPlugin.personCardIntentFactory?.get()
    }

    override fun getCallActivityProvider(): CallActivityProvider? {
        return NotificationPlugin.callActivityProvider?.get()
    }

    override fun getViewerSliderIntentFactory(): ViewerSliderIntentFactory? {
        return NotificationPlugin.viewerSliderIntentFactoryProvider?.get()
    }

    override fun getAttachmentsSigningIntentFactory(): AttachmentsSigningIntentFactory? {
        return NotificationPlugin.attachmentsSigningIntentFactoryProvider?.get()
    }

    override fun getAuthAccessDispatcher(): AuthAccessDispatcher? {
        return NotificationPlugin.authAccessDispatcherProvider?.get()
    }

    /**
     * Reads the field named articleListActivityFeatureProvider, which the plugin fills from the
     * ArticleListActivityProvider optional dependency.
     */
    override fun getArticleListActivityProvider(): ArticleListActivityProvider? {
        return NotificationPlugin.articleListActivityFeatureProvider?.get()
    }

    /**
     * The value is the ComplainService.Provider type the plugin registers optionally, taken from
     * complainServiceFeatureProvider.
     */
    override fun getComplainServiceProvider(): ComplainService.Provider? {
        return NotificationPlugin.complainServiceFeatureProvider?.get()
    }
}
