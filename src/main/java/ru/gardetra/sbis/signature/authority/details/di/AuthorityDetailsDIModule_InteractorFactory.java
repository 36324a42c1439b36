/*
 * Supplies the authority screen's interactor from its module. create wraps a module instance, and
 * get delegates to the static interactor, which calls the module and turns a null result into an
 * exception instead of returning it.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor;

@ScopeMetadata("ru.gardetra.sbis.signature.authority.details.di.AuthorityDetailsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorityDetailsDIModule_InteractorFactory implements Factory<AuthorityDetailsInteractor> {
  // Fixed at construction and read by every get call.
  private final AuthorityDetailsDIModule module;

  public AuthorityDetailsDIModule_InteractorFactory(AuthorityDetailsDIModule module) {
    this.module = module;
  }

  @Override
  public AuthorityDetailsInteractor get() {
    // Does not cache; the details component wraps this factory in DoubleCheck to keep one
    // interactor per component.
    return interactor(module);
  }

  public static AuthorityDetailsDIModule_InteractorFactory create(AuthorityDetailsDIModule module) {
    return new AuthorityDetailsDIModule_InteractorFactory(module);
  }

  public static AuthorityDetailsInteractor interactor(AuthorityDetailsDIModule instance) {
    // A null from the module fails here with NullPointerException, so callers can rely on a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.interactor());
  }
}
