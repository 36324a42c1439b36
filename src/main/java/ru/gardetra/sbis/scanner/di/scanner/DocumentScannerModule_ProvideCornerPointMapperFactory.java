/*
 * Wraps the module's corner point mapper method as a Factory that calls that method on every get
 * and takes no other inputs. Any caching comes from the DoubleCheck wrapper the component puts
 * around this factory. A null result from the module becomes a failure.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.scanner.DocumentScannerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentScannerModule_ProvideCornerPointMapperFactory implements Factory<CornerPointListMapper> {
  private final DocumentScannerModule module;

  public DocumentScannerModule_ProvideCornerPointMapperFactory(DocumentScannerModule module) {
    this.module = module;
  }

  @Override
  public CornerPointListMapper get() {
    return provideCornerPointMapper(module);
  }

  public static DocumentScannerModule_ProvideCornerPointMapperFactory create(DocumentScannerModule module) {
    return new DocumentScannerModule_ProvideCornerPointMapperFactory(module);
  }

  // This static form works without a factory instance and fails if provideCornerPointMapper
  // returns null.
  public static CornerPointListMapper provideCornerPointMapper(DocumentScannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCornerPointMapper());
  }
}
