/*
 * Dagger factory that turns the module's rightsApi() method into a provider. It keeps the module
 * instance passed to create(). Each get() calls that method again, and nothing is cached here.
 */
package ru.gardetra.sbis.attachments.access.control.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeAccessRightDIModule_RightsApiFactory implements Factory<DependencyProvider<RightsApi>> {
  private final ChangeAccessRightDIModule module;

  public ChangeAccessRightDIModule_RightsApiFactory(ChangeAccessRightDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RightsApi> get() {
    return rightsApi(module);
  }

  public static ChangeAccessRightDIModule_RightsApiFactory create(ChangeAccessRightDIModule module) {
    return new ChangeAccessRightDIModule_RightsApiFactory(module);
  }

  public static DependencyProvider<RightsApi> rightsApi(ChangeAccessRightDIModule instance) {
    // A null from rightsApi() becomes a NullPointerException naming the provides method, so it
    // never reaches the use case.
    return Preconditions.checkNotNullFromProvides(instance.rightsApi());
  }
}
