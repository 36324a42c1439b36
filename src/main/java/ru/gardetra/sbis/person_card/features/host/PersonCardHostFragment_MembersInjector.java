/*
 * Fills two fields of an existing PersonCardHostFragment, controller and backPressCallback, with
 * values from its providers. injectMembers sets controller first, then backPressCallback; the
 * static inject methods assign one field each and can be called on their own.
 */
package ru.gardetra.sbis.person_card.features.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardBackPressCallback;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostController;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonCardHostFragment_MembersInjector implements MembersInjector<PersonCardHostFragment> {
  private final Provider<PersonCardHostController> controllerProvider;

  private final Provider<PersonCardBackPressCallback> backPressCallbackProvider;

  // Provider order is controller first, then back-press callback; swapping them does not compile
  // since the types differ.
  public PersonCardHostFragment_MembersInjector(Provider<PersonCardHostController> controllerProvider, Provider<PersonCardBackPressCallback> backPressCallbackProvider) {
    this.controllerProvider = controllerProvider;
    this.backPressCallbackProvider = backPressCallbackProvider;
  }

  public static MembersInjector<PersonCardHostFragment> create(Provider<PersonCardHostController> controllerProvider, Provider<PersonCardBackPressCallback> backPressCallbackProvider) {
    return new PersonCardHostFragment_MembersInjector(controllerProvider, backPressCallbackProvider);
  }

  @Override
  public void injectMembers(PersonCardHostFragment instance) {
    // Both providers are read on every call, so injecting the same fragment twice replaces both
    // fields with newly fetched values.
    injectController(instance, controllerProvider.get());
    injectBackPressCallback(instance, backPressCallbackProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment.controller")
  public static void injectController(PersonCardHostFragment instance, PersonCardHostController controller) {
    // Direct field write, which requires the field to be reachable from this package, so it cannot
    // be private.
    instance.controller = controller;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment.backPressCallback")
  public static void injectBackPressCallback(PersonCardHostFragment instance, PersonCardBackPressCallback backPressCallback) {
    // Same direct assignment; no null check is made on the value.
    instance.backPressCallback = backPressCallback;
  }
}
