/*
 * Builds the list mapper from a Context and the holder helper. When the helper provider is wired
 * to the holder helper factory in this package, which also takes a Context, one get here can
 * resolve Context twice: once directly and once inside the helper. Each call reaches the module
 * again, and a null mapper is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksListMapper;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideConversationLinksListMapperFactory implements Factory<ConversationLinksListMapper> {
  private final ConversationLinksListModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the helper the mapper is built with. Whether it is shared or rebuilt per call depends
   * on the binding behind this provider, not on this class.
   */
  private final Provider<ConversationLinksHolderHelper> holderHelperProvider;

  public ConversationLinksListModule_ProvideConversationLinksListMapperFactory(
      ConversationLinksListModule module, Provider<Context> contextProvider,
      Provider<ConversationLinksHolderHelper> holderHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.holderHelperProvider = holderHelperProvider;
  }

  @Override
  public ConversationLinksListMapper get() {
    // Context is resolved first, then the helper. If the helper provider throws, the Context has
    // already been obtained, but the module is not called.
    return provideConversationLinksListMapper(module, contextProvider.get(), holderHelperProvider.get());
  }

  public static ConversationLinksListModule_ProvideConversationLinksListMapperFactory create(
      ConversationLinksListModule module, Provider<Context> contextProvider,
      Provider<ConversationLinksHolderHelper> holderHelperProvider) {
    return new ConversationLinksListModule_ProvideConversationLinksListMapperFactory(module, contextProvider, holderHelperProvider);
  }

  public static ConversationLinksListMapper provideConversationLinksListMapper(
      ConversationLinksListModule instance, Context context,
      ConversationLinksHolderHelper holderHelper) {
    // A null mapper from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksListMapper(context, holderHelper));
  }
}
