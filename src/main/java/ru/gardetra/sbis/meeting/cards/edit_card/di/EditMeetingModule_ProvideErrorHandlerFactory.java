/*
 * Supplies an ErrorHandlerContract. get() forwards to the static provideErrorHandler, which calls
 * the stored module's provideErrorHandler with no inputs and throws a NullPointerException if the
 * result is null.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata
@DaggerGenerated
public final class EditMeetingModule_ProvideErrorHandlerFactory implements Factory<ErrorHandlerContract> {
  private final EditMeetingModule module;

  public EditMeetingModule_ProvideErrorHandlerFactory(EditMeetingModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandlerContract get() {
    // Needs no providers, so each call does nothing but call the module method again; no handler
    // is kept here.
    return provideErrorHandler(module);
  }

  public static EditMeetingModule_ProvideErrorHandlerFactory create(EditMeetingModule module) {
    return new EditMeetingModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandlerContract provideErrorHandler(EditMeetingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler());
  }
}
