/*
 * Supplies the ErrorHandlerContract for the meeting card by calling
 * MeetingCardModule.provideErrorHandler, which takes no inputs. A new handler is returned on each
 * get unless the factory is wrapped, as it is in the component, with DoubleCheck for per-card
 * reuse. A null result is turned into a NullPointerException.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandlerContract> {
  private final MeetingCardModule module;

  public MeetingCardModule_ProvideErrorHandlerFactory(MeetingCardModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandlerContract get() {
    return provideErrorHandler(module);
  }

  public static MeetingCardModule_ProvideErrorHandlerFactory create(MeetingCardModule module) {
    return new MeetingCardModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandlerContract provideErrorHandler(MeetingCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
