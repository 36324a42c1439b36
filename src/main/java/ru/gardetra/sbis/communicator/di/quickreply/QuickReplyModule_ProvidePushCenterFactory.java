/*
 * Exposes QuickReplyModule's push center as a static call, which the quick-reply component uses
 * directly, and as a singleton Factory. Every path reads the plugin's value again and rejects
 * null.
 */
package ru.gardetra.sbis.communicator.di.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.pushnotification.center.PushCenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyModule_ProvidePushCenterFactory implements Factory<PushCenter> {
  @Override
  public PushCenter get() {
    return providePushCenter();
  }

  public static QuickReplyModule_ProvidePushCenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushCenter providePushCenter() {
    // A null from the module throws NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(QuickReplyModule.INSTANCE.providePushCenter());
  }

  public static final class InstanceHolder {
    private static final QuickReplyModule_ProvidePushCenterFactory INSTANCE = new QuickReplyModule_ProvidePushCenterFactory();

    private InstanceHolder() {
    }
  }
}
