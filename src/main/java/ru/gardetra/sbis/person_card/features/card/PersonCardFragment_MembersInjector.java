/*
 * Injects the two controllers into a PersonCardFragment by writing its fields directly. It holds
 * one provider per field, and injectMembers takes a value from each and passes it to the matching
 * static inject method. The static methods let other generated code set a single field without the
 * providers.
 */
package ru.gardetra.sbis.person_card.features.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesController;
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardController;

/**
 * Used through the MembersInjector interface; create and the constructor only store the providers.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonCardFragment_MembersInjector implements MembersInjector<PersonCardFragment> {
  private final Provider<BadgesController> badgesControllerProvider;

  private final Provider<PersonCardController> controllerProvider;

  public PersonCardFragment_MembersInjector(Provider<BadgesController> badgesControllerProvider, Provider<PersonCardController> controllerProvider) {
    this.badgesControllerProvider = badgesControllerProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<PersonCardFragment> create(Provider<BadgesController> badgesControllerProvider, Provider<PersonCardController> controllerProvider) {
    return new PersonCardFragment_MembersInjector(badgesControllerProvider, controllerProvider);
  }

  @Override
  public void injectMembers(PersonCardFragment instance) {
    // Fields are set in a fixed order, badges controller first, and each provider's get() is
    // called once per injectMembers call, so whether the fragment receives a new controller
    // depends on how that provider is bound.
    injectBadgesController(instance, badgesControllerProvider.get());
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.features.card.PersonCardFragment.badgesController")
  public static void injectBadgesController(PersonCardFragment instance, BadgesController badgesController) {
    // Assigns the field directly, so PersonCardFragment.badgesController must be visible from this
    // class in the same package.
    instance.badgesController = badgesController;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.features.card.PersonCardFragment.controller")
  public static void injectController(PersonCardFragment instance, PersonCardController controller) {
    // Same direct assignment for the controller field; it must also be visible from this package.
    instance.controller = controller;
  }
}
