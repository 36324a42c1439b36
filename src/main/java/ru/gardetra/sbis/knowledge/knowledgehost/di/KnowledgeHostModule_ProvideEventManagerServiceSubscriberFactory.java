/*
 * Supplies the EventManagerServiceSubscriber from the module's
 * provideEventManagerServiceSubscriber method for the knowledge host scope, and it needs nothing
 * but the module.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeHostModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final KnowledgeHostModule module;

  public KnowledgeHostModule_ProvideEventManagerServiceSubscriberFactory(
      KnowledgeHostModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again. The host component wraps this factory in DoubleCheck, so the
   * subscription manager built from it gets one subscriber per component.
   */
  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerServiceSubscriber(module);
  }

  public static KnowledgeHostModule_ProvideEventManagerServiceSubscriberFactory create(
      KnowledgeHostModule module) {
    return new KnowledgeHostModule_ProvideEventManagerServiceSubscriberFactory(module);
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      KnowledgeHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber());
  }
}
