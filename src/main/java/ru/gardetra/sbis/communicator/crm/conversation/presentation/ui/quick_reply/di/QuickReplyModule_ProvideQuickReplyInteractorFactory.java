/*
 * Supplies the QuickReplyInteractor binding. On each get() it resolves the collection provider
 * dependency and passes it to the module's provider method. The interactor and the wrapper binding
 * both receive that dependency from the component's single cached provider, so they work against
 * the same DependencyProvider instance. This factory does no caching of its own; the scope named
 * in the annotation is applied by the component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyInteractor;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di.QuickReplyScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuickReplyModule_ProvideQuickReplyInteractorFactory implements Factory<QuickReplyInteractor> {
  private final QuickReplyModule module;

  // The dependency is held as a provider and resolved only inside get(). Merely creating this
  // factory therefore builds nothing.
  private final Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider;

  public QuickReplyModule_ProvideQuickReplyInteractorFactory(QuickReplyModule module,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider) {
    this.module = module;
    this.quickReplyCollectionProvider = quickReplyCollectionProvider;
  }

  @Override
  public QuickReplyInteractor get() {
    // The dependency is fetched first and then passed in. A failure while building the collection
    // provider surfaces from this call.
    return provideQuickReplyInteractor(module, quickReplyCollectionProvider.get());
  }

  public static QuickReplyModule_ProvideQuickReplyInteractorFactory create(
      QuickReplyModule module,
      Provider<DependencyProvider<QuickReplyCollectionProvider>> quickReplyCollectionProvider) {
    return new QuickReplyModule_ProvideQuickReplyInteractorFactory(module, quickReplyCollectionProvider);
  }

  public static QuickReplyInteractor provideQuickReplyInteractor(QuickReplyModule instance,
      DependencyProvider<QuickReplyCollectionProvider> quickReplyCollectionProvider) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickReplyInteractor(quickReplyCollectionProvider));
  }
}
