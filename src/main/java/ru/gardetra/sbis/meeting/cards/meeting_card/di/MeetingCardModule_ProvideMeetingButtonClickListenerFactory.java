/*
 * Supplies the meeting card's action listener. It resolves a presenter from its provider and
 * passes it to the module's provideMeetingButtonClickListener method. Each get call asks the
 * presenter provider again and calls the module again, and this class keeps no instance of its
 * own. The card scope named in the metadata is therefore not enforced by this class. Whatever
 * single-instance behaviour that scope implies is applied around this factory, not inside it.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMeetingButtonClickListenerFactory implements Factory<MeetingCardActionListener> {
  private final MeetingCardModule module;

  private final Provider<MeetingCardContract.Presenter> presenterProvider;

  public MeetingCardModule_ProvideMeetingButtonClickListenerFactory(MeetingCardModule module,
      Provider<MeetingCardContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeetingCardActionListener get() {
    // The presenter is resolved when get runs, not at construction, so the presenter provider must
    // be able to supply a value before the first get.
    return provideMeetingButtonClickListener(module, presenterProvider.get());
  }

  public static MeetingCardModule_ProvideMeetingButtonClickListenerFactory create(
      MeetingCardModule module, Provider<MeetingCardContract.Presenter> presenterProvider) {
    return new MeetingCardModule_ProvideMeetingButtonClickListenerFactory(module, presenterProvider);
  }

  public static MeetingCardActionListener provideMeetingButtonClickListener(
      MeetingCardModule instance, MeetingCardContract.Presenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing listener fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingButtonClickListener(presenter));
  }
}
