/*
 * Supplies a Named-qualified Integer that MeetingCardModule.provideMaxShownPersonsNumber derives
 * from a ResourceProvider. The static method returns a primitive int, which get autoboxes into an
 * Integer, so no null check is applied to the result. The ResourceProvider is resolved again on
 * each get, so without a DoubleCheck wrapper the value is recomputed on every request.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMaxShownPersonsNumberFactory implements Factory<Integer> {
  private final MeetingCardModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public MeetingCardModule_ProvideMaxShownPersonsNumberFactory(MeetingCardModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Integer get() {
    return provideMaxShownPersonsNumber(module, resourceProvider.get());
  }

  public static MeetingCardModule_ProvideMaxShownPersonsNumberFactory create(
      MeetingCardModule module, Provider<ResourceProvider> resourceProvider) {
    return new MeetingCardModule_ProvideMaxShownPersonsNumberFactory(module, resourceProvider);
  }

  public static int provideMaxShownPersonsNumber(MeetingCardModule instance,
      ResourceProvider resourceProvider) {
    return instance.provideMaxShownPersonsNumber(resourceProvider);
  }
}
