/*
 * Exposes the module's provideMeetingCardFilter result, a SectionStateStorage, as a factory whose
 * only input is the module itself. Every get call invokes the module method again, and this class
 * stores no result.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorage;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMeetingCardFilterFactory implements Factory<SectionStateStorage> {
  private final MeetingCardModule module;

  public MeetingCardModule_ProvideMeetingCardFilterFactory(MeetingCardModule module) {
    this.module = module;
  }

  @Override
  public SectionStateStorage get() {
    return provideMeetingCardFilter(module);
  }

  public static MeetingCardModule_ProvideMeetingCardFilterFactory create(MeetingCardModule module) {
    return new MeetingCardModule_ProvideMeetingCardFilterFactory(module);
  }

  public static SectionStateStorage provideMeetingCardFilter(MeetingCardModule instance) {
    // A null storage from the module is rejected here with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingCardFilter());
  }
}
