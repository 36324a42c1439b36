/*
 * Supplies the DependencyProvider of PersonCardController that the controller-wrapper and
 * sync-wrapper bindings in this package consume. The module method takes no inputs. get()
 * delegates to the static provideController, which rejects a null result with a
 * NullPointerException, so a missing provider fails when the graph resolves it rather than later.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileModule_ProvideControllerFactory implements Factory<DependencyProvider<PersonCardController>> {
  private final ProfileModule module;

  public ProfileModule_ProvideControllerFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<PersonCardController> get() {
    // Each call asks the module again, because this class holds no instance.
    return provideController(module);
  }

  public static ProfileModule_ProvideControllerFactory create(ProfileModule module) {
    return new ProfileModule_ProvideControllerFactory(module);
  }

  public static DependencyProvider<PersonCardController> provideController(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
