/*
 * Supplies DependencyProvider<AttachmentBaseController> to the dependency graph by calling
 * attachmentBaseController() on the AttachmentsDIModule it holds. This class keeps nothing between
 * calls; the AttachmentsDIScope recorded on it is what lets the component hold a single value per
 * component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentBaseController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_AttachmentBaseControllerFactory implements Factory<DependencyProvider<AttachmentBaseController>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentBaseControllerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentBaseController> get() {
    // Routes through the static method, so the component can get the same value without a factory
    // instance.
    return attachmentBaseController(module);
  }

  public static AttachmentsDIModule_AttachmentBaseControllerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentBaseControllerFactory(module);
  }

  public static DependencyProvider<AttachmentBaseController> attachmentBaseController(AttachmentsDIModule instance) {
    // A null returned by the module method becomes a NullPointerException here, at provision time,
    // instead of later where the value is used.
    return Preconditions.checkNotNullFromProvides(instance.attachmentBaseController());
  }
}
