/*
 * Supplies the SbisExternalStorage that the StartDownload and HandleDownloadStateChange use case
 * factories ask for. It resolves the InstructionCardDependency and lets the module's
 * provideSbisExternalStorage build the storage from it. Each get() repeats the resolution and the
 * module call, so any sharing of one storage instance within InstructionCardScope comes from the
 * holder of this factory, not from this class.
 */
package ru.gardetra.sbis.instruction_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.instruction_card.di.InstructionCardScope")
public final class InstructionCardModule_ProvideSbisExternalStorageFactory implements Factory<SbisExternalStorage> {
  private final InstructionCardModule module;

  /**
   * Kept as a provider, so the dependency is looked up at each get() and not captured when the
   * factory is built.
   */
  private final Provider<InstructionCardDependency> dependencyProvider;

  public InstructionCardModule_ProvideSbisExternalStorageFactory(InstructionCardModule module,
      Provider<InstructionCardDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SbisExternalStorage get() {
    // The dependency is resolved first; if the module is null, the failure is a
    // NullPointerException at this call.
    return provideSbisExternalStorage(module, dependencyProvider.get());
  }

  public static InstructionCardModule_ProvideSbisExternalStorageFactory create(
      InstructionCardModule module, Provider<InstructionCardDependency> dependencyProvider) {
    return new InstructionCardModule_ProvideSbisExternalStorageFactory(module, dependencyProvider);
  }

  public static SbisExternalStorage provideSbisExternalStorage(InstructionCardModule instance,
      InstructionCardDependency dependency) {
    // checkNotNullFromProvides turns a null storage from the module into an exception, so both
    // download use cases can rely on a non-null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideSbisExternalStorage(dependency));
  }
}
