/*
 * Builds MyDocumentsController objects by pairing a fragment given at call time with four
 * dependencies read from injected providers. The providers are stored at construction and are read
 * only inside get. Each get asks every provider again and passes the results, with the fragment
 * first, into the controller constructor through newInstance.
 */
package ru.gardetra.sbis.my_documents.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.my_documents.MyDocumentsFragment;
import ru.gardetra.sbis.my_documents.collection.mapper.OpenDocDetailsAction;
import ru.gardetra.sbis.my_documents.store.MyDocumentsStoreFactory;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsController_Factory {
  /**
   * Holds the provider, not its value, so the function that turns a View into a MyDocumentsView is
   * fetched again on every get.
   */
  private final Provider<Function1<? super View, ? extends MyDocumentsView>> viewFactoryProvider;

  private final Provider<MyDocumentsStoreFactory> storeFactoryProvider;

  private final Provider<MyDocumentsRouter> routerProvider;

  private final Provider<OpenDocDetailsAction> openDetailsProvider;

  public MyDocumentsController_Factory(
      Provider<Function1<? super View, ? extends MyDocumentsView>> viewFactoryProvider,
      Provider<MyDocumentsStoreFactory> storeFactoryProvider,
      Provider<MyDocumentsRouter> routerProvider,
      Provider<OpenDocDetailsAction> openDetailsProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.openDetailsProvider = openDetailsProvider;
  }

  public static MyDocumentsController_Factory create(
      Provider<Function1<? super View, ? extends MyDocumentsView>> viewFactoryProvider,
      Provider<MyDocumentsStoreFactory> storeFactoryProvider,
      Provider<MyDocumentsRouter> routerProvider,
      Provider<OpenDocDetailsAction> openDetailsProvider) {
    return new MyDocumentsController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, openDetailsProvider);
  }

  /**
   * Builds the controller from ready values without touching any provider; get routes through here
   * so both paths construct the controller the same way.
   */
  public static MyDocumentsController newInstance(MyDocumentsFragment fragment,
      Function1<? super View, ? extends MyDocumentsView> viewFactory,
      MyDocumentsStoreFactory storeFactory, MyDocumentsRouter router,
      OpenDocDetailsAction openDetails) {
    return new MyDocumentsController(fragment, viewFactory, storeFactory, router, openDetails);
  }

  /**
   * The fragment cannot come from a provider, so the caller must pass it. Whether two controllers
   * share a dependency depends on what each provider returns on repeated calls.
   */
  public MyDocumentsController get(MyDocumentsFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), openDetailsProvider.get());
  }
}
