/*
 * Supplies the CornerPointListMapper from the module's provideCornerPointMapper() and refuses a
 * null result. The component wraps this factory in DoubleCheck, which applies the scope recorded
 * in the metadata.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProvideCornerPointMapperFactory implements Factory<CornerPointListMapper> {
  private final EditImageModule module;

  public EditImageModule_ProvideCornerPointMapperFactory(EditImageModule module) {
    this.module = module;
  }

  @Override
  public CornerPointListMapper get() {
    // Calls the module on every call; the only caching is in the wrapper the component puts around
    // this factory.
    return provideCornerPointMapper(module);
  }

  public static EditImageModule_ProvideCornerPointMapperFactory create(EditImageModule module) {
    return new EditImageModule_ProvideCornerPointMapperFactory(module);
  }

  // Throws NullPointerException if the module method returns null.
  public static CornerPointListMapper provideCornerPointMapper(EditImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCornerPointMapper());
  }
}
