/*
 * Supplies the AdditionalFieldsHelper from four inputs: a MobileDocflowFactory, a PassageDI, an
 * RpDocumentProvider and a CoroutineScope. get() resolves them in that order and calls the
 * companion's provideAdditionalFieldsHelper, which must not return null. The PassageDI,
 * RpDocumentProvider and CoroutineScope types are also produced by sibling factories in this
 * package.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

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

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_Companion_ProvideAdditionalFieldsHelperFactory implements Factory<AdditionalFieldsHelper> {
  private final Provider<MobileDocflowFactory> docflowFactoryProvider;

  private final Provider<PassageDI> iPassageProvider;

  /**
   * The sibling factory for this type declares its result nullable. If that factory feeds this
   * provider, the module method can receive null here, because nothing in this class checks the
   * argument.
   */
  private final Provider<RpDocumentProvider> rpDocumentProvider;

  /**
   * The scope is passed in rather than created here, so the helper uses whatever CoroutineScope
   * instance the provider returns.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PresentationModule_Companion_ProvideAdditionalFieldsHelperFactory(
      Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<PassageDI> iPassageProvider, Provider<RpDocumentProvider> rpDocumentProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.docflowFactoryProvider = docflowFactoryProvider;
    this.iPassageProvider = iPassageProvider;
    this.rpDocumentProvider = rpDocumentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AdditionalFieldsHelper get() {
    // Arguments are resolved left to right, so the docflow factory is obtained first and the
    // coroutine scope last. If an earlier provider throws, the later ones are never asked.
    return provideAdditionalFieldsHelper(docflowFactoryProvider.get(), iPassageProvider.get(), rpDocumentProvider.get(), coroutineScopeProvider.get());
  }

  public static PresentationModule_Companion_ProvideAdditionalFieldsHelperFactory create(
      Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<PassageDI> iPassageProvider, Provider<RpDocumentProvider> rpDocumentProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PresentationModule_Companion_ProvideAdditionalFieldsHelperFactory(docflowFactoryProvider, iPassageProvider, rpDocumentProvider, coroutineScopeProvider);
  }

  public static AdditionalFieldsHelper provideAdditionalFieldsHelper(
      MobileDocflowFactory docflowFactory, PassageDI iPassage, RpDocumentProvider rpDocumentProvider,
      CoroutineScope coroutineScope) {
    // Throws NullPointerException only when the module method returns null. The four inputs
    // themselves are not null-checked.
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideAdditionalFieldsHelper(docflowFactory, iPassage, rpDocumentProvider, coroutineScope));
  }
}
