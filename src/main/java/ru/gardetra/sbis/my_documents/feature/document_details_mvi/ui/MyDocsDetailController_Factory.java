/*
 * Builds MyDocsDetailController objects by taking one value from each of five providers and
 * passing them, in a fixed order, to the controller's constructor. The constructor only stores the
 * providers. Nothing is resolved until get() runs, so a failing provider fails only at that call.
 * get() goes through the static newInstance, which callers can also use directly with values they
 * already hold. The ScopeMetadata annotation records ScreenScope, but this class keeps no built
 * instance, so each get() call constructs a new controller.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.LateInitOpenCloseCommand;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.di.ViewFactory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsDetailController_Factory implements Factory<MyDocsDetailController> {
  // Resolved only inside get(), so the fragment given to the controller is whatever this provider
  // returns at that moment.
  private final Provider<MyDocsDetailFragment> fragmentProvider;

  private final Provider<MyDocsDetailStoreFactory> myDocsDetailStoreFactoryProvider;

  private final Provider<LateInitOpenCloseCommand> openCloseCommandProvider;

  private final Provider<MyDocsDetailOpenModel> openArgProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  public MyDocsDetailController_Factory(Provider<MyDocsDetailFragment> fragmentProvider,
      Provider<MyDocsDetailStoreFactory> myDocsDetailStoreFactoryProvider,
      Provider<LateInitOpenCloseCommand> openCloseCommandProvider,
      Provider<MyDocsDetailOpenModel> openArgProvider, Provider<ViewFactory> viewFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.myDocsDetailStoreFactoryProvider = myDocsDetailStoreFactoryProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.openArgProvider = openArgProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public MyDocsDetailController get() {
    // Java evaluates arguments left to right, so the fragment provider is asked first and the view
    // factory provider last. A provider with side effects sees that order.
    return newInstance(fragmentProvider.get(), myDocsDetailStoreFactoryProvider.get(), openCloseCommandProvider.get(), openArgProvider.get(), viewFactoryProvider.get());
  }

  public static MyDocsDetailController_Factory create(
      Provider<MyDocsDetailFragment> fragmentProvider,
      Provider<MyDocsDetailStoreFactory> myDocsDetailStoreFactoryProvider,
      Provider<LateInitOpenCloseCommand> openCloseCommandProvider,
      Provider<MyDocsDetailOpenModel> openArgProvider, Provider<ViewFactory> viewFactoryProvider) {
    return new MyDocsDetailController_Factory(fragmentProvider, myDocsDetailStoreFactoryProvider, openCloseCommandProvider, openArgProvider, viewFactoryProvider);
  }

  // Takes values that are already resolved, so no provider is touched. The argument order must
  // match the five constructor parameters of MyDocsDetailController.
  public static MyDocsDetailController newInstance(MyDocsDetailFragment fragment,
      MyDocsDetailStoreFactory myDocsDetailStoreFactory,
      LateInitOpenCloseCommand openCloseCommand, MyDocsDetailOpenModel openArg,
      ViewFactory viewFactory) {
    return new MyDocsDetailController(fragment, myDocsDetailStoreFactory, openCloseCommand, openArg, viewFactory);
  }
}
