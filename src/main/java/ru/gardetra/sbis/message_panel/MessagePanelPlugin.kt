/*
 * Plugs the message panel module into the plugin system. dependency lists the features it
 * consumes, api lists those it offers, and messagePanelComponent builds the panel's Dagger
 * component from them on first access. The Dependency builder's callbacks store FeatureProviders
 * in the private fields. Required ones are lateinit, so the component and
 * MessagePanelDependencyImpl can only be created after those callbacks have run. Optional
 * providers stay null when absent, and each read of them goes through ?., so a missing feature
 * turns into a null value downstream.
 */
package ru.gardetra.sbis.message_panel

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
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.message_panel.decl.RecipientsControllerProvider
import ru.gardetra.sbis.message_panel.di.DaggerMessagePanelComponent
import ru.gardetra.sbis.message_panel.di.MessagePanelComponent
import ru.gardetra.sbis.message_panel.feature.MessagePanelFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.recorder.decl.RecorderViewDependency
import ru.gardetra.sbis.recorder.decl.RecorderViewDependencyProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин панели сообщений (модуль message_panel): собирает зависимости панели и создаёт её DI-компонент.
 */
object MessagePanelPlugin : BasePlugin<Unit>() {

    // region API

    /**
     * Компонент панели сообщений, создаётся один раз при первом обращении (после внедрения зависимостей плагина).
     */
    internal val messagePanelComponent: MessagePanelComponent by lazy {
        // Runs once, on first access, and reads every provider at that moment, including
        // MessagePanelDependencyImpl's. A provider injected later is not seen. Controllers are
        // wrapped in DependencyProvider lambdas, so their instance() calls wait until the
        // component asks for them. The employee wrappers become null when their optional provider
        // is missing. resourceProvider.get() is called right here.
        DaggerMessagePanelComponent.builder()
            .dependency(MessagePanelDependencyImpl())
            .appContext(application)
            .attachmentDataSource(DependencyProvider.create { AttachmentController.dataSource() })
            .attachmentController(DependencyProvider.create { AttachmentController.instance() })
            .messageController(DependencyProvider.create { MessageController.instance() })
            .recipientsController(DependencyProvider.create { RecipientsController.instance() })
            .employeeProfileController(employeeProfileControllerWrapperProvider?.get()?.employeeProfileControllerWrapper)
            .employeesController(employeesControllerWrapperProvider?.get()?.getEmployeesControllerWrapper())
            .resourceProvider(resourceProvider.get())
            .build()
    }

    /**
     * Features this plugin exposes. Each FeatureWrapper pairs an interface class with a lambda
     * that builds its implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessageControllerProvider::class.java) {
            // Only this feature goes through the component, so asking it for the controller forces
            // messagePanelComponent and all its dependencies to be built.
            MessageControllerProvider { messagePanelComponent.messageController }
        },
        FeatureWrapper(RecipientsControllerProvider::class.java) {
            // Built straight from the controller's static instance, without touching the lazy
            // component.
            RecipientsControllerProvider { DependencyProvider.create { RecipientsController.instance() } }
        },
        FeatureWrapper(AttachmentControllerProvider::class.java) {
            // Like the recipients provider, this never builds the component.
            AttachmentControllerProvider { DependencyProvider.create { AttachmentController.instance() } }
        },
        FeatureWrapper(MessagePanelFeature::class.java) { object : MessagePanelFeature {} }
    )

    /**
     * Each callback stores the FeatureProvider rather than the feature, which defers get() to
     * first use. require entries fill lateinit fields. optional entries fill nullable fields,
     * which stay null if their callback never runs.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) { resourceProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactoryProvider = it }
        .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
        .require(AttachmentMenuFeatureFactory::class.java) { attachmentMenuFeatureFactoryProvider = it }
        .optional(RecipientSelectionProvider::class.java) { recipientSelectionFeatureProvider = it }
        .optional(RecipientSelectionMenuProvider::class.java) { recipientSelectionMenuFeatureProvider = it }
        .optional(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider = it }
        .optional(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperProvider = it }
        .optional(SbisFilesPickerFactory::class.java) { sbisFilesPickerFactoryProvider = it }
        .optional(RecorderViewDependencyProvider::class.java) { recorderViewDependencyProvider = it }
        .optional(AnalyticsUtil.Provider::class.java) { analyticsUtilFeatureProvider = it }
        .optional(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .build()

    /**
     * The plugin takes no customization; Unit matches BasePlugin<Unit>.
     */
    override val customizationOptions: Unit = Unit

    // endregion API

    // region Зависимости

    private lateinit var resourceProvider: FeatureProvider<ResourceProvider>
    /**
     * Reading a lateinit provider before its dependency callback has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>
    private lateinit var attachmentMenuFeatureFactoryProvider: FeatureProvider<AttachmentMenuFeatureFactory>
    /**
     * Optional providers start as null, and every read of them uses ?..
     */
    private var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>? = null
    private var recipientSelectionMenuFeatureProvider: FeatureProvider<RecipientSelectionMenuProvider>? = null
    /**
     * Read only while the component is built, to pass the employee profile controller wrapper or
     * null.
     */
    private var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>? = null
    private var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>? = null
    private var sbisFilesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>? = null
    /**
     * Unlike the other optional providers, this one is read on each getRecorderViewDependency call
     * rather than once at construction.
     */
    private var recorderViewDependencyProvider: FeatureProvider<RecorderViewDependencyProvider>? = null
    private var analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>? = null
    /**
     * Shares its name with an override in MessagePanelDependencyImpl, which is why that class
     * qualifies it with MessagePanelPlugin.
     */
    private var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>? = null

    // endregion Зависимости

    private class MessagePanelDependencyImpl :
        MessagePanelDependency,
        AttachmentMenuFeatureFactory by attachmentMenuFeatureFactoryProvider.get(),
        ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
        LoginInterface.Provider by loginInterfaceProvider.get(),
        AttachmentModelMapperFactory by attachmentModelMapperFactoryProvider.get(),
        AddAttachmentsUseCase by addAttachmentsUseCaseProvider.get(),
        DeleteAttachmentsUseCase by deleteAttachmentsUseCaseProvider.get() {

        /**
         * Asks the optional recorder provider on every call. If the provider is missing or returns
         * null, the call falls back to MessagePanelDependency's own implementation through super.
         */
        override fun getRecorderViewDependency(
            context: Context, activity: Activity, layout: SwipeBackLayout?
        ): RecorderViewDependency? =
            MessagePanelPlugin.recorderViewDependencyProvider?.get()?.getRecorderViewDependency(context, activity, layout)
                ?: super.getRecorderViewDependency(context, activity, layout)

        /**
         * These initializers run once, when the lazy component constructs this class. The
         * by-delegates in the class header likewise call each required provider's get() at that
         * same moment.
         */
        override val recipientSelectionProvider = recipientSelectionFeatureProvider?.get()
        override val recipientSelectionMenuProvider = recipientSelectionMenuFeatureProvider?.get()
        override val analyticsUtilProvider = analyticsUtilFeatureProvider?.get()
        override val sbisFilesPickerFactory = sbisFilesPickerFactoryProvider?.get()
        /**
         * The qualifier is required: unqualified, the name would resolve to this property itself
         * instead of the plugin's field.
         */
        override val sbisFeatureServiceProvider = MessagePanelPlugin.sbisFeatureServiceProvider?.get()
    }
}
