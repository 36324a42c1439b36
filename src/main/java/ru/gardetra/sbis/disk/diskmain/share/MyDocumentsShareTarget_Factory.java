/*
 * Creates MyDocumentsShareTarget objects, taking the same two dependencies as
 * CompanyDocumentsShareTarget_Factory: a DiskActivityIntentFactory and a DiskParamsBuilderFactory.
 * get() reads both providers each time it is called and passes the values to newInstance, so no
 * target is reused between calls. Code that already holds the two dependencies can call
 * newInstance directly and skip the providers.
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
public final class MyDocumentsShareTarget_Factory implements Factory<MyDocumentsShareTarget> {
  private final Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  private final Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider;

  // Only stores the providers, and none of them is queried until get() runs, so building this
  // factory creates no dependency.
  public MyDocumentsShareTarget_Factory(
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider) {
    this.diskActivityIntentFactoryProvider = diskActivityIntentFactoryProvider;
    this.diskParamsBuilderFactoryProvider = diskParamsBuilderFactoryProvider;
  }

  @Override
  public MyDocumentsShareTarget get() {
    return newInstance(diskActivityIntentFactoryProvider.get(), diskParamsBuilderFactoryProvider.get());
  }

  public static MyDocumentsShareTarget_Factory create(
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<DiskParamsBuilderFactory> diskParamsBuilderFactoryProvider) {
    return new MyDocumentsShareTarget_Factory(diskActivityIntentFactoryProvider, diskParamsBuilderFactoryProvider);
  }

  public static MyDocumentsShareTarget newInstance(
      DiskActivityIntentFactory diskActivityIntentFactory,
      DiskParamsBuilderFactory diskParamsBuilderFactory) {
    return new MyDocumentsShareTarget(diskActivityIntentFactory, diskParamsBuilderFactory);
  }
}
