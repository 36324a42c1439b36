/*
 * Fills a MeetingCardFragment's dialogOpener field with a lazy handle to an OpenDialogHandler. The
 * provider is not queried during injection. DoubleCheck.lazy defers the lookup until the fragment
 * first calls get on the handle, and later calls then return that same handler.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeetingCardFragment_MembersInjector implements MembersInjector<MeetingCardFragment> {
  private final Provider<OpenDialogHandler> dialogOpenerProvider;

  public MeetingCardFragment_MembersInjector(Provider<OpenDialogHandler> dialogOpenerProvider) {
    this.dialogOpenerProvider = dialogOpenerProvider;
  }

  public static MembersInjector<MeetingCardFragment> create(
      Provider<OpenDialogHandler> dialogOpenerProvider) {
    return new MeetingCardFragment_MembersInjector(dialogOpenerProvider);
  }

  @Override
  public void injectMembers(MeetingCardFragment instance) {
    // Each injectMembers call wraps the provider in a new Lazy, so injecting the same fragment
    // twice replaces the earlier handle along with any handler it had cached.
    injectDialogOpener(instance, DoubleCheck.lazy(dialogOpenerProvider));
  }

  @InjectedFieldSignature("ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment.dialogOpener")
  public static void injectDialogOpener(MeetingCardFragment instance,
      Lazy<OpenDialogHandler> dialogOpener) {
    // The field is written directly, so it must stay visible from this package; it cannot be
    // private.
    instance.dialogOpener = dialogOpener;
  }
}
