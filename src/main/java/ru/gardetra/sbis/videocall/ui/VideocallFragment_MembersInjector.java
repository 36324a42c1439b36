/*
 * Fills four fields of a VideocallFragment from providers: view model, router, delegate and
 * orientation coordinator. injectMembers asks each provider once and writes the fields in that
 * fixed order. The static inject methods let other code set a single field with a value it already
 * has. The fields are assigned directly, so they must be visible from this package, and the
 * fragment must exist before injection.
 */
package ru.gardetra.sbis.videocall.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.ui.orientation.CallFragmentDelegate;
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator;
import ru.gardetra.sbis.videocall.ui.router.CallScreenRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallFragment_MembersInjector implements MembersInjector<VideocallFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches current instances;
  // injecting the same fragment twice overwrites the fields.
  private final Provider<CallViewModel> viewModelProvider;

  private final Provider<CallScreenRouter> routerProvider;

  private final Provider<CallFragmentDelegate> delegateProvider;

  private final Provider<CallOrientationCoordinator> orientationCoordinatorProvider;

  public VideocallFragment_MembersInjector(Provider<CallViewModel> viewModelProvider,
      Provider<CallScreenRouter> routerProvider,
      Provider<CallFragmentDelegate> delegateProvider,
      Provider<CallOrientationCoordinator> orientationCoordinatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.delegateProvider = delegateProvider;
    this.orientationCoordinatorProvider = orientationCoordinatorProvider;
  }

  public static MembersInjector<VideocallFragment> create(
      Provider<CallViewModel> viewModelProvider, Provider<CallScreenRouter> routerProvider,
      Provider<CallFragmentDelegate> delegateProvider,
      Provider<CallOrientationCoordinator> orientationCoordinatorProvider) {
    return new VideocallFragment_MembersInjector(viewModelProvider, routerProvider, delegateProvider, orientationCoordinatorProvider);
  }

  @Override
  public void injectMembers(VideocallFragment instance) {
    // If a provider throws partway through, the fields set before it stay set and the later ones
    // keep their old values.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDelegate(instance, delegateProvider.get());
    injectOrientationCoordinator(instance, orientationCoordinatorProvider.get());
  }

  // The annotation names the target field; the value is assigned as given, with no null check.
  @InjectedFieldSignature("ru.gardetra.sbis.videocall.ui.VideocallFragment.viewModel")
  public static void injectViewModel(VideocallFragment instance, CallViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.ui.VideocallFragment.router")
  public static void injectRouter(VideocallFragment instance, CallScreenRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.ui.VideocallFragment.delegate")
  public static void injectDelegate(VideocallFragment instance, CallFragmentDelegate delegate) {
    instance.delegate = delegate;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.videocall.ui.VideocallFragment.orientationCoordinator")
  public static void injectOrientationCoordinator(VideocallFragment instance,
      CallOrientationCoordinator orientationCoordinator) {
    instance.orientationCoordinator = orientationCoordinator;
  }
}
