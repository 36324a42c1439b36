/*
 * Produces the DependencyProvider<FileLoaderApi> binding by handing a UriToStreamResolverImpl to
 * AttachmentsLoadingDIModule.fileLoader(). get() takes the resolver from implProvider and then
 * goes through the static fileLoader(). That method is the one place where the module is called
 * and its result null-checked. create() only stores the module and the provider for later get()
 * calls.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;

@ScopeMetadata("ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttachmentsLoadingDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  private final AttachmentsLoadingDIModule module;

  // The resolver is fetched from this provider on every get(), so whether it is shared or new
  // depends on how the provider is bound.
  private final Provider<UriToStreamResolverImpl> implProvider;

  public AttachmentsLoadingDIModule_FileLoaderFactory(AttachmentsLoadingDIModule module, Provider<UriToStreamResolverImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    return fileLoader(module, implProvider.get());
  }

  public static AttachmentsLoadingDIModule_FileLoaderFactory create(AttachmentsLoadingDIModule module, Provider<UriToStreamResolverImpl> implProvider) {
    return new AttachmentsLoadingDIModule_FileLoaderFactory(module, implProvider);
  }

  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsLoadingDIModule instance, UriToStreamResolverImpl impl) {
    // Throws a NullPointerException when the module returns null instead of a provider.
    return Preconditions.checkNotNullFromProvides(instance.fileLoader(impl));
  }
}
