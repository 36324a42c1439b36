/*
 * Supplies the adding-recipients flag to the graph as a Boolean by asking the given
 * VideocallModule each time get is called. The static method returns the primitive so callers can
 * read it without a factory instance.
 */
package ru.gardetra.sbis.videocall.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.videocall.ui.di.VideoCallScope")
@QualifierMetadata("ru.gardetra.sbis.videocall.ui.di.AddingRecipientsEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallModule_ProvideAddingRecipientsEnabledFactory implements Factory<Boolean> {
  private final VideocallModule module;

  public VideocallModule_ProvideAddingRecipientsEnabledFactory(VideocallModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module's boolean is autoboxed to Boolean here; this class caches nothing, so the
    // DoubleCheck wrapper in the component is what limits the module to one call.
    return provideAddingRecipientsEnabled(module);
  }

  public static VideocallModule_ProvideAddingRecipientsEnabledFactory create(
      VideocallModule module) {
    return new VideocallModule_ProvideAddingRecipientsEnabledFactory(module);
  }

  public static boolean provideAddingRecipientsEnabled(VideocallModule instance) {
    return instance.provideAddingRecipientsEnabled();
  }
}
