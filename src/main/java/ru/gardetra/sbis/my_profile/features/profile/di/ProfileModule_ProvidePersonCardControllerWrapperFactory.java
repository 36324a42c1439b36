/*
 * Wraps the PersonCardController's DependencyProvider into a PersonCommonControllerWrapper for the
 * profile screen. The DependencyProvider comes from the controller binding in this package. The
 * wrapper in turn feeds the bindings for the add-contacts check and the profile repository. get()
 * resolves the DependencyProvider on each call, then passes it to ProfileModule, and the module's
 * result is checked for null.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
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
public final class ProfileModule_ProvidePersonCardControllerWrapperFactory implements Factory<PersonCommonControllerWrapper> {
  private final ProfileModule module;

  // The doubled name reflects the type: a Provider whose value is itself a DependencyProvider, not
  // a controller.
  private final Provider<DependencyProvider<PersonCardController>> controllerProviderProvider;

  public ProfileModule_ProvidePersonCardControllerWrapperFactory(ProfileModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider) {
    this.module = module;
    this.controllerProviderProvider = controllerProviderProvider;
  }

  @Override
  public PersonCommonControllerWrapper get() {
    // Resolving the outer Provider yields the DependencyProvider object itself; this line does not
    // unwrap it to a PersonCardController.
    return providePersonCardControllerWrapper(module, controllerProviderProvider.get());
  }

  public static ProfileModule_ProvidePersonCardControllerWrapperFactory create(ProfileModule module, Provider<DependencyProvider<PersonCardController>> controllerProviderProvider) {
    return new ProfileModule_ProvidePersonCardControllerWrapperFactory(module, controllerProviderProvider);
  }

  public static PersonCommonControllerWrapper providePersonCardControllerWrapper(ProfileModule instance, DependencyProvider<PersonCardController> controllerProvider) {
    // The module decides how the wrapper uses the DependencyProvider. This line adds only the
    // not-null check.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardControllerWrapper(controllerProvider));
  }
}
