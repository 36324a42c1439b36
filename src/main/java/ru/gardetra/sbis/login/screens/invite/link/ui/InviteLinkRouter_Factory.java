/*
 * Supplies InviteLinkRouter instances, each built around an AuthDependency: get() fetches the
 * dependency from the held provider and passes it to newInstance, which constructs a new router on
 * every call.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InviteLinkRouter_Factory implements Factory<InviteLinkRouter> {
  private final Provider<AuthDependency> dependencyProvider;

  public InviteLinkRouter_Factory(Provider<AuthDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public InviteLinkRouter get() {
    return newInstance(dependencyProvider.get());
  }

  // Only stores the provider, so no AuthDependency is resolved until get() runs.
  public static InviteLinkRouter_Factory create(Provider<AuthDependency> dependencyProvider) {
    return new InviteLinkRouter_Factory(dependencyProvider);
  }

  public static InviteLinkRouter newInstance(AuthDependency dependency) {
    return new InviteLinkRouter(dependency);
  }
}
