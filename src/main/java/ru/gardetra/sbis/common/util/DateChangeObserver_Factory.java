package ru.gardetra.sbis.common.util;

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
public final class DateChangeObserver_Factory implements Factory<DateChangeObserver> {
  private final Provider<Context> contextProvider;

  public DateChangeObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateChangeObserver get() {
    return newInstance(contextProvider.get());
  }

  public static DateChangeObserver_Factory create(Provider<Context> contextProvider) {
    return new DateChangeObserver_Factory(contextProvider);
  }

  public static DateChangeObserver newInstance(Context context) {
    return new DateChangeObserver(context);
  }
}
