/*
 * Supplies the host router from the card arguments, the document opener, the fragment provider and
 * the tablet flag. Each is read from its own provider at call time and passed to the module
 * method. The component caches the result, so the router is built once and shared by the
 * back-press callback, the controller and the host getter.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.person_card.features.host.FragmentProvider;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter;
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs;

/**
 * Генерируемая dagger'ом фабрика для предоставления {@link PersonCardHostRouter}.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvidePersonCardHostRouterFactory implements Factory<PersonCardHostRouter> {
  private final PersonCardHostModule module;

  private final Provider<PersonCardArgs> personCardArgsProvider;

  private final Provider<DocOpener> docOpenerProvider;

  private final Provider<FragmentProvider> fragmentProvider;

  // Unboxed to a primitive when passed on, so a null from this provider would throw a
  // NullPointerException before the module is called.
  private final Provider<Boolean> isTabletProvider;

  public PersonCardHostModule_ProvidePersonCardHostRouterFactory(PersonCardHostModule module,
      Provider<PersonCardArgs> personCardArgsProvider, Provider<DocOpener> docOpenerProvider,
      Provider<FragmentProvider> fragmentProvider, Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.personCardArgsProvider = personCardArgsProvider;
    this.docOpenerProvider = docOpenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public PersonCardHostRouter get() {
    // No caching happens here: every call reads all four providers and builds a new router, so
    // without the component's wrapper a second get would give a different object.
    return providePersonCardHostRouter(module, personCardArgsProvider.get(), docOpenerProvider.get(), fragmentProvider.get(), isTabletProvider.get());
  }

  public static PersonCardHostModule_ProvidePersonCardHostRouterFactory create(
      PersonCardHostModule module, Provider<PersonCardArgs> personCardArgsProvider,
      Provider<DocOpener> docOpenerProvider, Provider<FragmentProvider> fragmentProvider,
      Provider<Boolean> isTabletProvider) {
    return new PersonCardHostModule_ProvidePersonCardHostRouterFactory(module, personCardArgsProvider, docOpenerProvider, fragmentProvider, isTabletProvider);
  }

  // Takes already resolved values, so the router can be built without providers; a null result
  // from the module raises a NullPointerException.
  public static PersonCardHostRouter providePersonCardHostRouter(PersonCardHostModule instance,
      PersonCardArgs personCardArgs, DocOpener docOpener, FragmentProvider fragmentProvider,
      boolean isTablet) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardHostRouter(personCardArgs, docOpener, fragmentProvider, isTablet));
  }
}
