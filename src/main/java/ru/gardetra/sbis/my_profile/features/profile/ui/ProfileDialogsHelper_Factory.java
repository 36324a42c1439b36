/*
 * Dagger factory for ProfileDialogsHelper. create returns one shared factory instance, and get
 * builds a new helper on every call through newInstance, because the helper's constructor takes no
 * arguments.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope here is only metadata, and get does no caching of its own.
 */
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
public final class ProfileDialogsHelper_Factory implements Factory<ProfileDialogsHelper> {
  @Override
  public ProfileDialogsHelper get() {
    return newInstance();
  }

  public static ProfileDialogsHelper_Factory create() {
    // The single factory is created when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDialogsHelper newInstance() {
    return new ProfileDialogsHelper();
  }

  public static final class InstanceHolder {
    private static final ProfileDialogsHelper_Factory INSTANCE = new ProfileDialogsHelper_Factory();

    private InstanceHolder() {}
  }
}
