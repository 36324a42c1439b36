/*
 * Builds AccessRightsPresenterImpl instances for Dagger injection. The constructor, or create,
 * stores seven Providers and nothing else. Each get() asks every provider for a value and hands
 * the values to newInstance, which calls the presenter constructor. Whether a provider returns a
 * shared or a fresh object depends on its binding, not on this class. newInstance can also be
 * called directly with ready-made dependencies, skipping the providers.
 */
package ru.gardetra.sbis.attachments.access.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Empty scope and qualifier metadata record no scope or qualifier for the presenter, and
 * newInstance always uses new, so every get() returns a distinct presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRightsPresenterImpl_Factory implements Factory<AccessRightsPresenterImpl> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AccessRightsUIFilter> uiFilterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // The generic arguments must match the bound ListObservableCommand type exactly, since Dagger
  // resolves bindings by full parameterized type.
  private final Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider;

  private final Provider<AttachmentActionPerformer> actionPerformerProvider;

  private final Provider<AttachmentEventManager> eventManagerProvider;

  // Only stores the providers and never calls them here, so dependencies are resolved lazily, once
  // per get() call.
  public AccessRightsPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<AccessRightsUIFilter> uiFilterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentEventManager> eventManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.resourceProvider = resourceProvider;
    this.listCommandProvider = listCommandProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public AccessRightsPresenterImpl get() {
    // Providers are called left to right in presenter-constructor order, so an added or reordered
    // dependency must change this call, both static methods and the constructor together.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), resourceProvider.get(), listCommandProvider.get(), actionPerformerProvider.get(), eventManagerProvider.get());
  }

  // Same result as the constructor; callers use this static form when wiring the graph.
  public static AccessRightsPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<AccessRightsUIFilter> uiFilterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentEventManager> eventManagerProvider) {
    return new AccessRightsPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, resourceProvider, listCommandProvider, actionPerformerProvider, eventManagerProvider);
  }

  // Positional arguments pass straight through, so a mismatched order between equally typed
  // parameters would compile but inject the wrong values.
  public static AccessRightsPresenterImpl newInstance(
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils, AccessRightsUIFilter uiFilter,
      ResourceProvider resourceProvider,
      ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> listCommand,
      AttachmentActionPerformer actionPerformer, AttachmentEventManager eventManager) {
    return new AccessRightsPresenterImpl(subscriptionManager, networkUtils, uiFilter, resourceProvider, listCommand, actionPerformer, eventManager);
  }
}
