/*
 * Adapts the module's providePresenter$meeting_release() method to Dagger's Factory interface.
 * create() wraps a module, and each get() goes through the static helper, which calls the module
 * and rejects a null result. This class does no caching itself, so every get() asks the module
 * again. The component keeps one presenter by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.location_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.cards.webinar_card.location_map.EventLocationContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.location_map.di.EventLocationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventLocationModule_ProvidePresenter$meeting_releaseFactory implements Factory<EventLocationContract.Presenter> {
  private final EventLocationModule module;

  public EventLocationModule_ProvidePresenter$meeting_releaseFactory(EventLocationModule module) {
    this.module = module;
  }

  @Override
  public EventLocationContract.Presenter get() {
    return providePresenter$meeting_release(module);
  }

  public static EventLocationModule_ProvidePresenter$meeting_releaseFactory create(
      EventLocationModule module) {
    return new EventLocationModule_ProvidePresenter$meeting_releaseFactory(module);
  }

  public static EventLocationContract.Presenter providePresenter$meeting_release(
      EventLocationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null, so
    // a presenter can never be null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$meeting_release());
  }
}
