/*
 * Wires the UI side of the staff statement screen for one fragment component. It supplies the
 * ViewModel, a main-thread coroutine scope, the additional-fields helper and component, and an
 * attachment viewer whose add options depend on customization options. It also picks a document
 * factory according to the statement's type and tax type. That choice in turn decides the
 * apply-button controller: the factory itself when it implements ApplyButtonController, otherwise
 * the default implementation. The remaining screen controllers are bound from interfaces to their
 * Impl classes.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ContentController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ContextMenuController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.MessagePanelAndOperationButtonsController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.SwipeRefreshController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ViewModeController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ArbitraryFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.CertificateFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.DismissalFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.FreeFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.MaterialFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.PersonalInfoFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ReceiveDocumentsFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.BuyingHomeTaxFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForChildrenTaxFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForEducationTaxFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForMeTaxFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForTreatmentTaxFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ProfDeductionTaxFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ContentControllerImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ContextMenuControllerImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.MessagePanelAndOperationButtonsControllerImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.SwipeRefreshControllerImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModeControllerImpl
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementTaxType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementType
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Зависимости UI части.
 */
@Module
internal abstract class PresentationModule {

    companion object {

        /**
         * ViewModelProvider keyed on the fragment returns the StatementViewModel already stored
         * for that fragment if one exists (for example after a configuration change). Only when
         * none exists does it create one through StatementDocVMFactory.
         */
        @Provides
        @FragmentScope
        fun provideViewModel(fragment: StatementFragment, viewModelFactory: StatementDocVMFactory): StatementViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(StatementViewModel::class.java)
        }

        @Provides
        @FragmentScope
        fun provideCoroutineScope(): CoroutineScope {
            // A new scope on Dispatchers.Main, created once per fragment component.
            // AdditionalFieldsHelper receives this same scope, so work it launches starts on the
            // main thread unless it switches dispatcher.
            return CoroutineScope(Dispatchers.Main)
        }

        @Provides
        @FragmentScope
        fun provideAdditionalFieldsHelper(
            mobileFactory: MobileDocflowFactory,
            passageDI: PassageDI,
            rpDocumentProvider: RpDocumentProvider?,
            coroutineScope: CoroutineScope
        ): AdditionalFieldsHelper {
            // rpDocumentProvider may be null when the ControllerWrapper does not implement
            // RpDocumentProvider. The helper is built with it as it is.
            return AdditionalFieldsHelper(
                mobileFactory,
                passageDI,
                rpDocumentProvider,
                coroutineScope,
            )
        }

        @Provides
        @FragmentScope
        fun provideAdditionalFieldsComponent(
            dependency: MyDocumentsDependency,
            fragment: StatementFragment
        ): AdditionalFieldsComponent {
            // The fragment is passed for both arguments, so StatementFragment must satisfy both
            // parameter types of getOrCreateComponent.
            return dependency.getOrCreateComponent(fragment, fragment)
        }

        @Provides
        @FragmentScope
        fun provideAttachmentCardListViewer(
            dependency: MyDocumentsDependency,
            options: MyDocumentsPlugin.CustomizationOptions
        ): AttachmentCardListViewer {
            // Configures the freshly created viewer before returning it. The branch on
            // addAttachmentsFromDocumentsIsAllowed only changes which add options the viewer
            // offers.
            return dependency.createAttachmentCardListViewer().apply {
                if (options.addAttachmentsFromDocumentsIsAllowed) {
                    // When the option is on, the viewer gets the library's default set of add
                    // options.
                    allowedAddOptions = defaultAllowedAddOptions
                } else {
                    // When the option is off, only these four options are offered: snapshot,
                    // gallery photo, file from store and document scan.
                    allowedAddOptions = setOf(
                        MediaOption.MAKE_SNAPSHOT,
                        MediaOption.PHOTO_FROM_GALERY,
                        MediaOption.FILE_FROM_STORE,
                        MediaOption.SCAN_DOCUMENT
                    )
                }
            }
        }

        /**
         * Chooses the document factory from statementInfo. Every candidate is a dagger.Lazy, so
         * only the factory whose get() is reached is constructed and the others are never built.
         */
        @Provides
        @FragmentScope
        fun provideDocViewFactory(
            @Named("VIEW_TYPE_MODEL") viewModeModel: ViewType,
            freeFactory: dagger.Lazy<FreeFactory>,
            dismissalFactory: dagger.Lazy<DismissalFactory>,
            certificateFactory: dagger.Lazy<CertificateFactory>,
            receiveDocumentsFactory: dagger.Lazy<ReceiveDocumentsFactory>,
            materialFactory: dagger.Lazy<MaterialFactory>,
            personalInfoFactory: dagger.Lazy<PersonalInfoFactory>,
            forMeTaxFactory: dagger.Lazy<ForMeTaxFactory>,
            forChildrenTaxFactory: dagger.Lazy<ForChildrenTaxFactory>,
            forEducationTaxFactory: dagger.Lazy<ForEducationTaxFactory>,
            buyingHomeTaxFactory: dagger.Lazy<BuyingHomeTaxFactory>,
            forTreatmentTaxFactory: dagger.Lazy<ForTreatmentTaxFactory>,
            profDeductionTaxFactory: dagger.Lazy<ProfDeductionTaxFactory>,
            arbitraryFactory: dagger.Lazy<ArbitraryFactory>,
        ): BaseStatementDocumentFactory {
            // The when is an exhaustive expression over StatementType with no else branch, so
            // adding a new enum value fails compilation here until a branch is added.
            return when (viewModeModel.statementInfo.type) {
                StatementType.DISMISSAL -> dismissalFactory.get()
                StatementType.CERTIFICATE -> certificateFactory.get()
                StatementType.FREE -> freeFactory.get()
                StatementType.DOC -> receiveDocumentsFactory.get()
                StatementType.MATERIAL -> materialFactory.get()
                StatementType.PERSONAL_INFO -> personalInfoFactory.get()
                // Tax statements need a second selection on taxType. For example, type TAX with
                // taxType FOR_CHILDREN yields ForChildrenTaxFactory.
                StatementType.TAX -> when (viewModeModel.statementInfo.taxType) {
                    // A TAX statement without a taxType throws IllegalStateException, which aborts
                    // resolving this binding and anything that depends on it.
                    null -> error("When type == TAX, taxType can't be null!")
                    StatementTaxType.FOR_ME -> forMeTaxFactory.get()
                    StatementTaxType.FOR_CHILDREN -> forChildrenTaxFactory.get()
                    StatementTaxType.FOR_EDUCATION -> forEducationTaxFactory.get()
                    StatementTaxType.BUYING_HOME -> buyingHomeTaxFactory.get()
                    StatementTaxType.FOR_TREATMENT -> forTreatmentTaxFactory.get()
                    StatementTaxType.PROF_DEDUCTION -> profDeductionTaxFactory.get()
                }
                StatementType.ARBITRARY -> arbitraryFactory.get()
            }
        }

        /**
         * Lets a document factory supply its own apply-button behavior. ApplyButtonControllerImpl
         * is a plain parameter, so it is still constructed even when the factory is returned.
         */
        @Provides
        @FragmentScope
        fun provideApplyButtonController(
            factory: BaseStatementDocumentFactory,
            applyButtonControllerImpl: ApplyButtonControllerImpl
        ): ApplyButtonController = if (factory is ApplyButtonController) {
            // The same object then serves as both BaseStatementDocumentFactory and
            // ApplyButtonController within this component.
            factory
        } else {
            applyButtonControllerImpl
        }
    }

    /**
     * Each controller interface below resolves to its Impl class, with one instance per fragment
     * component because of the scope.
     */
    @Binds
    @FragmentScope
    abstract fun bindContentController(contentControllerImpl: ContentControllerImpl): ContentController

    @Binds
    @FragmentScope
    abstract fun bindViewModeController(viewModeControllerImpl: ViewModeControllerImpl): ViewModeController

    @Binds
    @FragmentScope
    abstract fun bindContextMenuController(contextMenuControllerImpl: ContextMenuControllerImpl): ContextMenuController

    @Binds
    @FragmentScope
    abstract fun bindSwipeRefreshController(swipeRefreshController: SwipeRefreshControllerImpl): SwipeRefreshController

    /**
     * The message panel and operation buttons share a single controller interface, which is backed
     * by one implementation.
     */
    @Binds
    @FragmentScope
    abstract fun bindMessagePanelAndOperationButtonsController(impl: MessagePanelAndOperationButtonsControllerImpl): MessagePanelAndOperationButtonsController
}
