/*
 * Supplies the SabyDynamicLinks feature from an AuthDependency through
 * HostFragmentModule.provideSabyDynamicsLinkFeature. Unlike the other factories in this package,
 * the binding is nullable and unscoped. The empty ScopeMetadata names no scope, and no null check
 * is applied to the module's result.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks;
import ru.gardetra.sbis.login.contract.AuthDependency;

/**
 * No scope name is given, so this binding is not tied to HostScope the way the other factories
 * here are.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideSabyDynamicsLinkFeatureFactory implements Factory<SabyDynamicLinks> {
  private final HostFragmentModule module;

  private final Provider<AuthDependency> authDependencyProvider;

  public HostFragmentModule_ProvideSabyDynamicsLinkFeatureFactory(HostFragmentModule module,
      Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  @Nullable
  public SabyDynamicLinks get() {
    return provideSabyDynamicsLinkFeature(module, authDependencyProvider.get());
  }

  public static HostFragmentModule_ProvideSabyDynamicsLinkFeatureFactory create(
      HostFragmentModule module, Provider<AuthDependency> authDependencyProvider) {
    return new HostFragmentModule_ProvideSabyDynamicsLinkFeatureFactory(module, authDependencyProvider);
  }

  @Nullable
  public static SabyDynamicLinks provideSabyDynamicsLinkFeature(HostFragmentModule instance,
      AuthDependency authDependency) {
    // The module's return value is passed through unchanged; a null here reaches the caller, so
    // consumers must handle the feature being absent.
    return instance.provideSabyDynamicsLinkFeature(authDependency);
  }
}
