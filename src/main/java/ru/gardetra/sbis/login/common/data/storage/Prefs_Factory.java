/*
 * Creates Prefs from the Application supplied by a provider. get passes the Application through
 * newInstance straight to the Prefs constructor. The PerApp scope in ScopeMetadata lets Dagger
 * keep one Prefs per component, while this factory creates a new Prefs on each get.
 */
package ru.gardetra.sbis.login.common.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.app.Application;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Application> contextProvider;

  public Prefs_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(contextProvider.get());
  }

  public static Prefs_Factory create(Provider<Application> contextProvider) {
    return new Prefs_Factory(contextProvider);
  }

  // The parameter is typed as Application, so this path never hands Prefs an Activity context.
  public static Prefs newInstance(Application context) {
    return new Prefs(context);
  }
}
