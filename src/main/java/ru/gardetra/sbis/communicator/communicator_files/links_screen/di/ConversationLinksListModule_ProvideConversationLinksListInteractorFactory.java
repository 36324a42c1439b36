/*
 * Creates the store's interactor from the screen params alone, passing one freshly resolved params
 * value to the module on each get. Nothing is cached here, and a null interactor from the module
 * is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideConversationLinksListInteractorFactory implements Factory<ConversationLinksListInteractor> {
  private final ConversationLinksListModule module;

  /**
   * The filter holder factory consumes the same params type. Both see one params value only if the
   * binding behind this provider reuses it.
   */
  private final Provider<ConversationLinksListParams> paramsProvider;

  public ConversationLinksListModule_ProvideConversationLinksListInteractorFactory(
      ConversationLinksListModule module, Provider<ConversationLinksListParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ConversationLinksListInteractor get() {
    // Params are resolved on every call before the module runs, so a throwing params provider
    // means no interactor is built.
    return provideConversationLinksListInteractor(module, paramsProvider.get());
  }

  public static ConversationLinksListModule_ProvideConversationLinksListInteractorFactory create(
      ConversationLinksListModule module, Provider<ConversationLinksListParams> paramsProvider) {
    return new ConversationLinksListModule_ProvideConversationLinksListInteractorFactory(module, paramsProvider);
  }

  public static ConversationLinksListInteractor provideConversationLinksListInteractor(
      ConversationLinksListModule instance, ConversationLinksListParams params) {
    // Rejects a null interactor with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksListInteractor(params));
  }
}
