/*
 * Builds the OurOrgDataServiceWrapper by taking a lazily created OurorgController, an
 * AreaSyncInformer and a DispatcherProvider from their providers and passing them to
 * OurOrgDiModule.provideOurOrgDataServiceWrapper. Both get() and the static provide method go
 * through the same null check, so the module's result is checked whichever way the wrapper is
 * built.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider;
import ru.gardetra.sbis.ourorg.generated.OurorgController;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;

/**
 * The Singleton scope is only recorded here. get() keeps no cache and calls the module method on
 * every call, so whatever holds this factory decides whether a single instance is reused.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory implements Factory<OurOrgDataServiceWrapper> {
  private final OurOrgDiModule module;

  /**
   * Yields a kotlin Lazy, so building the wrapper does not build the controller. The controller is
   * created only when the Lazy's value is first read.
   */
  private final Provider<Lazy<OurorgController>> controllerProvider;

  private final Provider<AreaSyncInformer> areaSyncInformerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory(OurOrgDiModule module,
      Provider<Lazy<OurorgController>> controllerProvider,
      Provider<AreaSyncInformer> areaSyncInformerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.areaSyncInformerProvider = areaSyncInformerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OurOrgDataServiceWrapper get() {
    // Java evaluates the arguments left to right, so the three providers are asked in this order,
    // each once per get().
    return provideOurOrgDataServiceWrapper(module, controllerProvider.get(), areaSyncInformerProvider.get(), dispatcherProvider.get());
  }

  public static OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory create(OurOrgDiModule module,
      Provider<Lazy<OurorgController>> controllerProvider,
      Provider<AreaSyncInformer> areaSyncInformerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory(module, controllerProvider, areaSyncInformerProvider, dispatcherProvider);
  }

  public static OurOrgDataServiceWrapper provideOurOrgDataServiceWrapper(OurOrgDiModule instance,
      Lazy<OurorgController> controller, AreaSyncInformer areaSyncInformer,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null wrapper never reaches the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgDataServiceWrapper(controller, areaSyncInformer, dispatcherProvider));
  }
}
