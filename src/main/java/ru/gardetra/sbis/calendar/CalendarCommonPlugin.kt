/*
 * Wires the calendar module into the plugin system. It declares which features it needs, records
 * the providers handed to it, and exports a lazily built CalendarCommonComponent plus a spec
 * provider for two cloud feature toggles. The dependency builder's callbacks store each provider
 * in a field: required ones go into lateinit fields, and optional ones into nullable fields that
 * stay null when absent. The first read of calendarCommonComponent assembles an anonymous
 * CalendarCommonDependency from those fields and initialises the component against the common
 * singleton component, so every required field must be set before that read. The two toggle
 * methods query the universal toggle service for the current user and log what they see.
 */
package ru.gardetra.sbis.calendar

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerFeature
import ru.gardetra.sbis.calendar.providers.events_card_provider.CalendarEventCardFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarAddReportActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarComplectCardActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber

@Suppress("unused")
public object CalendarCommonPlugin : BasePlugin<CalendarCommonPlugin.CustomizationOptions>(), CalendarCommonComponent.Holder {

    /**
     * Each wrapper holds a lambda rather than a value, so calendarCommonComponent and
     * cloudFeatureSpecProvider are read, and their lazy construction triggered, only when that
     * lambda runs, not when this set is created.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CalendarCommonComponent::class.java) { calendarCommonComponent },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) { cloudFeatureSpecProvider }
    )

    /**
     * Internal rather than private, but inside this file it is read only at the end of the
     * component's lazy initialiser, where its get() result is passed to Initializer.init.
     */
    internal lateinit var commonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Each require or optional entry pairs a feature type with a callback that stores the received
     * provider in the matching field below; require entries target lateinit fields and optional
     * entries nullable ones. Field names do not always echo the type: SbisPeriodPickerFeature
     * lands in datePickerFeatureProvider and MeetingActivityProvider in meetingFragmentProvider.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(CommonSingletonComponent::class.java) { commonComponentProvider = it }
        .require(DecoratedLinkFeature::class.java) { decoratedLinkFeature = it }
        .require(DocOpener::class.java) { docOpenerProvider = it }
        .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeControllerWrapperProvider = it }
        .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
        .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(NotificationSettingsAvailabilityInspector::class.java) { notificationSettings = it }
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
        .require(PersonActivityStatusNotifier::class.java) { personActivityStatusNotifierProvider = it }
        .require(PersonControllerWrapper.Provider::class.java) { personControllerWrapperProvider = it }
        .require(SbisPeriodPickerFeature::class.java) { datePickerFeatureProvider = it }
        .require(DocTimelineFacade::class.java) { docTimelineFacadeProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .require(UniversalFeatureToggleService::class.java) { universalFeatureToggleServiceProvider = it }
        .optional(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
        .optional(CalendarAddReportActivityProvider::class.java) { addReportFeature = it }
        .optional(CalendarComplectCardActivityProvider::class.java) { calendarComplectCardActivityProvider = it }
        .optional(CalendarDayEventActivityProvider::class.java) { calendarDayEventActivityProvider = it }
        .optional(CalendarEventOpenerFeature::class.java) { calendarEventOpener = it }
        .optional(CalendarEventCardFragmentProvider::class.java) { eventCardFragmentProvider = it }
        .optional(CalendarPersonEventInfoProvider::class.java) { calendarPersonEventInfoProvider = it }
        .optional(MainActivityProvider::class.java) { mainActivityProviderFeature = it }
        .optional(MeetingActivityProvider::class.java) { meetingFragmentProvider = it }
        .optional(NotificationEventReadDispatcher::class.java) { notificationEventReadDispatcher = it }
        .optional(ReviewFeature::class.java) { reviewProviderFeature = it }
        .optional(StatusDataSourceProvider::class.java) { statusDataSourceProviderProvider = it }
        .optional(ViolationActivityProvider::class.java) { violationActivityProvider = it }
        .build()

    /**
     * A single instance kept for the plugin's lifetime; its reportsEnabled flag is read once, when
     * calendarCommonComponent is first built, so changing it after that first read has no effect
     * on the component.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * The lateinit providers from here down throw UninitializedPropertyAccessException if read
     * before the dependency callbacks have assigned them; in this file they are read when the
     * component is built or when a toggle method runs.
     */
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>

    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>

    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>

    private lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>

    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>

    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>

    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    private lateinit var employeeControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>

    private lateinit var personControllerWrapperProvider: FeatureProvider<PersonControllerWrapper.Provider>

    private lateinit var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>

    private lateinit var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    private lateinit var notificationSettings: FeatureProvider<NotificationSettingsAvailabilityInspector>

    private lateinit var decoratedLinkFeature: FeatureProvider<DecoratedLinkFeature>

    /**
     * Optional providers default to null; the dependency object turns a null provider into a null
     * result instead of failing, so consumers of the component must handle a missing feature.
     */
    private var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>? = null

    private var mainActivityProviderFeature: FeatureProvider<MainActivityProvider>? = null

    private var reviewProviderFeature: FeatureProvider<ReviewFeature>? = null

    private var addReportFeature: FeatureProvider<CalendarAddReportActivityProvider>? = null

    private lateinit var docTimelineFacadeProvider: FeatureProvider<DocTimelineFacade>

    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>

    private var statusDataSourceProviderProvider: FeatureProvider<StatusDataSourceProvider>? = null

    /**
     * Провайдер для работы с [UniversalFeatureToggleService].
     */
    lateinit var universalFeatureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * Public and mutable, as is calendarDayEventActivityProvider below; within this file both are
     * only assigned by their optional callbacks and are not read anywhere.
     */
    var calendarEventOpener: FeatureProvider<CalendarEventOpenerFeature>? = null

    var calendarDayEventActivityProvider: FeatureProvider<CalendarDayEventActivityProvider>? = null

    private var calendarComplectCardActivityProvider: FeatureProvider<CalendarComplectCardActivityProvider>? = null

    private var calendarPersonEventInfoProvider: FeatureProvider<CalendarPersonEventInfoProvider>? = null

    private var notificationEventReadDispatcher: FeatureProvider<NotificationEventReadDispatcher>? = null

    private var meetingFragmentProvider: FeatureProvider<MeetingActivityProvider>? = null

    private var violationActivityProvider: FeatureProvider<ViolationActivityProvider>? = null

    /**
     * Backs every event card lookup in the dependency object, including the eventCardContainer
     * list.
     */
    private var eventCardFragmentProvider: FeatureProvider<CalendarEventCardFragmentProvider>? = null

    private lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>

    /**
     * Built on first access through Kotlin's lazy, which is synchronized by default, so concurrent
     * first reads still create one component. If a required provider is still unassigned at that
     * moment, the initialiser throws, and lazy does not cache that failure, so the next access
     * tries again.
     */
    override val calendarCommonComponent: CalendarCommonComponent by lazy {
        // Interface delegation evaluates each provider's get() once, when this object is created,
        // so those delegated features stay fixed for the component's life, whereas the overridden
        // getters below call get() on every invocation. PassageComponentFactory is delegated at
        // the provider level: this object itself acts as FeatureProvider<PassageComponentFactory>
        // by forwarding to passageComponentFactory.
        val dependencyImpl = object : CalendarCommonDependency, DocOpener by docOpenerProvider.get(),
            AttachmentListViewerFactory by attachmentListViewerFactoryProvider.get(),
            ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
            PersonActivityStatusNotifier by personActivityStatusNotifierProvider.get(),
            PersonControllerWrapper.Provider by personControllerWrapperProvider.get(),
            EmployeeProfileControllerWrapper.Provider by employeeControllerWrapperProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            WebViewFeature by webViewFeatureProvider.get(),
            InternalStorageProvider by internalStorageProvider.get(),
            ExternalStorageProvider by externalStorageProvider.get(),
            OpenLinkController.Provider by openLinkControllerProvider.get(),
            ApiService.Provider by apiServiceProvider.get(),
            NotificationSettingsAvailabilityInspector by notificationSettings.get(),
            DecoratedLinkFeature by decoratedLinkFeature.get(),
            FeatureProvider<PassageComponentFactory> by passageComponentFactory {

            // This and the other optional lookups below use a safe call on the nullable field, so
            // they return null when the provider was never registered instead of throwing.
            override fun getAdditionalFieldsComponent(): AdditionalFieldsComponentFactory? {
                return additionalFieldsComponentFactory?.get()
            }

            override fun getMainActivityProvider(): MainActivityProvider? {
                return mainActivityProviderFeature?.get()
            }

            override fun getReviewFeature(): ReviewFeature? {
                return reviewProviderFeature?.get()
            }

            // Required lookups like this one, getSbisFeatureService, getSbisPeriodFeature and
            // getPassageComponentFactory never go through a null check and call get() again on
            // each invocation.
            override fun getDocTimelineFacade(): DocTimelineFacade {
                return docTimelineFacadeProvider.get()
            }

            override fun getSbisFeatureService(): UniversalFeatureToggleService {
                return universalFeatureToggleServiceProvider.get()
            }

            override fun getStatusDataSourceProvider(): StatusDataSourceProvider? {
                return statusDataSourceProviderProvider?.get()
            }

            override fun getSbisPeriodFeature(): SbisPeriodPickerFeature {
                return datePickerFeatureProvider.get()
            }

            override fun getCalendarPersonEventInfo(): CalendarPersonEventInfoProvider? {
                return calendarPersonEventInfoProvider?.get()
            }

            override fun getMeetingFragmentProvider(): MeetingActivityProvider? {
                return meetingFragmentProvider?.get()
            }

            override fun getComplectCardActivityProvider(): CalendarComplectCardActivityProvider? {
                return calendarComplectCardActivityProvider?.get()
            }

            override fun getViolationActivityProvider(): ViolationActivityProvider? {
                return violationActivityProvider?.get()
            }

            override fun getPassageComponentFactory(): PassageComponentFactory {
                return passageComponentFactory.get()
            }

            // The event card lookups answer null and the container is empty when no
            // CalendarEventCardFragmentProvider provider was registered.
            override val eventCardContainer: List<CalendarCustomEventProvider>
                get() = eventCardFragmentProvider?.get()?.eventCardContainer.orEmpty()

            // Forwards all six arguments unchanged; null comes back either when no event card
            // provider is registered or when that provider itself returns null for the given type.
            override fun getCalendarShowEventFragment(
                type: String, eventUuid: UUID, personUuid: UUID?, guidVacationSchedule: String?, accountId: Long?, readOnly: Boolean
            ): Fragment? = eventCardFragmentProvider?.get()
                ?.getCalendarShowEventFragment(type, eventUuid, personUuid, guidVacationSchedule, accountId, readOnly)

            // Date-only overload; the overload below takes start and end LocalDateTime values plus
            // a post UUID and a fullCheckpoint flag, and each resolves to the provider's matching
            // overload.
            override fun getCalendarCreateEventFragment(type: String, date: LocalDate, eventUuid: UUID?, personUuid: UUID): Fragment? =
                eventCardFragmentProvider?.get()?.getCalendarCreateEventFragment(type, date, eventUuid, personUuid)

            override fun getCalendarCreateEventFragment(
                type: String, startDate: LocalDateTime, endDate: LocalDateTime, eventUuid: UUID?, personUuid: UUID, postUuid: UUID?, fullCheckpoint: Boolean
            ): Fragment? = eventCardFragmentProvider?.get()
                ?.getCalendarCreateEventFragment(type, startDate, endDate, eventUuid, personUuid, postUuid, fullCheckpoint)

            // The Bundle is passed through untouched, so its contents must match whatever the
            // event card provider reads from it.
            override fun getBusinessTripCorrectionFragment(bundle: Bundle, personUuid: UUID?): Fragment? =
                eventCardFragmentProvider?.get()?.getBusinessTripCorrectionFragment(bundle, personUuid)

            // The order id stays a String here rather than a UUID and is forwarded as is with the
            // company id.
            override fun getCalendarShowBeautySalonOrderFragment(orderUUID: String, companyId: Long): Fragment? =
                eventCardFragmentProvider?.get()?.getCalendarShowBeautySalonOrderFragment(orderUUID, companyId)
        }

        // reportsEnabled is true only when the customization flag is on and an add-report provider
        // was registered and yields a non-null value. For example, flag true with no
        // CalendarAddReportActivityProvider gives false, and flag false gives false without
        // touching addReportFeature. The read dispatcher is resolved once here and may be null.
        CalendarCommonComponent.Initializer(
            dependency = dependencyImpl,
            notificationEventReadDispatcher = notificationEventReadDispatcher?.get(),
            reportsEnabled = if (customizationOptions.reportsEnabled) addReportFeature?.get() != null else false
        ).init(commonComponentProvider.get())
    }

    /**
     * Спецификация облачной функциональности.
     */
    internal object CloudFeatures {

        /**
         * This key is what isPvsCompMobile asks the toggle service about for the current user;
         * both specs are also listed in cloudFeatureSpecProvider.
         */
        val pvsCompMobile = CloudFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("pvs_comp_mobile")
        )

        val extraDaysMobile = CloudFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("pv_extra_days_mobile"),
        )
    }

    /**
     * The outer lazy defers creating the spec provider until first read, for example through the
     * api lambda. The inner lazy hands over both specs as a Lazy, so their list is built only when
     * that Lazy's value is read.
     */
    private val cloudFeatureSpecProvider: CloudFeatureToggleSpecProvider by lazy {
        CloudFeatureToggleSpecProvider(lazy { listOf(CloudFeatures.pvsCompMobile, CloudFeatures.extraDaysMobile) })
    }

    /**
     * Still calls the toggle service, so it needs universalFeatureToggleServiceProvider assigned
     * and throws otherwise, even though the value it returns does not depend on the toggle.
     */
    fun isPvsCompMobile(): Boolean {
        val feature = CloudFeatures.pvsCompMobile
        // getStateForCurrentUser returns a holder whose value is read at once; the imported
        // isEnabled extension turns that value into a Boolean.
        val serviceFeature = (universalFeatureToggleServiceProvider.get() as UniversalFeatureToggleService)
            .getStateForCurrentUser(feature.key).value.isEnabled

        val isPvsCompMobileEnabled = serviceFeature

        Timber.d("isPvsCompMobile = $isPvsCompMobileEnabled serviceFeature = $serviceFeature")
        // Состояние тумблера только логируется, функциональность всегда выключена.
        return false
    }

    /**
     * Unlike isPvsCompMobile, returns the toggle state itself. Nothing is cached here, so each
     * call asks the service again for the current user's state.
     */
    fun getExtraDaysMobile(): Boolean {
        val feature = CloudFeatures.extraDaysMobile

        // Same lookup chain as in isPvsCompMobile, keyed by the extraDaysMobile spec; the cast is
        // to the type the provider already declares.
        val extraDaysMobileEnabled =
            (universalFeatureToggleServiceProvider.get() as UniversalFeatureToggleService)
                .getStateForCurrentUser(feature.key)
                .value.isEnabled

        // Logged at debug level through Timber before the same value is returned, so the log line
        // always matches the result the caller gets.
        Timber.d("extraDaysMobile = $extraDaysMobileEnabled")
        return extraDaysMobileEnabled
    }

    /**
     * Опции кастомизации компонента.
     */
    public class CustomizationOptions {

        /**
         * true, если отчёты разрешены.
         */
        public var reportsEnabled: Boolean = true
    }

}
