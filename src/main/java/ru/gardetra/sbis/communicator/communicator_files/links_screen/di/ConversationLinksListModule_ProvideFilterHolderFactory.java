/*
 * Creates the filter holder from the screen params, resolving params on each get and passing them
 * to the module. The holder built here is the second input the collection wrapper factory in this
 * package asks for. A null holder from the module is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideFilterHolderFactory implements Factory<ConversationLinksListFilterHolder> {
  private final ConversationLinksListModule module;

  /**
   * Same params type that the interactor factory uses. Both receive one value only if the binding
   * behind this provider reuses it.
   */
  private final Provider<ConversationLinksListParams> paramsProvider;

  public ConversationLinksListModule_ProvideFilterHolderFactory(ConversationLinksListModule module,
      Provider<ConversationLinksListParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ConversationLinksListFilterHolder get() {
    // Nothing is cached, so every call yields whatever the module returns for the params resolved
    // at that moment.
    return provideFilterHolder(module, paramsProvider.get());
  }

  public static ConversationLinksListModule_ProvideFilterHolderFactory create(
      ConversationLinksListModule module, Provider<ConversationLinksListParams> paramsProvider) {
    return new ConversationLinksListModule_ProvideFilterHolderFactory(module, paramsProvider);
  }

  public static ConversationLinksListFilterHolder provideFilterHolder(ConversationLinksListModule instance,
      ConversationLinksListParams params) {
    // Rejects a null filter holder with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterHolder(params));
  }
}
