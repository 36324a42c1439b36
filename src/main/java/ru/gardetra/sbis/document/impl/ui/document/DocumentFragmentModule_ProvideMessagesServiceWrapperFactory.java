/*
 * Supplies a VerificationFragmentProvider from the DocumentDependency alone. The module method it
 * calls is provideMessagesServiceWrapper, and the object that method returns is what gets bound
 * and null-checked as VerificationFragmentProvider.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider;

/**
 * Фабрика {@link VerificationFragmentProvider} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvideMessagesServiceWrapperFactory implements Factory<VerificationFragmentProvider> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvideMessagesServiceWrapperFactory(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VerificationFragmentProvider get() {
    // Each call resolves the dependency again and calls the module anew. This class keeps no
    // instance between calls.
    return provideMessagesServiceWrapper(module, dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideMessagesServiceWrapperFactory create(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvideMessagesServiceWrapperFactory(module, dependencyProvider);
  }

  public static VerificationFragmentProvider provideMessagesServiceWrapper(
      DocumentFragmentModule module, DocumentDependency dependency) {
    // Throws NullPointerException if the module returns null. Both get() and direct callers of
    // this static method therefore get a non-null VerificationFragmentProvider or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideMessagesServiceWrapper(dependency));
  }
}
