/*
 * Supplies the RpDocumentProvider for the statement screen: get() fetches a ControllerWrapper and
 * delegates to the companion's provideRpDocumentProvider. Unlike most of the sibling factories, it
 * applies no null check, so a null result passes straight through to the injection site.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.ControllerWrapper;
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorAndDataModule_Companion_ProvideRpDocumentProviderFactory implements Factory<RpDocumentProvider> {
  private final Provider<ControllerWrapper> controllerWrapperProvider;

  public InteractorAndDataModule_Companion_ProvideRpDocumentProviderFactory(
      Provider<ControllerWrapper> controllerWrapperProvider) {
    this.controllerWrapperProvider = controllerWrapperProvider;
  }

  /**
   * Marked nullable, so code that receives this binding must accept null. Nothing between the
   * module method and this method rejects it.
   */
  @Override
  @Nullable
  public RpDocumentProvider get() {
    return provideRpDocumentProvider(controllerWrapperProvider.get());
  }

  /**
   * Each create() call builds a new instance. The instance keeps no state beyond the one provider
   * it is given.
   */
  public static InteractorAndDataModule_Companion_ProvideRpDocumentProviderFactory create(
      Provider<ControllerWrapper> controllerWrapperProvider) {
    return new InteractorAndDataModule_Companion_ProvideRpDocumentProviderFactory(controllerWrapperProvider);
  }

  @Nullable
  public static RpDocumentProvider provideRpDocumentProvider(ControllerWrapper controllerWrapper) {
    return InteractorAndDataModule.Companion.provideRpDocumentProvider(controllerWrapper);
  }
}
