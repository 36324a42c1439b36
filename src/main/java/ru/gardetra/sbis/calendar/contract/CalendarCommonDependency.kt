package ru.gardetra.sbis.calendar.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar.providers.events_card_provider.CalendarEventCardFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarComplectCardActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости от других feature для работы feature модуля module-calendar.
 */
interface CalendarCommonDependency : DocOpener, ViewerSliderIntentFactory,
    AttachmentListViewerFactory, PersonActivityStatusNotifier, WebViewFeature,
    InternalStorageProvider, ExternalStorageProvider, LoginInterface.Provider, OpenLinkController.Provider,
    PersonControllerWrapper.Provider, EmployeeProfileControllerWrapper.Provider,
    ApiService.Provider, NotificationSettingsAvailabilityInspector,
    DecoratedLinkFeature, FeatureProvider<PassageComponentFactory>, CalendarEventCardFragmentProvider {

    /**
     * Получить [CalendarPersonEventInfoProvider]
     */
    fun getCalendarPersonEventInfo(): CalendarPersonEventInfoProvider?

    /**
     * Получить [MeetingActivityProvider]
     */
    fun getMeetingFragmentProvider(): MeetingActivityProvider?

    /**
     * Получить [PassageComponentFactory]
     */
    fun getPassageComponentFactory(): PassageComponentFactory

    /**
     * Получить [AdditionalFieldsComponentFactory]
     */
    fun getAdditionalFieldsComponent(): AdditionalFieldsComponentFactory?

    /**
     * Получить [ViolationActivityProvider]
     */
    fun getViolationActivityProvider(): ViolationActivityProvider?

    /**
     * Получить [MainActivityProvider]
     */
    fun getMainActivityProvider(): MainActivityProvider?

    /**
     * Получить [DocTimelineFacade]
     */
    fun getDocTimelineFacade(): DocTimelineFacade

    /**
     * Получить [StatusDataSourceProvider]
     */
    fun getStatusDataSourceProvider(): StatusDataSourceProvider?

    /**
     * Получить [UniversalFeatureToggleService]
     */
    fun getSbisFeatureService(): UniversalFeatureToggleService

    /**
     * Модуль для отзывов о приложении.
     */
    fun getReviewFeature(): ReviewFeature?

    /**
     * feature пикера периода
     */
    fun getSbisPeriodFeature(): SbisPeriodPickerFeature

    /**
     * Получить [CalendarComplectCardActivityProvider]
     */
    fun getComplectCardActivityProvider(): CalendarComplectCardActivityProvider?
}
