/*
 * Supplies DependencyProvider<SyncHandler> by calling syncHandler() on the held
 * AttachmentsDIModule. The visible-attachments interactor factory in this package consumes this
 * same type through a Provider.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_SyncHandlerFactory implements Factory<DependencyProvider<SyncHandler>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_SyncHandlerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SyncHandler> get() {
    // Delegates to the static method, which the component may call directly.
    return syncHandler(module);
  }

  public static AttachmentsDIModule_SyncHandlerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_SyncHandlerFactory(module);
  }

  public static DependencyProvider<SyncHandler> syncHandler(AttachmentsDIModule instance) {
    // A null result from syncHandler() becomes a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.syncHandler());
  }
}
