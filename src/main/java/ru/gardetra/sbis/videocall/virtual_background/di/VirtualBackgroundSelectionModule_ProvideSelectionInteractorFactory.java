/*
 * Builds the selection interactor from three inputs: the backgrounds repository, the preview
 * source and NetworkUtils. get() resolves all three providers and then hands the results to the
 * module's provider method, whose result is checked for null. The recorded
 * VirtualBackgroundSelectionScope ties this binding to the selection scope. Through the repository
 * binding, this interactor depends indirectly on the same dependency object that the other
 * factories read.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractor;

@ScopeMetadata("ru.gardetra.sbis.videocall.virtual_background.di.VirtualBackgroundSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualBackgroundSelectionModule_ProvideSelectionInteractorFactory implements Factory<VirtualBackgroundSelectionInteractor> {
  private final VirtualBackgroundSelectionModule module;

  /**
   * Resolved only when get() runs; in the repository factory it comes from the dependency through
   * the module.
   */
  private final Provider<BackgroundsRepository> repositoryProvider;

  /**
   * Held as a provider like the others, so the preview source is not requested until an interactor
   * is built.
   */
  private final Provider<VirtualBackgroundPreviewSource> previewSourceProvider;

  /**
   * Holds a provider for NetworkUtils rather than the instance, so the lookup waits for get().
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  public VirtualBackgroundSelectionModule_ProvideSelectionInteractorFactory(
      VirtualBackgroundSelectionModule module,
      Provider<BackgroundsRepository> repositoryProvider,
      Provider<VirtualBackgroundPreviewSource> previewSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.previewSourceProvider = previewSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public VirtualBackgroundSelectionInteractor get() {
    // Java evaluates the arguments left to right, so the repository is fetched first, then the
    // preview source, then NetworkUtils, and only then is the module called. If any provider
    // throws, the module method is never reached.
    return provideSelectionInteractor(module, repositoryProvider.get(), previewSourceProvider.get(), networkUtilsProvider.get());
  }

  public static VirtualBackgroundSelectionModule_ProvideSelectionInteractorFactory create(
      VirtualBackgroundSelectionModule module,
      Provider<BackgroundsRepository> repositoryProvider,
      Provider<VirtualBackgroundPreviewSource> previewSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new VirtualBackgroundSelectionModule_ProvideSelectionInteractorFactory(module, repositoryProvider, previewSourceProvider, networkUtilsProvider);
  }

  public static VirtualBackgroundSelectionInteractor provideSelectionInteractor(
      VirtualBackgroundSelectionModule instance, BackgroundsRepository repository,
      VirtualBackgroundPreviewSource previewSource, NetworkUtils networkUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing interactor is caught here before the store factory receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionInteractor(repository, previewSource, networkUtils));
  }
}
