/*
 * Creates CompanyDocumentsShareTarget objects from a DiskActivityIntentFactory and a
 * DiskParamsBuilderFactory. MyDocumentsShareTarget_Factory uses the same two dependencies and the
 * same construction path, and only the class built differs. create() stores the providers, get()
 * resolves them in declaration order, and newInstance performs the construction, which callers can
 * also invoke directly with ready values.
 */
package ru.gardetra.sbis.disk.diskmain.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyDocumentsShareTarget_Factory implements Factory<CompanyDocumentsShareTarget> {
  // Resolved on each get() call, and the intent factory is read before the params builder factory.
  private final Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  private final Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider;

  public CompanyDocumentsShareTarget_Factory(
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider) {
    this.diskActivityIntentFactoryProvider = diskActivityIntentFactoryProvider;
    this.diskParamsBuilderFactoryProvider = diskParamsBuilderFactoryProvider;
  }

  @Override
  public CompanyDocumentsShareTarget get() {
    return newInstance(diskActivityIntentFactoryProvider.get(), diskParamsBuilderFactoryProvider.get());
  }

  public static CompanyDocumentsShareTarget_Factory create(
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider) {
    return new CompanyDocumentsShareTarget_Factory(diskActivityIntentFactoryProvider, diskParamsBuilderFactoryProvider);
  }

  public static CompanyDocumentsShareTarget newInstance(
      DiskActivityIntentFactory diskActivityIntentFactory,
      DiskParamsBuilderFactory diskParamsBuilderFactory) {
    // No null check is applied to the result, since a constructor cannot return null.
    return new CompanyDocumentsShareTarget(diskActivityIntentFactory, diskParamsBuilderFactory);
  }
}
