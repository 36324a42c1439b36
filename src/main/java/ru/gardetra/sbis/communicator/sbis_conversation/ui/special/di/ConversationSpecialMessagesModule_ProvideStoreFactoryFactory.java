/*
 * Supplies MVIKotlin's StoreFactory by calling the module's provideStoreFactory, which takes no
 * inputs. get repeats the call every time.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ConversationSpecialMessagesModule module;

  public ConversationSpecialMessagesModule_ProvideStoreFactoryFactory(
      ConversationSpecialMessagesModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ConversationSpecialMessagesModule_ProvideStoreFactoryFactory create(
      ConversationSpecialMessagesModule module) {
    return new ConversationSpecialMessagesModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so code that creates stores can rely
   * on a non-null StoreFactory from this binding.
   */
  public static StoreFactory provideStoreFactory(ConversationSpecialMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
