/*
 * Wraps the module's attachmentService method as a Dagger factory for a Kotlin Lazy of
 * AttachmentController. Each get calls the module again; any caching has to come from a scoped
 * wrapper around this factory.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;

@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassageDIModule_AttachmentServiceFactory implements Factory<Lazy<AttachmentController>> {
  private final PassageDIModule module;

  public PassageDIModule_AttachmentServiceFactory(PassageDIModule module) {
    this.module = module;
  }

  @Override
  public Lazy<AttachmentController> get() {
    return attachmentService(module);
  }

  public static PassageDIModule_AttachmentServiceFactory create(PassageDIModule module) {
    return new PassageDIModule_AttachmentServiceFactory(module);
  }

  public static Lazy<AttachmentController> attachmentService(PassageDIModule instance) {
    // Throws if the module returns null, so callers never get a null Lazy.
    return Preconditions.checkNotNullFromProvides(instance.attachmentService());
  }
}
