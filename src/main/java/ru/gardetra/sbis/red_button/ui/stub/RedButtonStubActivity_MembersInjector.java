/*
 * Fills the viewModel field of RedButtonStubActivity. An injector built through create holds a
 * provider. On injectMembers it draws one view model from that provider and passes it to the
 * static injectViewModel. Components can also call injectViewModel directly with a ready instance.
 */
package ru.gardetra.sbis.red_button.ui.stub;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedButtonStubActivity_MembersInjector implements MembersInjector<RedButtonStubActivity> {
  private final Provider<RedButtonStubViewModel> viewModelProvider;

  public RedButtonStubActivity_MembersInjector(
      Provider<RedButtonStubViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RedButtonStubActivity> create(
      Provider<RedButtonStubViewModel> viewModelProvider) {
    return new RedButtonStubActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RedButtonStubActivity instance) {
    // Asks the provider on every injection, so repeated calls can set different view models.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.red_button.ui.stub.RedButtonStubActivity.viewModel")
  public static void injectViewModel(RedButtonStubActivity instance,
      RedButtonStubViewModel viewModel) {
    // A plain field write, so a second call replaces the earlier view model.
    instance.viewModel = viewModel;
  }
}
