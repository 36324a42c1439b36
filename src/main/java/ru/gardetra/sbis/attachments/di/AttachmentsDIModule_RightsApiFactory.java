/*
 * Supplies DependencyProvider<RightsApi> by calling rightsApi() on the held AttachmentsDIModule.
 * Each get() calls the module again; one value per component comes from the AttachmentsDIScope
 * recorded for the component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_RightsApiFactory implements Factory<DependencyProvider<RightsApi>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_RightsApiFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RightsApi> get() {
    // Delegates to the static method, which the component may also call without an instance.
    return rightsApi(module);
  }

  public static AttachmentsDIModule_RightsApiFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_RightsApiFactory(module);
  }

  public static DependencyProvider<RightsApi> rightsApi(AttachmentsDIModule instance) {
    // Null from rightsApi() is turned into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.rightsApi());
  }
}
