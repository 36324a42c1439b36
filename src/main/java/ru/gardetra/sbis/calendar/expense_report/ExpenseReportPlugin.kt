/*
 * Publishes the expense report feature and collects the seven feature providers it depends on. The
 * `Dependency` builder callbacks store each provider in its own `lateinit` field. The `api` set
 * hands out one lazily created implementation object. Code in the same module reads the `internal`
 * providers directly, and the file picker through `provideFilePicker`. The callbacks must run
 * before any provider is read; otherwise Kotlin throws `UninitializedPropertyAccessException`.
 */
package ru.gardetra.sbis.calendar.expense_report

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object ExpenseReportPlugin : BasePlugin<Unit>() {

    /**
     * Created on the first call of the `api` wrapper lambda, not when the object initialises, and
     * reused on every later call.
     */
    private val expenseReportFeature by lazy { ExpenseReportFeatureImpl() }

    /**
     * Private, so other code reaches it only through `provideFilePicker`.
     */
    private lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>

    internal lateinit var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>

    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>

    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    internal lateinit var addAttachmentsUseCase: FeatureProvider<AddAttachmentsUseCase>

    internal lateinit var addFieldsComponentFactory: FeatureProvider<AddFieldsComponent.Factory>

    internal lateinit var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(ExpenseReportFeature::class.java) { expenseReportFeature }
    )

    /**
     * Each `require` callback only assigns the provider it receives. A field stays uninitialised
     * until its callback has been invoked.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
            .require(OurOrgFeature::class.java) { ourOrgFeatureProvider = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCase = it }
            .require(AddFieldsComponent.Factory::class.java) { addFieldsComponentFactory = it }
            .require(SbisPeriodPickerFeature::class.java) { datePickerFeatureProvider = it }
            .build()

    /**
     * `Unit` means the plugin takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Calls `get()` on the provider at every read and keeps no cached result here.
     */
    val provideFilePicker: SbisFilesPickerFactory
        get() = filesPickerFactoryProvider.get()
}
