/*
 * Supplies the holder helper by handing a Context from its provider to the module's provide
 * method. Each get pulls a Context and calls the module again, so this class caches nothing; any
 * scoping is declared by the annotation and is not applied here. A null result from the module
 * stops with a NullPointerException before it can reach an injection site.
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

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideConversationLinksHolderHelperFactory implements Factory<ConversationLinksHolderHelper> {
  private final ConversationLinksListModule module;

  private final Provider<Context> contextProvider;

  public ConversationLinksListModule_ProvideConversationLinksHolderHelperFactory(
      ConversationLinksListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationLinksHolderHelper get() {
    // The Context is resolved before the module runs. If the context provider throws, the module
    // is never called.
    return provideConversationLinksHolderHelper(module, contextProvider.get());
  }

  public static ConversationLinksListModule_ProvideConversationLinksHolderHelperFactory create(
      ConversationLinksListModule module, Provider<Context> contextProvider) {
    return new ConversationLinksListModule_ProvideConversationLinksHolderHelperFactory(module, contextProvider);
  }

  public static ConversationLinksHolderHelper provideConversationLinksHolderHelper(
      ConversationLinksListModule instance, Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLinksHolderHelper(context));
  }
}
