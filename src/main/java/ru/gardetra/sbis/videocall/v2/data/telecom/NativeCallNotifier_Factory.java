/*
 * Supplies NativeCallNotifier objects, each wrapping a ControllerEventSender. get() pulls a sender
 * from the stored provider, and newInstance passes it to the constructor.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeCallNotifier_Factory implements Factory<NativeCallNotifier> {
  // Queried once per get(). If the provider hands back the same sender every time, all notifiers
  // built here share it.
  private final Provider<ControllerEventSender> senderProvider;

  public NativeCallNotifier_Factory(Provider<ControllerEventSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public NativeCallNotifier get() {
    // A failure inside the sender provider propagates out of get(), and no notifier is created.
    return newInstance(senderProvider.get());
  }

  public static NativeCallNotifier_Factory create(
      Provider<ControllerEventSender> senderProvider) {
    return new NativeCallNotifier_Factory(senderProvider);
  }

  public static NativeCallNotifier newInstance(ControllerEventSender sender) {
    return new NativeCallNotifier(sender);
  }
}
