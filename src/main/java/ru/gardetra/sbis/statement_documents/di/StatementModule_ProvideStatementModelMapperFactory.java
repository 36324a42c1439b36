/*
 * Builds the StatementModelMapper for the dependency graph by passing StatementModule's provider
 * method thirteen StatementModel factories, one per statement type, each wrapped as a Lazy. The
 * component creates this factory through create, giving it the module and one Provider per
 * statement type. get then wraps every Provider with DoubleCheck.lazy and hands them all to the
 * static provideStatementModelMapper, in the module method's parameter order. No StatementModel
 * factory is resolved while the mapper is built; each is fetched only when the mapper first calls
 * get on its Lazy. If the module method returns null, an exception is thrown instead of returning
 * it.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.data.mappers.StatementModelMapper;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;

/**
 * Dagger tooling reads the ScreenScope named in the scope metadata. The factory itself keeps no
 * mapper between calls, so one instance per screen has to come from the component that holds this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class StatementModule_ProvideStatementModelMapperFactory implements Factory<StatementModelMapper> {
    /**
     * Module whose provideStatementModelMapper holds the actual construction logic. It is stored
     * as given and first used when get runs.
     */
    private final StatementModule module;

    /**
     * Each of the thirteen Provider fields supplies the StatementModel factory for one statement
     * type. Each field name matches the parameter name the module method receives, and
     * freeFormProvider serves FreeStatement.
     */
    private final Provider<StatementModel.Factory<FreeStatement>> freeFormProvider;

    private final Provider<StatementModel.Factory<DismissalStatement>> dismissalProvider;

    private final Provider<StatementModel.Factory<CertificateStatement>> certificateProvider;

    private final Provider<StatementModel.Factory<ReceiveDocumentsStatement>> receiveDocumentsProvider;

    private final Provider<StatementModel.Factory<BuyingHomeTaxStatement>> buyingHomeTaxProvider;

    private final Provider<StatementModel.Factory<ForChildrenTaxStatement>> forChildrenTaxProvider;

    private final Provider<StatementModel.Factory<ForEducationTaxStatement>> forEducationTaxProvider;

    private final Provider<StatementModel.Factory<ForMeTaxStatement>> forMeTaxProvider;

    private final Provider<StatementModel.Factory<ForTreatmentTaxStatement>> forTreatmentTaxProvider;

    private final Provider<StatementModel.Factory<ProfDeductionTaxStatement>> profDeductionTaxProvider;

    private final Provider<StatementModel.Factory<PersonalInfoStatement>> personalInfoProvider;

    private final Provider<StatementModel.Factory<MaterialStatement>> materialProvider;

    private final Provider<StatementModel.Factory<ArbitraryStatement>> arbitraryProvider;

    /**
     * Only stores references and calls no Provider here. This lets the component wire this factory
     * before the StatementModel factories themselves can be built.
     */
    public StatementModule_ProvideStatementModelMapperFactory(StatementModule module,
            Provider<StatementModel.Factory<FreeStatement>> freeFormProvider,
            Provider<StatementModel.Factory<DismissalStatement>> dismissalProvider,
            Provider<StatementModel.Factory<CertificateStatement>> certificateProvider,
            Provider<StatementModel.Factory<ReceiveDocumentsStatement>> receiveDocumentsProvider,
            Provider<StatementModel.Factory<BuyingHomeTaxStatement>> buyingHomeTaxProvider,
            Provider<StatementModel.Factory<ForChildrenTaxStatement>> forChildrenTaxProvider,
            Provider<StatementModel.Factory<ForEducationTaxStatement>> forEducationTaxProvider,
            Provider<StatementModel.Factory<ForMeTaxStatement>> forMeTaxProvider,
            Provider<StatementModel.Factory<ForTreatmentTaxStatement>> forTreatmentTaxProvider,
            Provider<StatementModel.Factory<ProfDeductionTaxStatement>> profDeductionTaxProvider,
            Provider<StatementModel.Factory<PersonalInfoStatement>> personalInfoProvider,
            Provider<StatementModel.Factory<MaterialStatement>> materialProvider,
            Provider<StatementModel.Factory<ArbitraryStatement>> arbitraryProvider) {
        this.module = module;
        this.freeFormProvider = freeFormProvider;
        this.dismissalProvider = dismissalProvider;
        this.certificateProvider = certificateProvider;
        this.receiveDocumentsProvider = receiveDocumentsProvider;
        this.buyingHomeTaxProvider = buyingHomeTaxProvider;
        this.forChildrenTaxProvider = forChildrenTaxProvider;
        this.forEducationTaxProvider = forEducationTaxProvider;
        this.forMeTaxProvider = forMeTaxProvider;
        this.forTreatmentTaxProvider = forTreatmentTaxProvider;
        this.profDeductionTaxProvider = profDeductionTaxProvider;
        this.personalInfoProvider = personalInfoProvider;
        this.materialProvider = materialProvider;
        this.arbitraryProvider = arbitraryProvider;
    }

    /**
     * Entry point the component uses, which just forwards to the constructor. The argument order
     * must match the constructor and the module method; for example, the fourth Provider is always
     * the one for ReceiveDocumentsStatement.
     */
    public static StatementModule_ProvideStatementModelMapperFactory create(StatementModule module,
            Provider<StatementModel.Factory<FreeStatement>> freeFormProvider,
            Provider<StatementModel.Factory<DismissalStatement>> dismissalProvider,
            Provider<StatementModel.Factory<CertificateStatement>> certificateProvider,
            Provider<StatementModel.Factory<ReceiveDocumentsStatement>> receiveDocumentsProvider,
            Provider<StatementModel.Factory<BuyingHomeTaxStatement>> buyingHomeTaxProvider,
            Provider<StatementModel.Factory<ForChildrenTaxStatement>> forChildrenTaxProvider,
            Provider<StatementModel.Factory<ForEducationTaxStatement>> forEducationTaxProvider,
            Provider<StatementModel.Factory<ForMeTaxStatement>> forMeTaxProvider,
            Provider<StatementModel.Factory<ForTreatmentTaxStatement>> forTreatmentTaxProvider,
            Provider<StatementModel.Factory<ProfDeductionTaxStatement>> profDeductionTaxProvider,
            Provider<StatementModel.Factory<PersonalInfoStatement>> personalInfoProvider,
            Provider<StatementModel.Factory<MaterialStatement>> materialProvider,
            Provider<StatementModel.Factory<ArbitraryStatement>> arbitraryProvider) {
        return new StatementModule_ProvideStatementModelMapperFactory(module, freeFormProvider, dismissalProvider, certificateProvider, receiveDocumentsProvider, buyingHomeTaxProvider, forChildrenTaxProvider, forEducationTaxProvider, forMeTaxProvider, forTreatmentTaxProvider, profDeductionTaxProvider, personalInfoProvider, materialProvider, arbitraryProvider);
    }

    /**
     * Static form that takes ready Lazy values, so a caller already holding Lazy wrappers can
     * build a mapper without a factory instance. Every argument is forwarded unchanged and in the
     * same order.
     */
    public static StatementModelMapper provideStatementModelMapper(StatementModule module,
            Lazy<StatementModel.Factory<FreeStatement>> freeFormProvider,
            Lazy<StatementModel.Factory<DismissalStatement>> dismissalProvider,
            Lazy<StatementModel.Factory<CertificateStatement>> certificateProvider,
            Lazy<StatementModel.Factory<ReceiveDocumentsStatement>> receiveDocumentsProvider,
            Lazy<StatementModel.Factory<BuyingHomeTaxStatement>> buyingHomeTaxProvider,
            Lazy<StatementModel.Factory<ForChildrenTaxStatement>> forChildrenTaxProvider,
            Lazy<StatementModel.Factory<ForEducationTaxStatement>> forEducationTaxProvider,
            Lazy<StatementModel.Factory<ForMeTaxStatement>> forMeTaxProvider,
            Lazy<StatementModel.Factory<ForTreatmentTaxStatement>> forTreatmentTaxProvider,
            Lazy<StatementModel.Factory<ProfDeductionTaxStatement>> profDeductionTaxProvider,
            Lazy<StatementModel.Factory<PersonalInfoStatement>> personalInfoProvider,
            Lazy<StatementModel.Factory<MaterialStatement>> materialProvider,
            Lazy<StatementModel.Factory<ArbitraryStatement>> arbitraryProvider) {
        // checkNotNullFromProvides returns the module's value when it is non-null and throws a
        // NullPointerException when it is null, so callers never receive a null mapper.
        return Preconditions.checkNotNullFromProvides(module.provideStatementModelMapper(freeFormProvider, dismissalProvider, certificateProvider, receiveDocumentsProvider, buyingHomeTaxProvider, forChildrenTaxProvider, forEducationTaxProvider, forMeTaxProvider, forTreatmentTaxProvider, profDeductionTaxProvider, personalInfoProvider, materialProvider, arbitraryProvider));
    }

    /**
     * Each call wraps the thirteen Providers with DoubleCheck.lazy and calls the module method
     * again, so two calls give two separate mappers. Within one mapper, each Lazy calls its
     * Provider at most once and then returns the cached factory. For example, the first and the
     * tenth dismissal lookup both get the same instance.
     */
    @Override
    public StatementModelMapper get() {
        return provideStatementModelMapper(module, DoubleCheck.lazy(freeFormProvider), DoubleCheck.lazy(dismissalProvider), DoubleCheck.lazy(certificateProvider), DoubleCheck.lazy(receiveDocumentsProvider), DoubleCheck.lazy(buyingHomeTaxProvider), DoubleCheck.lazy(forChildrenTaxProvider), DoubleCheck.lazy(forEducationTaxProvider), DoubleCheck.lazy(forMeTaxProvider), DoubleCheck.lazy(forTreatmentTaxProvider), DoubleCheck.lazy(profDeductionTaxProvider), DoubleCheck.lazy(personalInfoProvider), DoubleCheck.lazy(materialProvider), DoubleCheck.lazy(arbitraryProvider));
    }
}
