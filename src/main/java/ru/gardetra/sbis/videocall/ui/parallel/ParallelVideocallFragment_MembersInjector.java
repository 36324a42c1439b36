/*
 * Dagger members injector that fills the viewModel field of a ParallelVideocallFragment.
 * injectMembers pulls one view model from the provider and assigns it through the static
 * injectViewModel, which callers can also use directly. The field must be reachable from this
 * package because it is written directly.
 */
package ru.gardetra.sbis.videocall.ui.parallel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParallelVideocallFragment_MembersInjector implements MembersInjector<ParallelVideocallFragment> {
  private final Provider<ParallelCallViewModel> viewModelProvider;

  public ParallelVideocallFragment_MembersInjector(Provider<ParallelCallViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParallelVideocallFragment> create(
      Provider<ParallelCallViewModel> viewModelProvider) {
    return new ParallelVideocallFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParallelVideocallFragment instance) {
    // The provider is read on each injection, so injecting twice fetches the view model again.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.ui.parallel.ParallelVideocallFragment.viewModel")
  public static void injectViewModel(ParallelVideocallFragment instance,
      ParallelCallViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
