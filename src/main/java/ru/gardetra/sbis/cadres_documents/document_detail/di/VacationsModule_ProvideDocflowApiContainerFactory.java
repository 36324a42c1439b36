/*
 * Exposes the DocflowApiContainer returned by VacationsModule.provideDocflowApiContainer. It has
 * no dependencies other than the module, and each get() goes through the static provide method,
 * which rejects a null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideDocflowApiContainerFactory implements Factory<DocflowApiContainer> {
  private final VacationsModule module;

  public VacationsModule_ProvideDocflowApiContainerFactory(VacationsModule module) {
    this.module = module;
  }

  /**
   * No instance is kept, so every call asks the module again.
   */
  @Override
  public DocflowApiContainer get() {
    return provideDocflowApiContainer(module);
  }

  public static VacationsModule_ProvideDocflowApiContainerFactory create(VacationsModule module) {
    return new VacationsModule_ProvideDocflowApiContainerFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static DocflowApiContainer provideDocflowApiContainer(VacationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowApiContainer());
  }
}
