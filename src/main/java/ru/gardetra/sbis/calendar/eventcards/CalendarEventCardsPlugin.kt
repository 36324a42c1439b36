/*
 * Registers the calendar event-cards feature with the plugin framework and builds its Dagger graph
 * from the features it declares. The dependency builder lists required and optional features, and
 * each callback stores the provider it receives in a matching field. The lazy
 * calendarEventCardsComponent wraps those providers in one dependency object and hands it to the
 * generated Dagger factory, so every required field must be set before that component is first
 * read. The api set exposes the public feature, and doAfterInitialize forces the component to be
 * built once initialization ends.
 */
package ru.gardetra.sbis.calendar.eventcards

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.data.EventCardsConfiguration
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.eventcards.di.DaggerCalendarEventCardsComponent
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

object CalendarEventCardsPlugin : BasePlugin<CalendarEventCardsPlugin.CustomizationOptions>() {

    /**
     * Each callback stores the provider it is given in the named field. Features passed to require
     * go into lateinit fields. Those passed to optional go into nullable fields that stay null if
     * no provider is assigned. The field named featureServiceProvider receives the
     * UniversalFeatureToggleService provider, which later becomes the third argument of the Dagger
     * factory.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(SbisPeriodPickerFeature::class.java) { sbisPeriodPickerFeatureProvider = it }
        .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
        .require(AddFieldsComponent.Factory::class.java) { addFieldsComponentFactory = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        .require(CalendarCommonComponent::class.java) { calendarCommonComponentProvider = it }
        .require(ClientsContactListFeature::class.java) { clientsContactListFeature = it }
        .require(ClientsFeature::class.java) { clientsFeature = it }
        .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider = it }
        .require(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapper = it }
        .require(LinkedDocsComponentFactory::class.java) { linkedDocsComponentFactory = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
        .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
        .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .require(DocTimelineFacade::class.java) { docTimelineFacadeProvider = it }

        .optional(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
        .optional(AudioRecorderDelegateFactory::class.java) { audioRecordDelegateFactoryProvider = it }
        .optional(CalendarDayEventActivityProvider::class.java) { dayEventActivityProvider = it }
        .optional(CalendarTasksFeature::class.java) { calendarTasksFeature = it }
        .optional(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
        .optional(ExpenseReportFeature::class.java) { expenseReportFeature = it }
        .optional(VideoRecorderDelegateFactory::class.java) { videoRecordDelegateFactoryProvider = it }
        .optional(AddressChooserComponentFeature::class.java) { addressChooserComponentFeatureProvider = it }
        .optional(AddressChooserOnMapFeature::class.java) { addressChooserOnMapFeatureProvider = it }
        .build()

    /**
     * Holds configurationType, which starts as a default EventCardsConfiguration and stays
     * mutable.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Reading this or any other lateinit field before its dependency callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sbisPeriodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    private lateinit var calendarCommonComponentProvider: FeatureProvider<CalendarCommonComponent>

    lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>

    private lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>

    private lateinit var linkedDocsComponentFactory: FeatureProvider<LinkedDocsComponentFactory>

    private lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>

    var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>? = null

    var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>? = null

    private lateinit var employeesControllerWrapper: FeatureProvider<EmployeesControllerWrapper.Provider>

    private var expenseReportFeature: FeatureProvider<ExpenseReportFeature>? = null

    var audioRecordDelegateFactoryProvider: FeatureProvider<AudioRecorderDelegateFactory>? = null

    var videoRecordDelegateFactoryProvider: FeatureProvider<VideoRecorderDelegateFactory>? = null

    lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>

    var dayEventActivityProvider: FeatureProvider<CalendarDayEventActivityProvider>? = null

    private var calendarTasksFeature: FeatureProvider<CalendarTasksFeature>? = null

    private lateinit var docTimelineFacadeProvider: FeatureProvider<DocTimelineFacade>

    private lateinit var clientsFeature: FeatureProvider<ClientsFeature>

    private lateinit var clientsContactListFeature: FeatureProvider<ClientsContactListFeature>

    private lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>

    private lateinit var addFieldsComponentFactory: FeatureProvider<AddFieldsComponent.Factory>

    private lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>

    var addressChooserComponentFeatureProvider: FeatureProvider<AddressChooserComponentFeature>? = null

    var addressChooserOnMapFeatureProvider: FeatureProvider<AddressChooserOnMapFeature>? = null

    /**
     * The implementation is created on the first call to the api wrapper's lambda, not when the
     * plugin object is created.
     */
    private val eventCardsFeature: CalendarEventCardsFeatureImpl by lazy { CalendarEventCardsFeatureImpl() }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads share one component. The
     * first read calls get() on several required providers, so it must come after the dependency
     * callbacks have assigned them.
     */
    internal val calendarEventCardsComponent: CalendarEventCardsComponent by lazy {
        // Interface delegation evaluates each delegate expression once, when this object is
        // created. The five delegated features are therefore fetched eagerly and then fixed, while
        // the overridden properties below call get() on every access.
        val calendarEventCardsDependency = object : CalendarEventCardsDependency,
            PassageComponentFactory by passageComponentFactory.get(),
            RecipientSelectionProvider by recipientSelectionProvider.get(),
            ClientsFeature by clientsFeature.get(),
            EmployeesControllerWrapper.Provider by employeesControllerWrapper.get(),
            DocTimelineFacade by docTimelineFacadeProvider.get() {

            override val additionalFieldsComponent: AdditionalFieldsComponentFactory
                get() = additionalFieldsComponentFactory.get()

            override val linkedDocsComponent: LinkedDocsComponentFactory
                get() = linkedDocsComponentFactory.get()

            // The name is qualified with CalendarEventCardsPlugin because the unqualified name
            // inside this object would resolve to this same overriding property, and the getter
            // would call itself without end. The same applies to calendarTasksFeature,
            // clientsContactListFeature and addFieldsComponentFactory.
            override val attachmentListViewerFactory: AttachmentListViewerFactory
                get() = CalendarEventCardsPlugin.attachmentListViewerFactory.get()

            // This returns null when no ExpenseReportFeature provider was assigned. Otherwise it
            // asks the provider on every read.
            override val expenseFeature: ExpenseReportFeature?
                get() = expenseReportFeature?.get()

            override val calendarTasksFeature: CalendarTasksFeature?
                get() = CalendarEventCardsPlugin.calendarTasksFeature?.get()

            override val clientsContactListFeature: ClientsContactListFeature
                get() = CalendarEventCardsPlugin.clientsContactListFeature.get()

            override val addFieldsComponentFactory: AddFieldsComponent.Factory
                get() = CalendarEventCardsPlugin.addFieldsComponentFactory.get()

            override val employeeProfileControllerWrapper: EmployeeProfileControllerWrapper.Provider
                get() = employeeProfileControllerWrapperProvider.get()
        }

        // The factory takes the calendar common component, then the dependency object, then the
        // toggle service, in that order.
        DaggerCalendarEventCardsComponent
            .factory()
            .create(calendarCommonComponentProvider.get(), calendarEventCardsDependency, featureServiceProvider.get())
    }

    /**
     * The set holds a single wrapper that maps CalendarEventCardsFeature to the lazy
     * implementation. The lambda defers building that implementation until a consumer asks for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CalendarEventCardsFeature::class.java) { eventCardsFeature }
    )

    /**
     * The property value is discarded. Reading it only forces the lazy component and this handler
     * to be created, along with whatever their construction does.
     */
    override fun doAfterInitialize() {
        calendarEventCardsComponent.docCreationEventsHandler
    }

    /**
     * Kept as a plain mutable holder so callers can replace configurationType before the feature
     * uses it.
     */
    class CustomizationOptions {
        var configurationType: EventCardsConfiguration = EventCardsConfiguration()
    }
}
