/*
 * Produces FolderUIMapper objects from an Android Context. create stores the single context
 * provider, and each get() call reads it, so every call yields a new mapper built around the
 * context the provider returns at that moment.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FolderUIMapper_Factory implements Factory<FolderUIMapper> {
  private final Provider<Context> contextProvider;

  public FolderUIMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderUIMapper get() {
    // No caching happens here even though the class names a fragment scope; that scope is only
    // recorded as metadata.
    return newInstance(contextProvider.get());
  }

  public static FolderUIMapper_Factory create(Provider<Context> contextProvider) {
    return new FolderUIMapper_Factory(contextProvider);
  }

  public static FolderUIMapper newInstance(Context context) {
    return new FolderUIMapper(context);
  }
}
