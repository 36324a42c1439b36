/*
 * Dagger factory exposing the module's eventManager() binding as a provider. get() calls the
 * module method every time. Since that method returns one shared object, every call gives the same
 * manager.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRightsDIModule_EventManagerFactory implements Factory<AttachmentEventManager> {
  private final AccessRightsDIModule module;

  public AccessRightsDIModule_EventManagerFactory(AccessRightsDIModule module) {
    this.module = module;
  }

  @Override
  public AttachmentEventManager get() {
    return eventManager(module);
  }

  public static AccessRightsDIModule_EventManagerFactory create(AccessRightsDIModule module) {
    return new AccessRightsDIModule_EventManagerFactory(module);
  }

  public static AttachmentEventManager eventManager(AccessRightsDIModule instance) {
    // A null return would throw NullPointerException naming this provides method.
    return Preconditions.checkNotNullFromProvides(instance.eventManager());
  }
}
