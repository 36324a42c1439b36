/*
 * Builds the statement document factory for the fragment's component. It reads the current
 * ViewType at once and wraps each of the thirteen per-document factory providers in a Lazy handle,
 * so no document factory is created until one of those handles is asked for it. get() hands the
 * ViewType and all the handles to PresentationModule.Companion.provideDocViewFactory, and a null
 * result is rejected. The class caches no result of its own, so every get() runs the provides
 * method again. Any reuse across calls depends on how the component wraps this factory.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ArbitraryFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.CertificateFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.DismissalFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.FreeFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.MaterialFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.PersonalInfoFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ReceiveDocumentsFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.BuyingHomeTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForChildrenTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForEducationTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForMeTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForTreatmentTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ProfDeductionTaxFactory;

/**
 * The scope and qualifier metadata only record that the binding belongs to the fragment scope and
 * that at least one dependency carries a javax.inject.Named qualifier; nothing in this class
 * enforces the scope or caches the result.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PresentationModule_Companion_ProvideDocViewFactoryFactory implements Factory<BaseStatementDocumentFactory> {
    /**
     * Resolved eagerly on every get(), unlike the document-factory providers below, because its
     * value is needed up front to decide which document factory to return.
     */
    private final Provider<ViewType> viewTypeModelProvider;

    /**
     * This and the following twelve providers are never called directly by this class; get() only
     * hands each one to DoubleCheck.lazy, so building a document factory is deferred until its
     * Lazy is read.
     */
    private final Provider<FreeFactory> freeFactoryProvider;

    private final Provider<DismissalFactory> dismissalFactoryProvider;

    private final Provider<CertificateFactory> certificateFactoryProvider;

    private final Provider<ReceiveDocumentsFactory> receiveDocumentsFactoryProvider;

    private final Provider<MaterialFactory> materialFactoryProvider;

    private final Provider<PersonalInfoFactory> personalInfoFactoryProvider;

    private final Provider<ForMeTaxFactory> forMeTaxFactoryProvider;

    private final Provider<ForChildrenTaxFactory> forChildrenTaxFactoryProvider;

    private final Provider<ForEducationTaxFactory> forEducationTaxFactoryProvider;

    private final Provider<BuyingHomeTaxFactory> buyingHomeTaxFactoryProvider;

    private final Provider<ForTreatmentTaxFactory> forTreatmentTaxFactoryProvider;

    private final Provider<ProfDeductionTaxFactory> profDeductionTaxFactoryProvider;

    private final Provider<ArbitraryFactory> arbitraryFactoryProvider;

    /**
     * The parameter order here must match the argument order used in get() and create(); swapping
     * two providers of different types fails to compile, but every provider must still be
     * supplied, none may be skipped.
     */
    public PresentationModule_Companion_ProvideDocViewFactoryFactory(
            Provider<ViewType> viewTypeModelProvider,
            Provider<FreeFactory> freeFactoryProvider,
            Provider<DismissalFactory> dismissalFactoryProvider,
            Provider<CertificateFactory> certificateFactoryProvider,
            Provider<ReceiveDocumentsFactory> receiveDocumentsFactoryProvider,
            Provider<MaterialFactory> materialFactoryProvider,
            Provider<PersonalInfoFactory> personalInfoFactoryProvider,
            Provider<ForMeTaxFactory> forMeTaxFactoryProvider,
            Provider<ForChildrenTaxFactory> forChildrenTaxFactoryProvider,
            Provider<ForEducationTaxFactory> forEducationTaxFactoryProvider,
            Provider<BuyingHomeTaxFactory> buyingHomeTaxFactoryProvider,
            Provider<ForTreatmentTaxFactory> forTreatmentTaxFactoryProvider,
            Provider<ProfDeductionTaxFactory> profDeductionTaxFactoryProvider,
            Provider<ArbitraryFactory> arbitraryFactoryProvider) {
        this.viewTypeModelProvider = viewTypeModelProvider;
        this.freeFactoryProvider = freeFactoryProvider;
        this.dismissalFactoryProvider = dismissalFactoryProvider;
        this.certificateFactoryProvider = certificateFactoryProvider;
        this.receiveDocumentsFactoryProvider = receiveDocumentsFactoryProvider;
        this.materialFactoryProvider = materialFactoryProvider;
        this.personalInfoFactoryProvider = personalInfoFactoryProvider;
        this.forMeTaxFactoryProvider = forMeTaxFactoryProvider;
        this.forChildrenTaxFactoryProvider = forChildrenTaxFactoryProvider;
        this.forEducationTaxFactoryProvider = forEducationTaxFactoryProvider;
        this.buyingHomeTaxFactoryProvider = buyingHomeTaxFactoryProvider;
        this.forTreatmentTaxFactoryProvider = forTreatmentTaxFactoryProvider;
        this.profDeductionTaxFactoryProvider = profDeductionTaxFactoryProvider;
        this.arbitraryFactoryProvider = arbitraryFactoryProvider;
    }

    @Override
    public BaseStatementDocumentFactory get() {
        // DoubleCheck.lazy returns the provider itself if it already is a Lazy; otherwise it makes
        // a new thread-safe handle that calls the provider once on its first get() and then keeps
        // that value. The handle is created fresh on each call here, so a document factory built
        // during one get() is not reused by the next unless the provider was itself a Lazy. For
        // example, if only the Lazy for the free factory is read, only freeFactoryProvider.get()
        // runs, and the other twelve providers are never called.
        return provideDocViewFactory(viewTypeModelProvider.get(), DoubleCheck.lazy(freeFactoryProvider), DoubleCheck.lazy(dismissalFactoryProvider), DoubleCheck.lazy(certificateFactoryProvider), DoubleCheck.lazy(receiveDocumentsFactoryProvider), DoubleCheck.lazy(materialFactoryProvider), DoubleCheck.lazy(personalInfoFactoryProvider), DoubleCheck.lazy(forMeTaxFactoryProvider), DoubleCheck.lazy(forChildrenTaxFactoryProvider), DoubleCheck.lazy(forEducationTaxFactoryProvider), DoubleCheck.lazy(buyingHomeTaxFactoryProvider), DoubleCheck.lazy(forTreatmentTaxFactoryProvider), DoubleCheck.lazy(profDeductionTaxFactoryProvider), DoubleCheck.lazy(arbitraryFactoryProvider));
    }

    /**
     * Static alternative to the constructor, taking the same fourteen providers in the same order;
     * it does nothing more than call the constructor.
     */
    public static PresentationModule_Companion_ProvideDocViewFactoryFactory create(
            Provider<ViewType> viewTypeModelProvider,
            Provider<FreeFactory> freeFactoryProvider,
            Provider<DismissalFactory> dismissalFactoryProvider,
            Provider<CertificateFactory> certificateFactoryProvider,
            Provider<ReceiveDocumentsFactory> receiveDocumentsFactoryProvider,
            Provider<MaterialFactory> materialFactoryProvider,
            Provider<PersonalInfoFactory> personalInfoFactoryProvider,
            Provider<ForMeTaxFactory> forMeTaxFactoryProvider,
            Provider<ForChildrenTaxFactory> forChildrenTaxFactoryProvider,
            Provider<ForEducationTaxFactory> forEducationTaxFactoryProvider,
            Provider<BuyingHomeTaxFactory> buyingHomeTaxFactoryProvider,
            Provider<ForTreatmentTaxFactory> forTreatmentTaxFactoryProvider,
            Provider<ProfDeductionTaxFactory> profDeductionTaxFactoryProvider,
            Provider<ArbitraryFactory> arbitraryFactoryProvider) {
        return new PresentationModule_Companion_ProvideDocViewFactoryFactory(viewTypeModelProvider, freeFactoryProvider, dismissalFactoryProvider, certificateFactoryProvider, receiveDocumentsFactoryProvider, materialFactoryProvider, personalInfoFactoryProvider, forMeTaxFactoryProvider, forChildrenTaxFactoryProvider, forEducationTaxFactoryProvider, buyingHomeTaxFactoryProvider, forTreatmentTaxFactoryProvider, profDeductionTaxFactoryProvider, arbitraryFactoryProvider);
    }

    /**
     * Can be called directly with ready-made Lazy handles, skipping the provider wiring; that is
     * how get() reaches the module method, passing the ViewType together with all thirteen
     * handles.
     */
    public static BaseStatementDocumentFactory provideDocViewFactory(ViewType viewType,
            Lazy<FreeFactory> freeFactory, Lazy<DismissalFactory> dismissalFactory,
            Lazy<CertificateFactory> certificateFactory,
            Lazy<ReceiveDocumentsFactory> receiveDocumentsFactory,
            Lazy<MaterialFactory> materialFactory, Lazy<PersonalInfoFactory> personalInfoFactory,
            Lazy<ForMeTaxFactory> forMeTaxFactory,
            Lazy<ForChildrenTaxFactory> forChildrenTaxFactory,
            Lazy<ForEducationTaxFactory> forEducationTaxFactory,
            Lazy<BuyingHomeTaxFactory> buyingHomeTaxFactory,
            Lazy<ForTreatmentTaxFactory> forTreatmentTaxFactory,
            Lazy<ProfDeductionTaxFactory> profDeductionTaxFactory,
            Lazy<ArbitraryFactory> arbitraryFactory) {
        // checkNotNullFromProvides throws NullPointerException if the provides method returns
        // null, so a caller of get() never receives a null document factory.
        return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideDocViewFactory(viewType, freeFactory, dismissalFactory, certificateFactory, receiveDocumentsFactory, materialFactory, personalInfoFactory, forMeTaxFactory, forChildrenTaxFactory, forEducationTaxFactory, buyingHomeTaxFactory, forTreatmentTaxFactory, profDeductionTaxFactory, arbitraryFactory));
    }
}
