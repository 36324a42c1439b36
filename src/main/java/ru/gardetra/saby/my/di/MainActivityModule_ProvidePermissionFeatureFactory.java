/*
 * Yields a PermissionFeature by calling the held MainActivityModule's providePermissionFeature
 * with no other inputs, through either get() or the static providePermissionFeature. Its scope
 * metadata is empty and nothing is cached, so each get() calls the module again.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvidePermissionFeatureFactory implements Factory<PermissionFeature> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidePermissionFeatureFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionFeature get() {
    return providePermissionFeature(module);
  }

  public static MainActivityModule_ProvidePermissionFeatureFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvidePermissionFeatureFactory(module);
  }

  public static PermissionFeature providePermissionFeature(MainActivityModule instance) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionFeature());
  }
}
