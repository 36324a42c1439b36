/*
 * Builds a MyDocsViewModelFactory by calling its constructor directly from ten dependency
 * providers, with no module involved. get() resolves nine of them and passes the values by
 * position to newInstance. The PlainListVM provider alone is passed through unresolved, so
 * MyDocsViewModelFactory receives a Provider and can obtain PlainListVM<MyDocsEntity> instances
 * itself. The constructor, create, get and newInstance all take the dependencies in the same order
 * as the MyDocsViewModelFactory constructor. Nothing is cached here, so each get() constructs a
 * new factory.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFoldersProvider;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.DocsCreateModelInteractor;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.MyDocsInteractor;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.CreateAppListEntity;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntityFactory;
import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsViewModelFactory_Factory implements Factory<MyDocsViewModelFactory> {
  private final Provider<MyDocsInteractor> interactorProvider;

  private final Provider<MyDocsEntityFactory> entityFactoryProvider;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  // Kept as a Provider and never resolved by this class; get() forwards it as is.
  private final Provider<PlainListVM<MyDocsEntity>> plainListVMProvider;

  // Holds a boxed Boolean that the call in get() unboxes into newInstance's boolean parameter, so
  // a null value from this provider would throw NullPointerException.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider;

  private final Provider<DocsCreateModelInteractor> createInteractorProvider;

  private final Provider<CreateAppListEntity> createAppListEntityProvider;

  private final Provider<DocsFoldersProvider> foldersProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public MyDocsViewModelFactory_Factory(Provider<MyDocsInteractor> interactorProvider,
      Provider<MyDocsEntityFactory> entityFactoryProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<PlainListVM<MyDocsEntity>> plainListVMProvider,
      Provider<Boolean> isTabletProvider,
      Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider,
      Provider<DocsCreateModelInteractor> createInteractorProvider,
      Provider<CreateAppListEntity> createAppListEntityProvider,
      Provider<DocsFoldersProvider> foldersProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.storeOwnerProvider = storeOwnerProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.isTabletProvider = isTabletProvider;
    this.routerCommandDelegateProvider = routerCommandDelegateProvider;
    this.createInteractorProvider = createInteractorProvider;
    this.createAppListEntityProvider = createAppListEntityProvider;
    this.foldersProvider = foldersProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  @Override
  public MyDocsViewModelFactory get() {
    // Arguments are resolved left to right in this list. plainListVMProvider is the only argument
    // passed without .get(), and the Boolean from isTabletProvider is auto-unboxed at the call.
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), storeOwnerProvider.get(), plainListVMProvider, isTabletProvider.get(), routerCommandDelegateProvider.get(), createInteractorProvider.get(), createAppListEntityProvider.get(), foldersProvider.get(), appLifecycleTrackerProvider.get());
  }

  public static MyDocsViewModelFactory_Factory create(Provider<MyDocsInteractor> interactorProvider,
      Provider<MyDocsEntityFactory> entityFactoryProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<PlainListVM<MyDocsEntity>> plainListVMProvider,
      Provider<Boolean> isTabletProvider,
      Provider<DocumentsRouterCommandDelegate> routerCommandDelegateProvider,
      Provider<DocsCreateModelInteractor> createInteractorProvider,
      Provider<CreateAppListEntity> createAppListEntityProvider,
      Provider<DocsFoldersProvider> foldersProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new MyDocsViewModelFactory_Factory(interactorProvider, entityFactoryProvider, storeOwnerProvider, plainListVMProvider, isTabletProvider, routerCommandDelegateProvider, createInteractorProvider, createAppListEntityProvider, foldersProvider, appLifecycleTrackerProvider);
  }

  // Static entry point for callers that already hold resolved values. It adds no null checks of
  // its own and passes every argument straight to the constructor.
  public static MyDocsViewModelFactory newInstance(MyDocsInteractor interactor,
      MyDocsEntityFactory entityFactory, ViewModelStoreOwner storeOwner,
      Provider<PlainListVM<MyDocsEntity>> plainListVMProvider, boolean isTablet,
      DocumentsRouterCommandDelegate routerCommandDelegate,
      DocsCreateModelInteractor createInteractor, CreateAppListEntity createAppListEntity,
      DocsFoldersProvider foldersProvider, AppLifecycleTracker appLifecycleTracker) {
    // The argument order matches the parameter list above. Reordering or adding a dependency
    // therefore has to be done in the constructor, create, get and this call together.
    return new MyDocsViewModelFactory(interactor, entityFactory, storeOwner, plainListVMProvider, isTablet, routerCommandDelegate, createInteractor, createAppListEntity, foldersProvider, appLifecycleTracker);
  }
}
