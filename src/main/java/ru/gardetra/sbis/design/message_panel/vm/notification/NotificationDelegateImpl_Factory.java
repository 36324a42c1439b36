/*
 * Dagger Factory for NotificationDelegateImpl that holds one Context provider. The constructor and
 * create() only store it. get() asks the provider for a Context on each call and builds a new
 * delegate through newInstance.
 */
package ru.gardetra.sbis.design.message_panel.vm.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDelegateImpl_Factory implements Factory<NotificationDelegateImpl> {
  private final Provider<Context> contextProvider;

  public NotificationDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDelegateImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationDelegateImpl_Factory(contextProvider);
  }

  // Direct path for callers that already have a Context.
  public static NotificationDelegateImpl newInstance(Context context) {
    return new NotificationDelegateImpl(context);
  }
}
