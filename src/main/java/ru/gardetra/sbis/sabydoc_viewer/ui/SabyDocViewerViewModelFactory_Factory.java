/*
 * Supplies SabyDocViewerViewModelFactory instances by resolving each of the four constructor
 * dependencies from its own provider. The static create() builds the provider from four providers,
 * and get() pulls all four values and forwards them to newInstance(), which calls the constructor.
 * The scope metadata is empty and no DoubleCheck is applied here, so every get() returns a new
 * factory. Whether the dependencies themselves are shared depends only on how the supplied
 * providers are scoped.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocConverter;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SabyDocViewerViewModelFactory_Factory implements Factory<SabyDocViewerViewModelFactory> {
  // The dependencies are held as providers rather than values, so each is fetched again on every
  // get() and reflects whatever the supplied providers return at that moment.
  private final Provider<SabyDocViewerArgs> argsProvider;

  private final Provider<SabyDocConverter> sabyDocConverterProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  public SabyDocViewerViewModelFactory_Factory(Provider<SabyDocViewerArgs> argsProvider,
      Provider<SabyDocConverter> sabyDocConverterProvider,
      Provider<FileUriUtil> fileUriUtilProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    this.argsProvider = argsProvider;
    this.sabyDocConverterProvider = sabyDocConverterProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
  }

  @Override
  public SabyDocViewerViewModelFactory get() {
    // The values are fetched in constructor parameter order (args, converter, file helper, loading
    // manager), and each is requested exactly once per call.
    return newInstance(argsProvider.get(), sabyDocConverterProvider.get(), fileUriUtilProvider.get(), attachmentsLoadingManagerProvider.get());
  }

  public static SabyDocViewerViewModelFactory_Factory create(
      Provider<SabyDocViewerArgs> argsProvider,
      Provider<SabyDocConverter> sabyDocConverterProvider,
      Provider<FileUriUtil> fileUriUtilProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    return new SabyDocViewerViewModelFactory_Factory(argsProvider, sabyDocConverterProvider, fileUriUtilProvider, attachmentsLoadingManagerProvider);
  }

  // Lets code that already holds the four values build a factory without wrapping them in
  // providers. Arguments are passed through to the constructor unchecked.
  public static SabyDocViewerViewModelFactory newInstance(SabyDocViewerArgs args,
      SabyDocConverter sabyDocConverter, FileUriUtil fileUriUtil,
      AttachmentsLoadingManager attachmentsLoadingManager) {
    return new SabyDocViewerViewModelFactory(args, sabyDocConverter, fileUriUtil, attachmentsLoadingManager);
  }
}
