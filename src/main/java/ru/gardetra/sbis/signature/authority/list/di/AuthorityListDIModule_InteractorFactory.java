/*
 * Supplies the authority list interactor from its module. create wraps a module instance, and get
 * delegates to the static interactor, which calls the module on each request and turns a null
 * result into an exception.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor;

@ScopeMetadata("ru.gardetra.sbis.signature.authority.list.di.AuthorityListDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorityListDIModule_InteractorFactory implements Factory<AuthorityListInteractor> {
  // Fixed at construction and read by every get call.
  private final AuthorityListDIModule module;

  public AuthorityListDIModule_InteractorFactory(AuthorityListDIModule module) {
    this.module = module;
  }

  @Override
  public AuthorityListInteractor get() {
    // No caching here; each call asks the module again.
    return interactor(module);
  }

  public static AuthorityListDIModule_InteractorFactory create(AuthorityListDIModule module) {
    return new AuthorityListDIModule_InteractorFactory(module);
  }

  public static AuthorityListInteractor interactor(AuthorityListDIModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.interactor());
  }
}
