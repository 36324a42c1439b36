/*
 * Creates the handler that opens dialogs for the meeting card by passing the MeetingCardFragment
 * to the module's provideOpenDialogHandler. The fragment is resolved on each get. The handler is
 * therefore built around whichever fragment the fragment provider returns at that moment.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment;
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideOpenDialogHandlerFactory implements Factory<OpenDialogHandler> {
  private final MeetingCardModule module;

  private final Provider<MeetingCardFragment> meetingFragmentProvider;

  public MeetingCardModule_ProvideOpenDialogHandlerFactory(MeetingCardModule module,
      Provider<MeetingCardFragment> meetingFragmentProvider) {
    this.module = module;
    this.meetingFragmentProvider = meetingFragmentProvider;
  }

  @Override
  public OpenDialogHandler get() {
    // Resolving the fragment here rather than in the constructor lets the factory exist before any
    // fragment is available.
    return provideOpenDialogHandler(module, meetingFragmentProvider.get());
  }

  public static MeetingCardModule_ProvideOpenDialogHandlerFactory create(
      MeetingCardModule module, Provider<MeetingCardFragment> meetingFragmentProvider) {
    return new MeetingCardModule_ProvideOpenDialogHandlerFactory(module, meetingFragmentProvider);
  }

  public static OpenDialogHandler provideOpenDialogHandler(MeetingCardModule instance,
      MeetingCardFragment meetingFragment) {
    // A null handler from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenDialogHandler(meetingFragment));
  }
}
