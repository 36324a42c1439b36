/*
 * Wires the reporting module into the plugin framework: the dependency builder hands in providers
 * for login, attachment viewing, document web viewing, the common component and the API service,
 * and each is stored in a lateinit field. The lazy singleton component reads those providers the
 * first time it is accessed, so it must not be touched before every require callback has run. The
 * exposed features come from one shared feature object and from the component, and initialization
 * ends by building the component eagerly.
 */
package ru.gardetra.sbis.reporting

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingActivityProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.reporting.contract.ReportingDependency
import ru.gardetra.sbis.reporting.contract.ReportingFeatureWithResultImpl
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponentInitializer
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент реализует возможность работать с отчетностью
 *
 * Основные задачи компонента:
 * - предоставить UI для работы с документами по отчетам
 */
object ReportingPlugin : BasePlugin<Unit>() {

    /**
     * Each of these is set only inside its require callback, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    private lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>

    /**
     * A single instance backs both the activity and report action features, so both wrappers hand
     * out the same object.
     */
    private val reportingFeature: ReportingFeatureWithResultImpl by lazy {
        ReportingFeatureWithResultImpl()
    }

    val singletonComponent: ReportingSingletonComponent by lazy {
        val loginInterface = loginInterfaceProvider.get().loginInterface
        val attachmentListViewerFactory = attachmentListViewerFactoryProvider.get()
        val docWebViewerFeature = docWebViewerFeatureProvider.get()
        // The local name shadows the field, which is why the field is reached through this.
        val apiServiceProvider = this.apiServiceProvider.get()
        // The anonymous object implements ReportingDependency by delegating each listed interface
        // to the instance fetched above, merging three dependencies into one argument.
        val singletonComponentDependency = object : ReportingDependency,
            AttachmentListViewerFactory by attachmentListViewerFactory,
            DocWebViewerFeature by docWebViewerFeature,
            ApiService.Provider by apiServiceProvider {}
        // The initializer gets the login interface separately and builds the component on top of
        // the common component.
        ReportingSingletonComponentInitializer(
            loginInterface,
            singletonComponentDependency
        )
            .init(commonSingletonComponentProvider.get())
    }

    /**
     * The lambdas defer work, so the event features touch the singleton component only when
     * requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReportingActivityProvider::class.java) { reportingFeature },
        FeatureWrapper(ReportingReportActionProvider::class.java) { reportingFeature },
        FeatureWrapper(ReportingEventProvider::class.java) { singletonComponent.reportingEventProvider },
        FeatureWrapper(ReportingEventDispatcher::class.java) { singletonComponent.reportingEventDispatcher }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) {
            loginInterfaceProvider = it
        }
        .require(AttachmentListViewerFactory::class.java) {
            attachmentListViewerFactoryProvider = it
        }
        .require(DocWebViewerFeature::class.java) {
            docWebViewerFeatureProvider = it
        }
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .require(ApiService.Provider::class.java) {
            apiServiceProvider = it
        }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Reading the property forces the lazy block, so the providers are resolved during
     * initialization rather than on the first feature request.
     */
    override fun doAfterInitialize() {
        // Принудительная инициализация синглтон-компонента
        singletonComponent
    }
}
