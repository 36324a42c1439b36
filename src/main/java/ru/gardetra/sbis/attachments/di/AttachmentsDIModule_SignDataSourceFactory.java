/*
 * Supplies DependencyProvider<SignDataSource> by calling signDataSource() on the held
 * AttachmentsDIModule. The factory keeps no value between calls, and the AttachmentsDIScope it
 * records is what lets the component hold a single value per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.SignDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_SignDataSourceFactory implements Factory<DependencyProvider<SignDataSource>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_SignDataSourceFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SignDataSource> get() {
    // Shares the static method's path, so the instance route and the static route agree.
    return signDataSource(module);
  }

  public static AttachmentsDIModule_SignDataSourceFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_SignDataSourceFactory(module);
  }

  public static DependencyProvider<SignDataSource> signDataSource(AttachmentsDIModule instance) {
    // A null from the module is rejected here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.signDataSource());
  }
}
