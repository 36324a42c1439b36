/*
 * Supplies a PassageDI for the detail screen by asking MyDocsDetailModule to build it from a
 * PassageFactory obtained through a provider. get() pulls a PassageFactory from the provider and
 * hands it, with the module, to the static providePassageDI. That method calls the module and
 * rejects a null result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  private final MyDocsDetailModule module;

  private final Provider<PassageFactory> passageFactoryProvider;

  public MyDocsDetailModule_ProvidePassageDIFactory(MyDocsDetailModule module,
      Provider<PassageFactory> passageFactoryProvider) {
    this.module = module;
    this.passageFactoryProvider = passageFactoryProvider;
  }

  @Override
  public PassageDI get() {
    // The factory keeps no result, so each call asks the provider and then the module again.
    return providePassageDI(module, passageFactoryProvider.get());
  }

  public static MyDocsDetailModule_ProvidePassageDIFactory create(MyDocsDetailModule module,
      Provider<PassageFactory> passageFactoryProvider) {
    return new MyDocsDetailModule_ProvidePassageDIFactory(module, passageFactoryProvider);
  }

  public static PassageDI providePassageDI(MyDocsDetailModule instance,
      PassageFactory passageFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null PassageDI never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePassageDI(passageFactory));
  }
}
