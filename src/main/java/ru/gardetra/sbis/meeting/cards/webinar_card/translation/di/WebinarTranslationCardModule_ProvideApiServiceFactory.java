/*
 * Adapts the module's provideApiService method into a Dagger Factory that takes MeetingDependency
 * from a provider at call time. The scope annotation marks the binding as card-scoped, and the
 * component wraps this factory in DoubleCheck, so one ApiService is made per component.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarTranslationCardModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final WebinarTranslationCardModule module;

  private final Provider<MeetingDependency> meetingDependencyProvider;

  public WebinarTranslationCardModule_ProvideApiServiceFactory(
      WebinarTranslationCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    this.module = module;
    this.meetingDependencyProvider = meetingDependencyProvider;
  }

  @Override
  public ApiService get() {
    // Each call resolves the dependency again and calls the module again; caching comes only from
    // the DoubleCheck wrapper around this factory.
    return provideApiService(module, meetingDependencyProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideApiServiceFactory create(
      WebinarTranslationCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    return new WebinarTranslationCardModule_ProvideApiServiceFactory(module, meetingDependencyProvider);
  }

  public static ApiService provideApiService(WebinarTranslationCardModule instance,
      MeetingDependency meetingDependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the media source factory.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(meetingDependency));
  }
}
