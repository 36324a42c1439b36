/*
 * Supplies the ConversationFilter from ConversationModule.provideFilter, which takes no arguments,
 * so this factory needs only the module instance.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideFilterFactory implements Factory<ConversationFilter> {
  private final ConversationModule module;

  /**
   * The module is stored as given, and a null module only fails later, when get() calls
   * provideFilter on it.
   */
  public ConversationModule_ProvideFilterFactory(ConversationModule module) {
    this.module = module;
  }

  @Override
  public ConversationFilter get() {
    return provideFilter(module);
  }

  public static ConversationModule_ProvideFilterFactory create(ConversationModule module) {
    return new ConversationModule_ProvideFilterFactory(module);
  }

  public static ConversationFilter provideFilter(ConversationModule instance) {
    // A null from provideFilter becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter());
  }
}
