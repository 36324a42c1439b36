/*
 * Supplies a ConversationLinksListInteractor by calling LinkAdditionModule with the screen's
 * params. The params are read from their provider on each get, not when the factory is built. The
 * class does no caching itself, but the component wraps it in DoubleCheck, so the module method
 * runs once per component.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di.LinkAdditionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkAdditionModule_ProvideConversationLinksListInteractorFactory implements Factory<ConversationLinksListInteractor> {
  private final LinkAdditionModule module;

  // Held as a provider so the params are looked up only when an interactor is requested.
  private final Provider<ConversationLinksListParams> paramsProvider;

  public LinkAdditionModule_ProvideConversationLinksListInteractorFactory(
      LinkAdditionModule module, Provider<ConversationLinksListParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ConversationLinksListInteractor get() {
    // Calls the module again on every get. Repeated calls without the component's DoubleCheck
    // would give separate interactors.
    return provideConversationLinksListInteractor(module, paramsProvider.get());
  }

  public static LinkAdditionModule_ProvideConversationLinksListInteractorFactory create(
      LinkAdditionModule module, Provider<ConversationLinksListParams> paramsProvider) {
    return new LinkAdditionModule_ProvideConversationLinksListInteractorFactory(module, paramsProvider);
  }

  public static ConversationLinksListInteractor provideConversationLinksListInteractor(
      LinkAdditionModule instance, ConversationLinksListParams params) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksListInteractor(params));
  }
}
