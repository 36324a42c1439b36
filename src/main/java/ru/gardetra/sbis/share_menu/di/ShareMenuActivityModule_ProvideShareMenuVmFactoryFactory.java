/*
 * Supplies a ShareMenuVmFactory by passing five inputs to the module's provideShareMenuVmFactory:
 * login interface, share content, share target id, the share menu dependency and the availability
 * manager. Each get reads all five providers in that order and calls the module once, with no
 * caching of its own. Share content and target id may arrive as null, since the activity component
 * builds their providers with createNullable. The returned factory itself must not be null.
 */
package ru.gardetra.sbis.share_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.share_menu.ShareTargetAvailabilityManager;
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency;
import ru.gardetra.sbis.toolbox_decl.share.ShareContent;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.share_menu.di.ShareMenuActivityScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareMenuActivityModule_ProvideShareMenuVmFactoryFactory implements Factory<ShareMenuVmFactory> {
  private final ShareMenuActivityModule module;

  // In the activity component this provider calls getLoginInterface on the dependency at each get.
  // The login interface is therefore read at the moment the view model factory is built.
  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<ShareContent> shareContentProvider;

  private final Provider<String> shareTargetIdProvider;

  private final Provider<ShareMenuDependency> dependencyProvider;

  private final Provider<ShareTargetAvailabilityManager> shareTargetAvailabilityManagerProvider;

  public ShareMenuActivityModule_ProvideShareMenuVmFactoryFactory(ShareMenuActivityModule module,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ShareContent> shareContentProvider, Provider<String> shareTargetIdProvider,
      Provider<ShareMenuDependency> dependencyProvider,
      Provider<ShareTargetAvailabilityManager> shareTargetAvailabilityManagerProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.shareContentProvider = shareContentProvider;
    this.shareTargetIdProvider = shareTargetIdProvider;
    this.dependencyProvider = dependencyProvider;
    this.shareTargetAvailabilityManagerProvider = shareTargetAvailabilityManagerProvider;
  }

  @Override
  public ShareMenuVmFactory get() {
    // The availability manager provider is read last. Under the activity component's DoubleCheck,
    // the manager is created the first time the view model factory is needed, since nothing else
    // shown asks for it.
    return provideShareMenuVmFactory(module, loginInterfaceProvider.get(), shareContentProvider.get(), shareTargetIdProvider.get(), dependencyProvider.get(), shareTargetAvailabilityManagerProvider.get());
  }

  public static ShareMenuActivityModule_ProvideShareMenuVmFactoryFactory create(
      ShareMenuActivityModule module, Provider<LoginInterface> loginInterfaceProvider,
      Provider<ShareContent> shareContentProvider, Provider<String> shareTargetIdProvider,
      Provider<ShareMenuDependency> dependencyProvider,
      Provider<ShareTargetAvailabilityManager> shareTargetAvailabilityManagerProvider) {
    return new ShareMenuActivityModule_ProvideShareMenuVmFactoryFactory(module, loginInterfaceProvider, shareContentProvider, shareTargetIdProvider, dependencyProvider, shareTargetAvailabilityManagerProvider);
  }

  public static ShareMenuVmFactory provideShareMenuVmFactory(ShareMenuActivityModule instance,
      LoginInterface loginInterface, ShareContent shareContent, String shareTargetId,
      ShareMenuDependency dependency,
      ShareTargetAvailabilityManager shareTargetAvailabilityManager) {
    // A null from the module raises NullPointerException here, instead of handing null on to the
    // view model provider.
    return Preconditions.checkNotNullFromProvides(instance.provideShareMenuVmFactory(loginInterface, shareContent, shareTargetId, dependency, shareTargetAvailabilityManager));
  }
}
