/*
 * Sets the controller field of MyProfileHostFragment from a provider; injectMembers fetches one
 * controller and hands it to injectController.
 */
package ru.gardetra.sbis.my_profile.features.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostController;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileHostFragment_MembersInjector implements MembersInjector<MyProfileHostFragment> {
  private final Provider<MyProfileHostController> controllerProvider;

  public MyProfileHostFragment_MembersInjector(Provider<MyProfileHostController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<MyProfileHostFragment> create(
      Provider<MyProfileHostController> controllerProvider) {
    return new MyProfileHostFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(MyProfileHostFragment instance) {
    // Each call asks the provider again, so whether fragments share a controller depends on that
    // provider.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment.controller")
  public static void injectController(MyProfileHostFragment instance,
      MyProfileHostController controller) {
    // Assigns the field directly, so the field must be visible from this package; the annotation
    // above names the field being set.
    instance.controller = controller;
  }
}
