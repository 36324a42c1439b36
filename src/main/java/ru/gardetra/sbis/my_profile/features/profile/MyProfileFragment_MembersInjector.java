/*
 * Fills the controller and scrollHelper fields of a MyProfileFragment from two providers.
 * injectMembers is the path for filling a whole fragment, while the static per-field methods let a
 * caller that already holds a value set one field directly. The fields are assigned directly, so
 * they must stay non-private and visible from this package, and renaming them needs matching
 * changes here.
 */
package ru.gardetra.sbis.my_profile.features.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<ProfileController> controllerProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public MyProfileFragment_MembersInjector(Provider<ProfileController> controllerProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.controllerProvider = controllerProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<ProfileController> controllerProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new MyProfileFragment_MembersInjector(controllerProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Both providers are read on each call, controller first and then scroll helper. Whether a
    // repeated call yields new objects depends on the providers passed to create.
    injectController(instance, controllerProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment.controller")
  public static void injectController(MyProfileFragment instance, ProfileController controller) {
    // Plain field write with no null check, so a null controller is stored as is.
    instance.controller = controller;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment.scrollHelper")
  public static void injectScrollHelper(MyProfileFragment instance, ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }
}
