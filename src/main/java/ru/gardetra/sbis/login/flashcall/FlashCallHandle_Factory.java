/*
 * Supplies FlashCallHandle objects for Dagger: get() pulls the Application from the stored
 * provider and hands it to newInstance, which calls the constructor. This class makes a new object
 * on every get() call, and the PerApp scope appears here only as metadata.
 */
package ru.gardetra.sbis.login.flashcall;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class FlashCallHandle_Factory implements Factory<FlashCallHandle> {
  private final Provider<Application> appProvider;

  public FlashCallHandle_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FlashCallHandle get() {
    return newInstance(appProvider.get());
  }

  public static FlashCallHandle_Factory create(Provider<Application> appProvider) {
    return new FlashCallHandle_Factory(appProvider);
  }

  /**
   * Static path for callers that already hold the Application; no provider is involved.
   */
  public static FlashCallHandle newInstance(Application app) {
    return new FlashCallHandle(app);
  }
}
