/*
 * Supplies the EventRepository for the webinar card, built by the module from a DependencyProvider
 * of IMeetingController. get() fetches that dependency provider and passes it on, and a null
 * repository is rejected. This repository is the entry point of the chain: the read-command and
 * interactor factories both take an input of this same type. The binding has no qualifier.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meetings.generated.IMeetingController;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideWebinarRepositoryFactory implements Factory<EventRepository> {
  private final WebinarCardModule module;

  /**
   * Yields a DependencyProvider wrapper rather than an IMeetingController itself, and that wrapper
   * is what goes to the module.
   */
  private final Provider<DependencyProvider<IMeetingController>> meetingControllerProvider;

  public WebinarCardModule_ProvideWebinarRepositoryFactory(WebinarCardModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider) {
    this.module = module;
    this.meetingControllerProvider = meetingControllerProvider;
  }

  @Override
  public EventRepository get() {
    // The factory never calls into the wrapper; it only hands it to the module.
    return provideWebinarRepository(module, meetingControllerProvider.get());
  }

  /**
   * Wraps the module and provider without resolving anything, so no wrapper is fetched until get()
   * runs.
   */
  public static WebinarCardModule_ProvideWebinarRepositoryFactory create(WebinarCardModule module,
      Provider<DependencyProvider<IMeetingController>> meetingControllerProvider) {
    return new WebinarCardModule_ProvideWebinarRepositoryFactory(module, meetingControllerProvider);
  }

  public static EventRepository provideWebinarRepository(WebinarCardModule instance,
      DependencyProvider<IMeetingController> meetingController) {
    // A null repository from the module causes NullPointerException here instead of a failure
    // later in the command or interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarRepository(meetingController));
  }
}
