/*
 * Supplies the contacts section's view factory to the profile screen's graph by calling
 * ProfileModule.provideContactsViewFactory, which takes no inputs. get() and the static helper
 * share one path, and that path turns a null from the module into a NullPointerException.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView;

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
public final class ProfileModule_ProvideContactsViewFactoryFactory implements Factory<ContactsMviView.Factory> {
  private final ProfileModule module;

  public ProfileModule_ProvideContactsViewFactoryFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ContactsMviView.Factory get() {
    // Nothing is cached here, so each call reaches the module again.
    return provideContactsViewFactory(module);
  }

  public static ProfileModule_ProvideContactsViewFactoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideContactsViewFactoryFactory(module);
  }

  public static ContactsMviView.Factory provideContactsViewFactory(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsViewFactory());
  }
}
