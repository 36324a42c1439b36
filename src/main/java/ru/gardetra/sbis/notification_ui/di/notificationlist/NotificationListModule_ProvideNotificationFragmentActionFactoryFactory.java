/*
 * Supplies the NotificationFragmentActionFactory from the module, using an Android Context, a
 * NotificationFeature, the NotificationDependency, a NotificationAsyncUpdateHelper and a
 * full-width flag. Unlike the other list factories in this package, this one does not run the
 * module's result through a null check: both get() and the static helper are marked Nullable and
 * return whatever the module gives, so consumers must handle a missing factory. The metadata
 * records a javax.inject.Named qualifier among the bindings. Each get() resolves all five
 * providers in declaration order and asks the module again.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentActionFactory;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListModule_ProvideNotificationFragmentActionFactoryFactory implements Factory<NotificationFragmentActionFactory> {
  private final NotificationListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationFeature> featureProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  // Boxed flag that is unboxed on each get(); a null Boolean here throws a NullPointerException.
  private final Provider<Boolean> fullWidthModeProvider;

  public NotificationListModule_ProvideNotificationFragmentActionFactoryFactory(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<NotificationFeature> featureProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider,
      Provider<Boolean> fullWidthModeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
    this.dependencyProvider = dependencyProvider;
    this.updateHelperProvider = updateHelperProvider;
    this.fullWidthModeProvider = fullWidthModeProvider;
  }

  @Override
  @Nullable
  public NotificationFragmentActionFactory get() {
    // Null is a legal result and is passed straight through to the caller.
    return provideNotificationFragmentActionFactory(module, contextProvider.get(), featureProvider.get(), dependencyProvider.get(), updateHelperProvider.get(), fullWidthModeProvider.get());
  }

  public static NotificationListModule_ProvideNotificationFragmentActionFactoryFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<NotificationFeature> featureProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider,
      Provider<Boolean> fullWidthModeProvider) {
    return new NotificationListModule_ProvideNotificationFragmentActionFactoryFactory(module, contextProvider, featureProvider, dependencyProvider, updateHelperProvider, fullWidthModeProvider);
  }

  @Nullable
  public static NotificationFragmentActionFactory provideNotificationFragmentActionFactory(
      NotificationListModule instance, Context context, NotificationFeature feature,
      NotificationDependency dependency, NotificationAsyncUpdateHelper updateHelper,
      boolean fullWidthMode) {
    // No Preconditions call here, so a null from the module reaches the caller unchanged.
    return instance.provideNotificationFragmentActionFactory(context, feature, dependency, updateHelper, fullWidthMode);
  }
}
