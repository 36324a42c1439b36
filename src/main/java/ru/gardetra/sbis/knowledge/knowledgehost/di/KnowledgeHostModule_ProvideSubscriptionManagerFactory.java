/*
 * Builds the SubscriptionManager by passing an EventManagerServiceSubscriber to
 * KnowledgeHostModule.provideSubscriptionManager. The subscriber provider is stored at
 * construction and asked only inside get(). get() hands the result to the static method, which
 * delegates to the module and rejects null. Every get() builds anew, because no manager is cached
 * here.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeHostModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final KnowledgeHostModule module;

  // The single dependency of this binding. It is resolved again on each get().
  private final Provider<EventManagerServiceSubscriber> serviceSubscriberProvider;

  public KnowledgeHostModule_ProvideSubscriptionManagerFactory(KnowledgeHostModule module,
      Provider<EventManagerServiceSubscriber> serviceSubscriberProvider) {
    this.module = module;
    this.serviceSubscriberProvider = serviceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // A failure while resolving the subscriber propagates out of get() before the module is
    // reached.
    return provideSubscriptionManager(module, serviceSubscriberProvider.get());
  }

  public static KnowledgeHostModule_ProvideSubscriptionManagerFactory create(
      KnowledgeHostModule module,
      Provider<EventManagerServiceSubscriber> serviceSubscriberProvider) {
    return new KnowledgeHostModule_ProvideSubscriptionManagerFactory(module, serviceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(KnowledgeHostModule instance,
      EventManagerServiceSubscriber serviceSubscriber) {
    // A null manager from the module becomes a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(serviceSubscriber));
  }
}
