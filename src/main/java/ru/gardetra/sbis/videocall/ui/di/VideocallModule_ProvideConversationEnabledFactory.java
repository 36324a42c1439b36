/*
 * Supplies the conversation-enabled flag to the graph as a Boolean by asking the given
 * VideocallModule on each get. The static method returns the primitive for callers that have no
 * factory instance.
 */
package ru.gardetra.sbis.videocall.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.videocall.ui.di.VideoCallScope")
@QualifierMetadata("ru.gardetra.sbis.videocall.ui.di.ConversationEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallModule_ProvideConversationEnabledFactory implements Factory<Boolean> {
  private final VideocallModule module;

  public VideocallModule_ProvideConversationEnabledFactory(VideocallModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Autoboxes the module's boolean; there is no caching here, so a DoubleCheck wrapper in the
    // component is what keeps the value fixed.
    return provideConversationEnabled(module);
  }

  public static VideocallModule_ProvideConversationEnabledFactory create(VideocallModule module) {
    return new VideocallModule_ProvideConversationEnabledFactory(module);
  }

  public static boolean provideConversationEnabled(VideocallModule instance) {
    return instance.provideConversationEnabled();
  }
}
