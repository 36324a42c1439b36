/*
 * Supplies the CornerCoordinatesListMapper from the module's providerCornerCoordinatesMapper(),
 * which takes no inputs. The component caches the result and passes it only to the
 * EditImageInteractor factory.
 */
package ru.gardetra.sbis.scanner.di.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.editimage.EditImageScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditImageModule_ProviderCornerCoordinatesMapperFactory implements Factory<CornerCoordinatesListMapper> {
  private final EditImageModule module;

  public EditImageModule_ProviderCornerCoordinatesMapperFactory(EditImageModule module) {
    this.module = module;
  }

  @Override
  public CornerCoordinatesListMapper get() {
    // No caching here; each get() asks the module again, and reuse comes from the DoubleCheck
    // wrapper the component adds.
    return providerCornerCoordinatesMapper(module);
  }

  public static EditImageModule_ProviderCornerCoordinatesMapperFactory create(EditImageModule module) {
    return new EditImageModule_ProviderCornerCoordinatesMapperFactory(module);
  }

  public static CornerCoordinatesListMapper providerCornerCoordinatesMapper(EditImageModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerCornerCoordinatesMapper());
  }
}
