/*
 * Builds RestartInteractor, whose constructor takes no arguments. get() and the static newInstance
 * each create a fresh object.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestartInteractor_Factory implements Factory<RestartInteractor> {
  public RestartInteractor_Factory() {
  }

  @Override
  public RestartInteractor get() {
    // No instance is kept here, so each get() gives a new RestartInteractor with its own restart
    // state.
    return newInstance();
  }

  public static RestartInteractor_Factory create() {
    return new RestartInteractor_Factory();
  }

  public static RestartInteractor newInstance() {
    return new RestartInteractor();
  }
}
