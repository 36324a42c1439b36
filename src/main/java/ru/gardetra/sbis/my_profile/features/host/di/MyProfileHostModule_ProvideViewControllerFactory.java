/*
 * Builds the MyProfileHostController from four providers: the host fragment, its router, the host
 * store factory and the view factory. get pulls one value from each and passes them to
 * MyProfileHostModule.provideViewController, whose non-null result it returns.
 */
package ru.gardetra.sbis.my_profile.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment;
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter;
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStoreFactory;
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostController;
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileHostModule_ProvideViewControllerFactory implements Factory<MyProfileHostController> {
  private final MyProfileHostModule module;

  // The fragment provider is called again on each get, so the controller receives whatever
  // fragment it supplies at that moment.
  private final Provider<MyProfileHostFragment> fragmentProvider;

  private final Provider<MyProfileHostRouter> routerProvider;

  private final Provider<MyProfileHostStoreFactory> factoryProvider;

  // Provides the MyProfileHostView.Factory the module uses together with the other three values.
  private final Provider<MyProfileHostView.Factory> viewFactoryProvider;

  public MyProfileHostModule_ProvideViewControllerFactory(MyProfileHostModule module,
      Provider<MyProfileHostFragment> fragmentProvider, Provider<MyProfileHostRouter> routerProvider,
      Provider<MyProfileHostStoreFactory> factoryProvider,
      Provider<MyProfileHostView.Factory> viewFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public MyProfileHostController get() {
    // Java evaluates the arguments left to right, so the providers run in the order fragment,
    // router, store factory, view factory before the module is called; none are cached here.
    return provideViewController(module, fragmentProvider.get(), routerProvider.get(), factoryProvider.get(), viewFactoryProvider.get());
  }

  // Only stores the five arguments; no provider is called until get.
  public static MyProfileHostModule_ProvideViewControllerFactory create(MyProfileHostModule module,
      Provider<MyProfileHostFragment> fragmentProvider, Provider<MyProfileHostRouter> routerProvider,
      Provider<MyProfileHostStoreFactory> factoryProvider,
      Provider<MyProfileHostView.Factory> viewFactoryProvider) {
    return new MyProfileHostModule_ProvideViewControllerFactory(module, fragmentProvider, routerProvider, factoryProvider, viewFactoryProvider);
  }

  public static MyProfileHostController provideViewController(MyProfileHostModule instance,
      MyProfileHostFragment fragment, MyProfileHostRouter router, MyProfileHostStoreFactory factory,
      MyProfileHostView.Factory viewFactory) {
    // A null controller from the module throws NullPointerException here; a non-null one is
    // returned unchanged and is not cached by this class.
    return Preconditions.checkNotNullFromProvides(instance.provideViewController(fragment, router, factory, viewFactory));
  }
}
