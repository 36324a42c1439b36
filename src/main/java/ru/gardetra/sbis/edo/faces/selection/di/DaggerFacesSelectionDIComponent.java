/*
 * Dependency graph for faces selection. factory() returns a Factory whose create rejects a null
 * context or RecipientSelectionProvider and builds a component with a fresh
 * FacesSelectionDIModule. The component's initialize wires every provider once, each one built
 * from providers assigned before it. The accessor methods then read from those providers.
 * Providers wrapped in SingleCheck keep the first instance they make without locking. DoubleCheck
 * wrappers keep exactly one instance even across threads.
 */
package ru.gardetra.sbis.edo.faces.selection.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentFactoryImpl;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentFactoryImpl_Factory;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentViewModelProvider;
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentViewModelProvider_Factory;
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FaceItemModelMapper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FaceItemModelMapper_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesListMapper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesListMapper_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesResultHelper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesResultHelper_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader_Factory;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesServiceWrapper;
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesServiceWrapper_Factory;
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFacesSelectionDIComponent {
  private DaggerFacesSelectionDIComponent() {
  }

  public static FacesSelectionDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FacesSelectionDIComponent.Factory {
    @Override
    public FacesSelectionDIComponent create(Context appContext,
        RecipientSelectionProvider providerFactory) {
      // A null argument throws a NullPointerException here, before any provider is built.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(providerFactory);
      // Each component gets its own module, so objects the module provides and the scoped
      // providers are per component, not shared between components.
      return new FacesSelectionDIComponentImpl(new FacesSelectionDIModule(), appContext, providerFactory);
    }
  }

  public static final class FacesSelectionDIComponentImpl implements FacesSelectionDIComponent {
    private final FacesSelectionDIComponentImpl facesSelectionDIComponentImpl = this;

    private Provider<Context> appContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<FaceItemModelMapper> faceItemModelMapperProvider;

    private Provider<FacesSelectionLoader> facesSelectionLoaderProvider;

    private Provider<RecipientSelectionProvider> recipientSelectionProvider;

    private Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

    private Provider<FacesSelectionComponentViewModelProvider> facesSelectionComponentViewModelProvider;

    private Provider<FacesSelectionComponentFactoryImpl> facesSelectionComponentFactoryImplProvider;

    private Provider<EdoFacesSelectionComponentFactory> asComponentFactoryProvider;

    private Provider<DependencyProvider<IFacesHistory>> faceServiceProvider;

    private Provider<FacesServiceWrapper> facesServiceWrapperProvider;

    private Provider<FacesListMapper> facesListMapperProvider;

    private Provider<FacesResultHelper> facesResultHelperProvider;

    /**
     * All providers are built eagerly in the constructor, but the objects behind them are created
     * only when first requested.
     */
    private FacesSelectionDIComponentImpl(FacesSelectionDIModule facesSelectionDIModuleParam,
        Context appContextParam, RecipientSelectionProvider providerFactoryParam) {

      initialize(facesSelectionDIModuleParam, appContextParam, providerFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FacesSelectionDIModule facesSelectionDIModuleParam,
        final Context appContextParam, final RecipientSelectionProvider providerFactoryParam) {
      // Each factory's create call captures the provider field as it is at that moment. Moving a
      // line above the provider it reads would pass null into that factory.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      // ResourceProvider is unscoped, so each get makes a new one. It is read only by the cached
      // FaceItemModelMapper provider below.
      this.resourceProvider = ResourceProvider_Factory.create(appContextProvider);
      // The single cached mapper is shared by both the selection loader and the list mapper.
      this.faceItemModelMapperProvider = SingleCheck.provider(FaceItemModelMapper_Factory.create(resourceProvider));
      this.facesSelectionLoaderProvider = SingleCheck.provider(FacesSelectionLoader_Factory.create(faceItemModelMapperProvider));
      this.recipientSelectionProvider = InstanceFactory.create(providerFactoryParam);
      // The recipient selection manager is held by DoubleCheck. Every view-model provider lookup
      // therefore sees one manager built from the supplied RecipientSelectionProvider.
      this.recipientSelectionManagerProvider = DoubleCheck.provider(FacesSelectionDIModule_RecipientSelectionManagerFactory.create(facesSelectionDIModuleParam, recipientSelectionProvider));
      this.facesSelectionComponentViewModelProvider = SingleCheck.provider(FacesSelectionComponentViewModelProvider_Factory.create(facesSelectionLoaderProvider, recipientSelectionManagerProvider));
      this.facesSelectionComponentFactoryImplProvider = SingleCheck.provider(FacesSelectionComponentFactoryImpl_Factory.create(facesSelectionComponentViewModelProvider));
      // The raw cast lets the implementation's provider serve the interface type.
      // getComponentFactory therefore returns the same cached FacesSelectionComponentFactoryImpl
      // that this provider holds.
      this.asComponentFactoryProvider = DoubleCheck.provider((Provider) facesSelectionComponentFactoryImplProvider);
      // The face service provider gets only the module, with no other graph dependency.
      this.faceServiceProvider = DoubleCheck.provider(FacesSelectionDIModule_FaceServiceFactory.create(facesSelectionDIModuleParam));
      this.facesServiceWrapperProvider = SingleCheck.provider(FacesServiceWrapper_Factory.create(faceServiceProvider));
      this.facesListMapperProvider = SingleCheck.provider(FacesListMapper_Factory.create(faceItemModelMapperProvider));
      // FacesResultHelper has no dependencies, so its factory is created without arguments.
      this.facesResultHelperProvider = SingleCheck.provider(FacesResultHelper_Factory.create());
    }

    @Override
    public EdoFacesSelectionComponentFactory getComponentFactory() {
      // Calling this first triggers the chain mapper, loader, manager, view-model provider,
      // factory, each created once and reused afterwards.
      return asComponentFactoryProvider.get();
    }

    @Override
    public FacesSelectionLoader getSelectionLoader() {
      return facesSelectionLoaderProvider.get();
    }

    @Override
    public FacesSelectionComponentViewModelProvider getComponentViewModelProvider() {
      return facesSelectionComponentViewModelProvider.get();
    }

    @Override
    public FacesServiceWrapper getServiceWrapper() {
      // The service wrapper is the only consumer of the face service provider, so the service is
      // first obtained through this call.
      return facesServiceWrapperProvider.get();
    }

    @Override
    public FacesListMapper getListMapper() {
      return facesListMapperProvider.get();
    }

    @Override
    public FacesResultHelper getResultHelper() {
      return facesResultHelperProvider.get();
    }
  }
}
