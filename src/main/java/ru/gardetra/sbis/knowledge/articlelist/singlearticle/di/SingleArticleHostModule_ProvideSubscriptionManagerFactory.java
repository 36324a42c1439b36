/*
 * Supplies the SubscriptionManager binding by calling
 * SingleArticleHostModule.provideSubscriptionManager and rejecting a null result. The scope
 * metadata ties the binding to SingleArticleHostScope, but no caching happens here: each get calls
 * the module again.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
public final class SingleArticleHostModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final SingleArticleHostModule module;

  public SingleArticleHostModule_ProvideSubscriptionManagerFactory(SingleArticleHostModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module);
  }

  public static SingleArticleHostModule_ProvideSubscriptionManagerFactory create(
      SingleArticleHostModule module) {
    return new SingleArticleHostModule_ProvideSubscriptionManagerFactory(module);
  }

  /**
   * Static entry point that a component can call without building a factory instance. It throws
   * NullPointerException if the module method returns null.
   */
  public static SubscriptionManager provideSubscriptionManager(SingleArticleHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager());
  }
}
