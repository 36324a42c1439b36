/*
 * Builds the PassageFactory for the detail screen from the MyDocsDetailOpenModel the screen was
 * opened with. get() reads the open model from its provider and passes it, with the module, to
 * providePassageFactory. That method calls the module's method of the same name and refuses null.
 * The result has the type that MyDocsDetailModule_ProvidePassageDIFactory takes as its input.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;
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
public final class MyDocsDetailModule_ProvidePassageFactoryFactory implements Factory<PassageFactory> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocsDetailOpenModel> openArgProvider;

  public MyDocsDetailModule_ProvidePassageFactoryFactory(MyDocsDetailModule module,
      Provider<MyDocsDetailOpenModel> openArgProvider) {
    this.module = module;
    this.openArgProvider = openArgProvider;
  }

  @Override
  public PassageFactory get() {
    // The open model is fetched on every call rather than at construction, so a provider that
    // yields a different model changes the factory that is built.
    return providePassageFactory(module, openArgProvider.get());
  }

  public static MyDocsDetailModule_ProvidePassageFactoryFactory create(MyDocsDetailModule module,
      Provider<MyDocsDetailOpenModel> openArgProvider) {
    return new MyDocsDetailModule_ProvidePassageFactoryFactory(module, openArgProvider);
  }

  public static PassageFactory providePassageFactory(MyDocsDetailModule instance,
      MyDocsDetailOpenModel openArg) {
    return Preconditions.checkNotNullFromProvides(instance.providePassageFactory(openArg));
  }
}
