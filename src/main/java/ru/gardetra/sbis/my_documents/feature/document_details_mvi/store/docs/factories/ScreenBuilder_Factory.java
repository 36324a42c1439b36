/*
 * Builds a ScreenBuilder from five document-factory providers: other documents, additional
 * agreements, holidays, recruitment and recruitment GPH. get() wraps each provider in
 * DoubleCheck.lazy before calling the ScreenBuilder constructor, so creating a ScreenBuilder
 * creates no document factory. Each factory is built on the first get() of its Lazy, and that same
 * instance is returned afterwards. Every get() here makes a new ScreenBuilder with a fresh set of
 * Lazy wrappers. As a result, separate ScreenBuilders do not share memoized factories unless the
 * underlying providers return the same object.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.AdditionalAgreementDocFactory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.OtherDocFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenBuilder_Factory implements Factory<ScreenBuilder> {
  private final Provider<OtherDocFactory> otherDocFactoryProvider;

  private final Provider<AdditionalAgreementDocFactory> additionalAgreementDocFactoryProvider;

  private final Provider<HolidayFactory> holidayDocFactoryProvider;

  private final Provider<RecruitmentFactory> recruitmentFactoryProvider;

  private final Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider;

  public ScreenBuilder_Factory(Provider<OtherDocFactory> otherDocFactoryProvider,
      Provider<AdditionalAgreementDocFactory> additionalAgreementDocFactoryProvider,
      Provider<HolidayFactory> holidayDocFactoryProvider,
      Provider<RecruitmentFactory> recruitmentFactoryProvider,
      Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider) {
    this.otherDocFactoryProvider = otherDocFactoryProvider;
    this.additionalAgreementDocFactoryProvider = additionalAgreementDocFactoryProvider;
    this.holidayDocFactoryProvider = holidayDocFactoryProvider;
    this.recruitmentFactoryProvider = recruitmentFactoryProvider;
    this.recruitmentGphFactoryProvider = recruitmentGphFactoryProvider;
  }

  @Override
  public ScreenBuilder get() {
    // DoubleCheck.lazy memoizes with double-checked locking, so concurrent first calls on one Lazy
    // still produce a single instance. A ScreenBuilder that never uses, for example, the holiday
    // factory never triggers holidayDocFactoryProvider.get().
    return newInstance(DoubleCheck.lazy(otherDocFactoryProvider), DoubleCheck.lazy(additionalAgreementDocFactoryProvider), DoubleCheck.lazy(holidayDocFactoryProvider), DoubleCheck.lazy(recruitmentFactoryProvider), DoubleCheck.lazy(recruitmentGphFactoryProvider));
  }

  public static ScreenBuilder_Factory create(Provider<OtherDocFactory> otherDocFactoryProvider,
      Provider<AdditionalAgreementDocFactory> additionalAgreementDocFactoryProvider,
      Provider<HolidayFactory> holidayDocFactoryProvider,
      Provider<RecruitmentFactory> recruitmentFactoryProvider,
      Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider) {
    return new ScreenBuilder_Factory(otherDocFactoryProvider, additionalAgreementDocFactoryProvider, holidayDocFactoryProvider, recruitmentFactoryProvider, recruitmentGphFactoryProvider);
  }

  // Takes the Lazy wrappers as given and adds no memoization of its own; a caller building a
  // ScreenBuilder by hand supplies the Lazy objects directly.
  public static ScreenBuilder newInstance(Lazy<OtherDocFactory> otherDocFactoryProvider,
      Lazy<AdditionalAgreementDocFactory> additionalAgreementDocFactoryProvider,
      Lazy<HolidayFactory> holidayDocFactoryProvider,
      Lazy<RecruitmentFactory> recruitmentFactoryProvider,
      Lazy<RecruitmentGphFactory> recruitmentGphFactoryProvider) {
    return new ScreenBuilder(otherDocFactoryProvider, additionalAgreementDocFactoryProvider, holidayDocFactoryProvider, recruitmentFactoryProvider, recruitmentGphFactoryProvider);
  }
}
