/*
 * Builds DocumentDetailMapper objects for injection from nine providers, one for each kind of
 * document detail factory. The constructor or create stores the providers once. Each get() call
 * passes them through newInstance into the mapper's constructor and never calls get() on any of
 * them, so no detail factory is built when a mapper is built. The mapper holds the providers and
 * can ask each one for an instance only when it needs that kind. This class keeps no instance of
 * its own, so every get() returns a new mapper.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangeConditionClassFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangePositionAccrualsFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.ChangingAccrualFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.DismissalFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.IndexationFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.TransferFactory;

/**
 * The FragmentScope name is only metadata here. Nothing in this class reads it or caches a result,
 * so reusing one mapper per fragment has to come from whatever holds and wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDetailMapper_Factory implements Factory<DocumentDetailMapper> {
  // This provider is kept unresolved and handed to the mapper as it is, so the dismissal factory
  // is only created if the mapper asks for it.
  private final Provider<DismissalFactory> dismissalFactoryProvider;

  private final Provider<HolidayFactory> holidayFactoryProvider;

  private final Provider<TransferFactory> transferFactoryProvider;

  private final Provider<RecruitmentFactory> recruitmentFactoryProvider;

  private final Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider;

  private final Provider<ChangingAccrualFactory> changingAccrualFactoryProvider;

  private final Provider<IndexationFactory> indexationFactoryProvider;

  // This field holds the ChangePositionAccrualsFactory provider even though its name does not
  // follow the type name. Match it by its eighth position in the constructor and method parameter
  // lists, not by name.
  private final Provider<ChangePositionAccrualsFactory> changePostAccrualsFactoryProvider;

  private final Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider;

  // Stores the nine providers without resolving or checking them. A null provider is accepted here
  // and only reaches the mapper when get() runs.
  public DocumentDetailMapper_Factory(Provider<DismissalFactory> dismissalFactoryProvider,
      Provider<HolidayFactory> holidayFactoryProvider,
      Provider<TransferFactory> transferFactoryProvider,
      Provider<RecruitmentFactory> recruitmentFactoryProvider,
      Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider,
      Provider<ChangingAccrualFactory> changingAccrualFactoryProvider,
      Provider<IndexationFactory> indexationFactoryProvider,
      Provider<ChangePositionAccrualsFactory> changePostAccrualsFactoryProvider,
      Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider) {
    this.dismissalFactoryProvider = dismissalFactoryProvider;
    this.holidayFactoryProvider = holidayFactoryProvider;
    this.transferFactoryProvider = transferFactoryProvider;
    this.recruitmentFactoryProvider = recruitmentFactoryProvider;
    this.recruitmentGphFactoryProvider = recruitmentGphFactoryProvider;
    this.changingAccrualFactoryProvider = changingAccrualFactoryProvider;
    this.indexationFactoryProvider = indexationFactoryProvider;
    this.changePostAccrualsFactoryProvider = changePostAccrualsFactoryProvider;
    this.changeConditionClassFactoryProvider = changeConditionClassFactoryProvider;
  }

  // Passes the stored providers rather than instances to newInstance. Two get() calls therefore
  // give two mappers that share the same nine provider objects. Whether they also share detail
  // factory instances depends on what those providers return.
  @Override
  public DocumentDetailMapper get() {
    return newInstance(dismissalFactoryProvider, holidayFactoryProvider, transferFactoryProvider, recruitmentFactoryProvider, recruitmentGphFactoryProvider, changingAccrualFactoryProvider, indexationFactoryProvider, changePostAccrualsFactoryProvider, changeConditionClassFactoryProvider);
  }

  // Does the same as the constructor and is the static way to obtain this factory. Each parameter
  // has its own type, so swapping two arguments fails to compile instead of silently mixing up
  // detail factories.
  public static DocumentDetailMapper_Factory create(
      Provider<DismissalFactory> dismissalFactoryProvider,
      Provider<HolidayFactory> holidayFactoryProvider,
      Provider<TransferFactory> transferFactoryProvider,
      Provider<RecruitmentFactory> recruitmentFactoryProvider,
      Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider,
      Provider<ChangingAccrualFactory> changingAccrualFactoryProvider,
      Provider<IndexationFactory> indexationFactoryProvider,
      Provider<ChangePositionAccrualsFactory> changePostAccrualsFactoryProvider,
      Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider) {
    return new DocumentDetailMapper_Factory(dismissalFactoryProvider, holidayFactoryProvider, transferFactoryProvider, recruitmentFactoryProvider, recruitmentGphFactoryProvider, changingAccrualFactoryProvider, indexationFactoryProvider, changePostAccrualsFactoryProvider, changeConditionClassFactoryProvider);
  }

  // Creates a mapper straight from the nine providers, with no factory object involved. The
  // argument order mirrors the DocumentDetailMapper constructor, so changing that constructor
  // means updating this method, get(), create and the constructor here together.
  public static DocumentDetailMapper newInstance(
      Provider<DismissalFactory> dismissalFactoryProvider,
      Provider<HolidayFactory> holidayFactoryProvider,
      Provider<TransferFactory> transferFactoryProvider,
      Provider<RecruitmentFactory> recruitmentFactoryProvider,
      Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider,
      Provider<ChangingAccrualFactory> changingAccrualFactoryProvider,
      Provider<IndexationFactory> indexationFactoryProvider,
      Provider<ChangePositionAccrualsFactory> changePostAccrualsFactoryProvider,
      Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider) {
    return new DocumentDetailMapper(dismissalFactoryProvider, holidayFactoryProvider, transferFactoryProvider, recruitmentFactoryProvider, recruitmentGphFactoryProvider, changingAccrualFactoryProvider, indexationFactoryProvider, changePostAccrualsFactoryProvider, changeConditionClassFactoryProvider);
  }
}
