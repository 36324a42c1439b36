/*
 * Supplies a CertificateRepository by calling provideCertificateSelectionRepository on the stored
 * TasksSingletonModule, with no other inputs. get passes the module to the static helper. create
 * builds a new factory on each call rather than sharing one, since each factory must carry the
 * module object it was given.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.repository.base.CertificateRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideCertificateSelectionRepositoryFactory implements Factory<CertificateRepository> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideCertificateSelectionRepositoryFactory(
      TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public CertificateRepository get() {
    return provideCertificateSelectionRepository(module);
  }

  public static TasksSingletonModule_ProvideCertificateSelectionRepositoryFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideCertificateSelectionRepositoryFactory(module);
  }

  public static CertificateRepository provideCertificateSelectionRepository(
      TasksSingletonModule instance) {
    // A null repository from the module ends in an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateSelectionRepository());
  }
}
