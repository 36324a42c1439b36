/*
 * Makes the ScannedImageModelMapper by fetching a UriWrapper at get() time and passing it to the
 * module's provideScannedImageModelMapper(). The component caches the result and uses it only to
 * build the scanned-image list interactor.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProvideScannedImageModelMapperFactory implements Factory<ScannedImageModelMapper> {
  private final EditImageModule module;

  // Points at the parent's UriWrapper getter, which is asked again on every get().
  private final Provider<UriWrapper> uriWrapperProvider;

  public EditImageModule_ProvideScannedImageModelMapperFactory(EditImageModule module,
      Provider<UriWrapper> uriWrapperProvider) {
    this.module = module;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public ScannedImageModelMapper get() {
    return provideScannedImageModelMapper(module, uriWrapperProvider.get());
  }

  public static EditImageModule_ProvideScannedImageModelMapperFactory create(EditImageModule module,
      Provider<UriWrapper> uriWrapperProvider) {
    return new EditImageModule_ProvideScannedImageModelMapperFactory(module, uriWrapperProvider);
  }

  public static ScannedImageModelMapper provideScannedImageModelMapper(EditImageModule instance,
      UriWrapper uriWrapper) {
    // Throws NullPointerException if the module returns null, so callers can rely on a non-null
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageModelMapper(uriWrapper));
  }
}
