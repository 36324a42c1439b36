/*
 * Supplies DependencyProvider<AttachmentViewModelController> by calling
 * attachmentViewModelController() on the held AttachmentsDIModule. The module method is called on
 * each get(); keeping a single value per component relies on the AttachmentsDIScope that this
 * class records for the component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_AttachmentViewModelControllerFactory implements Factory<DependencyProvider<AttachmentViewModelController>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentViewModelControllerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentViewModelController> get() {
    // Goes through the static method, so the component can also provide the value without
    // constructing this factory.
    return attachmentViewModelController(module);
  }

  public static AttachmentsDIModule_AttachmentViewModelControllerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentViewModelControllerFactory(module);
  }

  public static DependencyProvider<AttachmentViewModelController> attachmentViewModelController(AttachmentsDIModule instance) {
    // Fails with a NullPointerException if the module returns null, so a missing controller
    // surfaces at injection, not at first use.
    return Preconditions.checkNotNullFromProvides(instance.attachmentViewModelController());
  }
}
