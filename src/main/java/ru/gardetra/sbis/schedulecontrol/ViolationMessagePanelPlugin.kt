/*
 * Declares a plugin object that lists the features it requires and the ones it can take
 * optionally, stores the providers it is handed, and exports one feature: the violation message
 * panel Dagger component. The component is built lazily on first request. Its controllers are
 * taken from the stored providers, and everything else goes into a private dependency class that
 * delegates several interfaces to provided implementations. The lateinit fields are assigned only
 * by the lambdas passed to require, so the component and the dependency class must not be created
 * before those lambdas have run. Reading an unassigned field throws
 * UninitializedPropertyAccessException. Optional providers stay null when absent, and the code
 * using them falls back to null or a default.
 */
package ru.gardetra.sbis.schedulecontrol

import android.app.Activity
import android.content.Context
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.message_panel.decl.RecipientsControllerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.recorder.decl.RecorderViewDependency
import ru.gardetra.sbis.recorder.decl.RecorderViewDependencyProvider
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.ViolationManagerProvider
import ru.gardetra.sbis.schedulecontrol.messagepanel.di.DaggerMessagePanelViolationComponent
import ru.gardetra.sbis.schedulecontrol.messagepanel.di.MessagePanelViolationComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин, предоставляющий зависимости для сообщения о нарушении.
 */
object ViolationMessagePanelPlugin : BasePlugin<Unit>() {

    // region API

    internal val messagePanelViolationComponent: MessagePanelViolationComponent by lazy {
        // Creating the dependency here evaluates its delegation targets and property initializers
        // right away. That means get() runs on every required provider it uses, and an unassigned
        // one fails at this point.
        val messagePanelDependency = ViolationMessagePanelDependency()
        // Each controller is pulled out of its provider before being handed to the builder.
        // employeesController gets null through the safe calls when the optional employees
        // provider was never supplied.
        DaggerMessagePanelViolationComponent.builder()
            .violationManager(violationManagerProvider.get().violationManager)
            .appContext(application)
            .resourceProvider(resourceProvider.get())
            .attachmentDataSource(DependencyProvider.create { AttachmentController.dataSource() })
            .attachmentController(attachmentControllerProvider.get().attachmentController)
            .messageController(messageControllerProvider.get().messageController)
            .recipientsController(recipientsControllerProvider.get().recipientsController)
            .employeeProfileController(employeeProfileControllerWrapperProvider.get().employeeProfileControllerWrapper)
            .employeesController(employeesControllerWrapperProvider?.get()?.getEmployeesControllerWrapper())
            .dependency(messagePanelDependency)
            .build() as MessagePanelViolationComponent
    }

    /**
     * This is the only exported feature. The lambda only reads the lazy property, so the component
     * is built when a consumer first asks for it, not when the plugin is registered.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessagePanelViolationComponent::class.java) { messagePanelViolationComponent }
    )

    /**
     * Each lambda stores the supplied FeatureProvider in the matching field below. Required
     * entries fill lateinit fields, and optional entries fill nullable fields that otherwise stay
     * null.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) { resourceProvider = it }
        .require(RecipientSelectionProvider::class.java) { recipientSelectionFeatureProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider = it }
        .require(RecipientsControllerProvider::class.java) { recipientsControllerProvider = it }
        .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactoryProvider = it }
        .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
        .require(AttachmentControllerProvider::class.java) { attachmentControllerProvider = it }
        .require(MessageControllerProvider::class.java) { messageControllerProvider = it }
        .require(ViolationManagerProvider::class.java) { violationManagerProvider = it }
        .require(AttachmentMenuFeatureFactory::class.java) { attachmentMenuFeatureFactoryProvider = it }
        .optional(SbisFilesPickerFactory::class.java) { sbisFilesPickerFactoryProvider = it }
        .optional(RecorderViewDependencyProvider::class.java) { recorderViewDependencyProvider = it }
        .optional(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperProvider = it }
        .optional(AnalyticsUtil.Provider::class.java) { analyticsUtilFeatureProvider = it }
        .optional(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .build()

    /**
     * The plugin's type parameter is Unit, so there is nothing to customize.
     */
    override val customizationOptions: Unit = Unit

    // endregion API

    // region Зависимости

    private lateinit var resourceProvider: FeatureProvider<ResourceProvider>

    /**
     * Read only once, when the component is built, to obtain its recipients controller.
     */
    private lateinit var recipientsControllerProvider: FeatureProvider<RecipientsControllerProvider>

    /**
     * Resolved when ViolationMessagePanelDependency is constructed, to supply
     * recipientSelectionProvider.
     */
    private lateinit var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>

    private lateinit var attachmentControllerProvider: FeatureProvider<AttachmentControllerProvider>

    private lateinit var messageControllerProvider: FeatureProvider<MessageControllerProvider>

    /**
     * Stays null unless the optional analytics feature was supplied; it is passed on as
     * analyticsUtilProvider.
     */
    private var analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>? = null

    /**
     * Used as a delegation target, so get() runs when the dependency object is constructed.
     */
    private lateinit var attachmentMenuFeatureFactoryProvider: FeatureProvider<AttachmentMenuFeatureFactory>

    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>

    /**
     * Stays null unless the optional files picker was supplied, in which case
     * sbisFilesPickerFactory is also null.
     */
    private var sbisFilesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>? = null

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * Unlike the delegated providers, this one is read on every getRecorderViewDependency call
     * rather than once.
     */
    private var recorderViewDependencyProvider: FeatureProvider<RecorderViewDependencyProvider>? = null

    private lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>

    /**
     * Read only through safe calls, so when it is missing the component receives a null employees
     * controller instead of failing.
     */
    private var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>? = null

    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>

    private lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>

    /**
     * Like the other delegation targets, it must be assigned before the component is first
     * requested.
     */
    private lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>

    /**
     * Supplies the violation manager to the component builder.
     */
    private lateinit var violationManagerProvider: FeatureProvider<ViolationManagerProvider>

    /**
     * The nested class declares a property with the same name, so it refers to this field by the
     * plugin's qualified name.
     */
    private var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>? = null

    // endregion Зависимости

    private class ViolationMessagePanelDependency :
        MessagePanelDependency,
        AttachmentMenuFeatureFactory by attachmentMenuFeatureFactoryProvider.get(),
        ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
        LoginInterface.Provider by loginInterfaceProvider.get(),
        EmployeeProfileControllerWrapper.Provider by employeeProfileControllerWrapperProvider.get(),
        AttachmentModelMapperFactory by attachmentModelMapperFactoryProvider.get(),
        AddAttachmentsUseCase by addAttachmentsUseCaseProvider.get(),
        DeleteAttachmentsUseCase by deleteAttachmentsUseCaseProvider.get() {

        /**
         * Prefers the optional external recorder provider. If that provider is absent, or it
         * returns null, the call falls back to the MessagePanelDependency default through super.
         */
        override fun getRecorderViewDependency(
            context: Context, activity: Activity, layout: SwipeBackLayout?
        ): RecorderViewDependency? {
            // The plugin-qualified name reaches the plugin's field. The safe-call chain gives null
            // when the optional provider was not supplied.
            val recorderViewDependencyProvider =
                ViolationMessagePanelPlugin.recorderViewDependencyProvider?.get()?.getRecorderViewDependency(
                    context, activity, layout
                )
            // For example, if a provider is present but returns null for this layout, the call
            // still reaches the super branch.
            return if (recorderViewDependencyProvider != null) {
                recorderViewDependencyProvider
            } else {
                // Used both when no recorder provider exists and when the provider produced
                // nothing.
                super.getRecorderViewDependency(context, activity, layout)
            }
        }

        /**
         * This is required, so get() runs unconditionally at construction and the value is fixed
         * for the object's lifetime.
         */
        override val recipientSelectionProvider =
            recipientSelectionFeatureProvider.get()
        /**
         * Null when the analytics feature was not supplied.
         */
        override val analyticsUtilProvider =
            analyticsUtilFeatureProvider?.get()
        /**
         * Evaluated once at construction; null when no files picker was supplied.
         */
        override val sbisFilesPickerFactory =
            sbisFilesPickerFactoryProvider?.get()
        /**
         * Qualification is needed here, because an unqualified name would refer to the property
         * being declared and not to the plugin field.
         */
        override val sbisFeatureServiceProvider =
            ViolationMessagePanelPlugin.sbisFeatureServiceProvider?.get()
    }
}
