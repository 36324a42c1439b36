/*
 * Adapts the module's providePresenter(String) method to Dagger's Factory interface. Each get()
 * pulls the selected quality name from its Provider and passes it, together with the module, to
 * the static providePresenter. That method calls the module and rejects a null presenter. The
 * QualifierMetadata entry shows that the string dependency is bound under a javax.inject.Named
 * qualifier.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.WebinarQualityAssessmentContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.di.WebinarQualityAssessmentScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarQualityAssessmentModule_ProvidePresenterFactory implements Factory<WebinarQualityAssessmentContract.Presenter> {
  private final WebinarQualityAssessmentModule module;

  private final Provider<String> selectedQualityNameProvider;

  public WebinarQualityAssessmentModule_ProvidePresenterFactory(
      WebinarQualityAssessmentModule module, Provider<String> selectedQualityNameProvider) {
    this.module = module;
    this.selectedQualityNameProvider = selectedQualityNameProvider;
  }

  @Override
  public WebinarQualityAssessmentContract.Presenter get() {
    // The name provider is read on every get(), and the factory keeps no presenter, so any caching
    // has to come from the caller.
    return providePresenter(module, selectedQualityNameProvider.get());
  }

  public static WebinarQualityAssessmentModule_ProvidePresenterFactory create(
      WebinarQualityAssessmentModule module, Provider<String> selectedQualityNameProvider) {
    return new WebinarQualityAssessmentModule_ProvidePresenterFactory(module, selectedQualityNameProvider);
  }

  public static WebinarQualityAssessmentContract.Presenter providePresenter(
      WebinarQualityAssessmentModule instance, String selectedQualityName) {
    // The name is passed through unchanged and may be null; only a null presenter from the module
    // causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(selectedQualityName));
  }
}
