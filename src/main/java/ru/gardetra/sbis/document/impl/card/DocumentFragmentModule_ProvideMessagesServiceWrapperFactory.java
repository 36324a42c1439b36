/*
 * Yields a VerificationFragmentProvider, taken from the DocumentDependency, by calling
 * DocumentFragmentModule.provideMessagesServiceWrapper. The returned type is
 * VerificationFragmentProvider, whatever the method name suggests. get() asks the dependency
 * provider on every call and passes the value to the static helper, which both get() and direct
 * callers use.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideMessagesServiceWrapperFactory implements Factory<VerificationFragmentProvider> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvideMessagesServiceWrapperFactory(DocumentFragmentModule module,
      Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VerificationFragmentProvider get() {
    // The dependency is fetched freshly for each call; this factory keeps no
    // VerificationFragmentProvider between calls.
    return provideMessagesServiceWrapper(module, dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideMessagesServiceWrapperFactory create(
      DocumentFragmentModule module, Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvideMessagesServiceWrapperFactory(module, dependencyProvider);
  }

  public static VerificationFragmentProvider provideMessagesServiceWrapper(
      DocumentFragmentModule module, DocumentDependency dependency) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideMessagesServiceWrapper(dependency));
  }
}
