/*
 * Supplies AdditionalFieldsHelper by calling MyDocsDetailModule.provideAdditionalFieldsHelper with
 * a docflow factory, a PassageDI, an RpDocumentProvider and a coroutine scope. get() resolves all
 * four providers in that order on every call and hands the results to the module method. The
 * static create and provideAdditionalFieldsHelper methods let the component build the factory, or
 * the helper, directly. A null result from the module becomes a NullPointerException.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideAdditionalFieldsHelperFactory implements Factory<AdditionalFieldsHelper> {
  private final MyDocsDetailModule module;

  private final Provider<MobileDocflowFactory> docflowFactoryProvider;

  // The component passes its scoped PassageDI provider here, the same one the store factory
  // receives.
  private final Provider<PassageDI> iPassageProvider;

  private final Provider<RpDocumentProvider> rpDocumentProvider;

  // In the component, this is the main-dispatcher scope that is also shared with the store
  // factory.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MyDocsDetailModule_ProvideAdditionalFieldsHelperFactory(MyDocsDetailModule module,
      Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<PassageDI> iPassageProvider, Provider<RpDocumentProvider> rpDocumentProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.docflowFactoryProvider = docflowFactoryProvider;
    this.iPassageProvider = iPassageProvider;
    this.rpDocumentProvider = rpDocumentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AdditionalFieldsHelper get() {
    // Each argument provider is asked once per get(). Because the component wraps this factory in
    // DoubleCheck, that happens only the first time the helper is needed.
    return provideAdditionalFieldsHelper(module, docflowFactoryProvider.get(), iPassageProvider.get(), rpDocumentProvider.get(), coroutineScopeProvider.get());
  }

  public static MyDocsDetailModule_ProvideAdditionalFieldsHelperFactory create(
      MyDocsDetailModule module, Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<PassageDI> iPassageProvider, Provider<RpDocumentProvider> rpDocumentProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MyDocsDetailModule_ProvideAdditionalFieldsHelperFactory(module, docflowFactoryProvider, iPassageProvider, rpDocumentProvider, coroutineScopeProvider);
  }

  public static AdditionalFieldsHelper provideAdditionalFieldsHelper(MyDocsDetailModule instance,
      MobileDocflowFactory docflowFactory, PassageDI iPassage,
      RpDocumentProvider rpDocumentProvider, CoroutineScope coroutineScope) {
    // A null result from the module is rejected here, just as in the other provides factories.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsHelper(docflowFactory, iPassage, rpDocumentProvider, coroutineScope));
  }
}
