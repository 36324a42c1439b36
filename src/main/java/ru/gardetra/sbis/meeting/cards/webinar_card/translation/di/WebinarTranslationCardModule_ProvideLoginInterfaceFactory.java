/*
 * Adapts the module's provideLoginInterface method into a Factory that takes MeetingDependency
 * from a provider at call time. The component wraps this factory in DoubleCheck, so one
 * LoginInterface is built per card and reused by the media source factory.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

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
public final class WebinarTranslationCardModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final WebinarTranslationCardModule module;

  private final Provider<MeetingDependency> meetingDependencyProvider;

  public WebinarTranslationCardModule_ProvideLoginInterfaceFactory(
      WebinarTranslationCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    this.module = module;
    this.meetingDependencyProvider = meetingDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // Each call asks the provider for the dependency again and calls the module again; a repeated
    // call returns the same object only through the component's DoubleCheck wrapper.
    return provideLoginInterface(module, meetingDependencyProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideLoginInterfaceFactory create(
      WebinarTranslationCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    return new WebinarTranslationCardModule_ProvideLoginInterfaceFactory(module, meetingDependencyProvider);
  }

  public static LoginInterface provideLoginInterface(WebinarTranslationCardModule instance,
      MeetingDependency meetingDependency) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // media source factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(meetingDependency));
  }
}
