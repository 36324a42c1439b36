/*
 * Supplies an AreaSyncInformer by calling OurOrgDiModule.provideAreaSyncInformer on the module
 * held since construction. The binding is unscoped, so each get calls the module method again.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgDiModule_ProvideAreaSyncInformerFactory implements Factory<AreaSyncInformer> {
  private final OurOrgDiModule module;

  public OurOrgDiModule_ProvideAreaSyncInformerFactory(OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public AreaSyncInformer get() {
    return provideAreaSyncInformer(module);
  }

  public static OurOrgDiModule_ProvideAreaSyncInformerFactory create(OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideAreaSyncInformerFactory(module);
  }

  public static AreaSyncInformer provideAreaSyncInformer(OurOrgDiModule instance) {
    // A null result from the module throws a NullPointerException here rather than reaching the
    // sync consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaSyncInformer());
  }
}
