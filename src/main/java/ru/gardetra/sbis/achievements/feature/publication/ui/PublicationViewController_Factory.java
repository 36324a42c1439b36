/*
 * Builds PublicationViewController from four providers: the fragment, the view factory, the
 * PublicationStoreFactory and the result keys. DaggerPublicationComponent feeds it constant
 * providers for the fragment, view factory and keys, plus a cached provider for the store factory.
 * It then wraps this factory in DoubleCheck, so the controller is made once per component. Each
 * get() here reads all four providers and constructs a new controller, so any reuse depends
 * entirely on that wrapping.
 */
package ru.gardetra.sbis.achievements.feature.publication.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.publication.PublicationFragment;
import ru.gardetra.sbis.achievements.feature.publication.store.PublicationStoreFactory;
import ru.gardetra.sbis.achievements.feature.publication.ui.view.PublicationView;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicationViewController_Factory implements Factory<PublicationViewController> {
  private final Provider<PublicationFragment> fragmentProvider;

  private final Provider<PublicationView.Factory> viewFactoryProvider;

  // This field holds the screen's PublicationStoreFactory, not the StoreFactory that DiModule
  // provides.
  private final Provider<PublicationStoreFactory> storeFactoryProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  public PublicationViewController_Factory(Provider<PublicationFragment> fragmentProvider,
      Provider<PublicationView.Factory> viewFactoryProvider,
      Provider<PublicationStoreFactory> storeFactoryProvider,
      Provider<ResultKeys> resultKeysProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.resultKeysProvider = resultKeysProvider;
  }

  @Override
  public PublicationViewController get() {
    // Arguments keep the constructor's order: fragment, view factory, store factory, result keys.
    // The reward dialog component, by contrast, passes its view factory last to its controller
    // factory.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), resultKeysProvider.get());
  }

  public static PublicationViewController_Factory create(
      Provider<PublicationFragment> fragmentProvider,
      Provider<PublicationView.Factory> viewFactoryProvider,
      Provider<PublicationStoreFactory> storeFactoryProvider,
      Provider<ResultKeys> resultKeysProvider) {
    return new PublicationViewController_Factory(fragmentProvider, viewFactoryProvider, storeFactoryProvider, resultKeysProvider);
  }

  public static PublicationViewController newInstance(PublicationFragment fragment,
      PublicationView.Factory viewFactory, PublicationStoreFactory storeFactory,
      ResultKeys resultKeys) {
    return new PublicationViewController(fragment, viewFactory, storeFactory, resultKeys);
  }
}
