/*
 * Builds GroupContractorController objects from two inputs: a Fragment that the caller passes in
 * at call time, and a GroupContractorRouter taken from an injected Provider. get joins the two.
 * create only wraps a provider. newInstance does the bare construction and lets callers skip the
 * provider.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupContractorController_Factory {
  // This provider is queried again on every get call, so whether controllers share one router
  // depends on how the provider is scoped.
  private final Provider<GroupContractorRouter> routerProvider;

  public GroupContractorController_Factory(Provider<GroupContractorRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  // The fragment cannot come from the graph, so the caller supplies it on each call; the router is
  // fetched fresh from the provider at that moment.
  public GroupContractorController get(Fragment fragment) {
    return newInstance(fragment, routerProvider.get());
  }

  public static GroupContractorController_Factory create(
      Provider<GroupContractorRouter> routerProvider) {
    return new GroupContractorController_Factory(routerProvider);
  }

  public static GroupContractorController newInstance(Fragment fragment,
      GroupContractorRouter router) {
    return new GroupContractorController(fragment, router);
  }
}
