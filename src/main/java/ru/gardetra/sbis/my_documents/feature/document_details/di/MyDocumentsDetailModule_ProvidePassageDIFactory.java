/*
 * Produces the PassageDI for the detail screen from a PassageFactory: get() resolves the factory
 * from its provider and passes it to the module's providePassageDI, whose result must not be null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  private final MyDocumentsDetailModule module;

  // Provider of the PassageFactory; whether it yields a shared or a fresh instance is decided by
  // whoever supplies this provider.
  private final Provider<PassageFactory> passageFactoryProvider;

  public MyDocumentsDetailModule_ProvidePassageDIFactory(MyDocumentsDetailModule module,
      Provider<PassageFactory> passageFactoryProvider) {
    this.module = module;
    this.passageFactoryProvider = passageFactoryProvider;
  }

  @Override
  public PassageDI get() {
    // The PassageFactory is fetched on every call, and no PassageDI is kept in this class.
    return providePassageDI(module, passageFactoryProvider.get());
  }

  public static MyDocumentsDetailModule_ProvidePassageDIFactory create(MyDocumentsDetailModule module,
      Provider<PassageFactory> passageFactoryProvider) {
    return new MyDocumentsDetailModule_ProvidePassageDIFactory(module, passageFactoryProvider);
  }

  public static PassageDI providePassageDI(MyDocumentsDetailModule module,
      PassageFactory passageFactory) {
    // Throws NullPointerException when the module returns null instead of a PassageDI.
    return Preconditions.checkNotNullFromProvides(module.providePassageDI(passageFactory));
  }
}
