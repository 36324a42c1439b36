/*
 * Dagger factory that supplies the call module's boolean flag for in-call messaging, marked with
 * the ConversationEnabled qualifier and CallScope scope metadata.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Флаг включения переписки во время звонка.
 */
@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope")
@QualifierMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers.ConversationEnabled")
@DaggerGenerated
public final class CallModule_ProvideConversationEnabledFactory implements Factory<Boolean> {
  private final CallModule module;

  public CallModule_ProvideConversationEnabledFactory(CallModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideConversationEnabled(module);
  }

  public static CallModule_ProvideConversationEnabledFactory create(CallModule module) {
    return new CallModule_ProvideConversationEnabledFactory(module);
  }

  /**
   * Returns a primitive boolean, which get() boxes. No null check is applied, and nothing is
   * cached, so the module method runs on each get().
   */
  public static boolean provideConversationEnabled(CallModule instance) {
    return instance.provideConversationEnabled();
  }
}
