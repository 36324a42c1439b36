/*
 * Creates DialogsHelper by calling its constructor with the fragment and the person UUID; unlike
 * the module factories above, it needs no module, and its ScopeMetadata names no scope.
 */
package ru.gardetra.sbis.person_card.features.card.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogsHelper_Factory implements Factory<DialogsHelper> {
  private final Provider<PersonCardFragment> fragmentProvider;

  // Same UUID type the badges view and store factories take.
  private final Provider<UUID> personUUIDProvider;

  public DialogsHelper_Factory(Provider<PersonCardFragment> fragmentProvider, Provider<UUID> personUUIDProvider) {
    this.fragmentProvider = fragmentProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public DialogsHelper get() {
    // Both providers are read per call, so each get() returns a new DialogsHelper.
    return newInstance(fragmentProvider.get(), personUUIDProvider.get());
  }

  public static DialogsHelper_Factory create(Provider<PersonCardFragment> fragmentProvider, Provider<UUID> personUUIDProvider) {
    return new DialogsHelper_Factory(fragmentProvider, personUUIDProvider);
  }

  public static DialogsHelper newInstance(PersonCardFragment fragment, UUID personUUID) {
    // Direct constructor call, without a null check since a constructor cannot return null.
    return new DialogsHelper(fragment, personUUID);
  }
}
