/*
 * Builds OpenPersonCardCommand objects, a new one per get(), handing each the Provider of
 * WebinarParticipantsViewModel rather than an already resolved view model.
 */
package ru.gardetra.sbis.meeting.participants_list.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenPersonCardCommand_Factory implements Factory<OpenPersonCardCommand> {
  private final Provider<WebinarParticipantsViewModel> viewModelProvider;

  public OpenPersonCardCommand_Factory(Provider<WebinarParticipantsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public OpenPersonCardCommand get() {
    // Passes the provider itself, so the view model is not looked up when the command is built,
    // only when the command calls get() on it.
    return newInstance(viewModelProvider);
  }

  public static OpenPersonCardCommand_Factory create(
      Provider<WebinarParticipantsViewModel> viewModelProvider) {
    return new OpenPersonCardCommand_Factory(viewModelProvider);
  }

  public static OpenPersonCardCommand newInstance(
      Provider<WebinarParticipantsViewModel> viewModel) {
    return new OpenPersonCardCommand(viewModel);
  }
}
