/*
 * Exposes the AttachmentEventManager.INSTANCE object through Dagger's Factory interface, so every
 * get() and every newInstance() call returns that one shared object rather than building a new
 * one.
 */
package ru.gardetra.sbis.attachments.base.data.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentEventManager_Factory implements Factory<AttachmentEventManager> {
  @Override
  public AttachmentEventManager get() {
    return newInstance();
  }

  public static AttachmentEventManager_Factory create() {
    // The holder class is loaded on first use, so the single stateless factory is created lazily
    // and shared by all callers of create().
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentEventManager newInstance() {
    return AttachmentEventManager.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final AttachmentEventManager_Factory INSTANCE = new AttachmentEventManager_Factory();

    private InstanceHolder() {}
  }
}
