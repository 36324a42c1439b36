/*
 * Supplies DependencyProvider<AttachmentController> by calling attachmentController() on the held
 * AttachmentsDIModule. The module method runs on every get(); caching for AttachmentsDIScope is
 * left to the component, which reads the scope recorded on this class.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_AttachmentControllerFactory implements Factory<DependencyProvider<AttachmentController>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentControllerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentController> get() {
    // Same path as the static provision method, so the instance route and the static route always
    // agree.
    return attachmentController(module);
  }

  public static AttachmentsDIModule_AttachmentControllerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentControllerFactory(module);
  }

  public static DependencyProvider<AttachmentController> attachmentController(AttachmentsDIModule instance) {
    // Rejects a null result from the module with a NullPointerException, so consumers may rely on
    // a non-null provider.
    return Preconditions.checkNotNullFromProvides(instance.attachmentController());
  }
}
