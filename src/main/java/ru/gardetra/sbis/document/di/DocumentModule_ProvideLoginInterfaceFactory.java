/*
 * Builds a LoginInterface by handing a DocumentDependency, taken from its provider, to
 * DocumentModule.provideLoginInterface. get() looks up the dependency again on every call, and
 * this class stores no result, so each call reaches the module again.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideLoginInterfaceFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // The provider is asked here, not in the constructor, so the dependency is looked up only when
    // a LoginInterface is actually requested.
    return provideLoginInterface(module, documentDependencyProvider.get());
  }

  public static DocumentModule_ProvideLoginInterfaceFactory create(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideLoginInterfaceFactory(module, documentDependencyProvider);
  }

  public static LoginInterface provideLoginInterface(DocumentModule instance,
      DocumentDependency documentDependency) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing the null on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(documentDependency));
  }
}
