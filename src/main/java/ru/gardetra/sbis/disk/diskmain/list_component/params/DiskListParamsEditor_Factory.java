/*
 * Supplies DiskListParamsEditor objects for injection by taking a DiskRootUseCases value from the
 * held provider and passing it to the editor's constructor. create() wraps a provider in a new
 * factory, and newInstance() is the direct constructor path.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DiskListParamsEditor_Factory implements Factory<DiskListParamsEditor> {
  private final Provider<DiskRootUseCases> useCasesProvider;

  public DiskListParamsEditor_Factory(Provider<DiskRootUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public DiskListParamsEditor get() {
    // The use-case object is fetched on every get(), so each editor receives whatever the provider
    // returns at that moment.
    return newInstance(useCasesProvider.get());
  }

  public static DiskListParamsEditor_Factory create(
      Provider<DiskRootUseCases> useCasesProvider) {
    return new DiskListParamsEditor_Factory(useCasesProvider);
  }

  public static DiskListParamsEditor newInstance(DiskRootUseCases useCases) {
    return new DiskListParamsEditor(useCases);
  }
}
