/*
 * Supplies DependencyProvider<ContentStorageApi> by calling contentStorageApi() on the held
 * AttachmentsDIModule. Each get() calls the module again, and the AttachmentsDIScope recorded here
 * is what the component uses to keep one value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_ContentStorageApiFactory implements Factory<DependencyProvider<ContentStorageApi>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_ContentStorageApiFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ContentStorageApi> get() {
    // Delegates to the static method, so both the instance route and the static route call the
    // module the same way.
    return contentStorageApi(module);
  }

  public static AttachmentsDIModule_ContentStorageApiFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_ContentStorageApiFactory(module);
  }

  public static DependencyProvider<ContentStorageApi> contentStorageApi(AttachmentsDIModule instance) {
    // Null from the module becomes a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.contentStorageApi());
  }
}
