/*
 * Creates the ScannedImageModelMapper by passing a UriWrapper to the module. get() resolves the
 * UriWrapper provider on each call, and a null mapper from the module raises a
 * NullPointerException. The component caches the result, so the UriWrapper is read once per
 * component for this binding.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.ScannedImageListScope")
@SuppressWarnings("WeakerAccess")
public final class ScannedImageListModule_ProvideScannedImageModelMapperFactory implements Factory<ScannedImageModelMapper> {
  private final ScannedImageListModule module;

  private final Provider<UriWrapper> uriWrapperProvider;

  public ScannedImageListModule_ProvideScannedImageModelMapperFactory(
      ScannedImageListModule module, Provider<UriWrapper> uriWrapperProvider) {
    this.module = module;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  /**
   * Each call produces a new mapper unless a caching wrapper sits in front of this factory, as it
   * does in the component.
   */
  @Override
  public ScannedImageModelMapper get() {
    return provideScannedImageModelMapper(module, uriWrapperProvider.get());
  }

  public static ScannedImageListModule_ProvideScannedImageModelMapperFactory create(
      ScannedImageListModule module, Provider<UriWrapper> uriWrapperProvider) {
    return new ScannedImageListModule_ProvideScannedImageModelMapperFactory(module, uriWrapperProvider);
  }

  /**
   * Static entry point for a caller that already holds a UriWrapper. The null check covers only
   * the returned mapper.
   */
  public static ScannedImageModelMapper provideScannedImageModelMapper(
      ScannedImageListModule instance, UriWrapper uriWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannedImageModelMapper(uriWrapper));
  }
}
