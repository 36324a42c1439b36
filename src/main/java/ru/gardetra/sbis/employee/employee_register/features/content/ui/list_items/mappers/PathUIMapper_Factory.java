/*
 * Produces PathUIMapper objects from an SbisThemedContext, unlike the folder mapper, which takes a
 * plain Android Context. create stores the provider, and each get() resolves it and builds a new
 * mapper through newInstance.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathUIMapper_Factory implements Factory<PathUIMapper> {
  private final Provider<SbisThemedContext> contextProvider;

  public PathUIMapper_Factory(Provider<SbisThemedContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PathUIMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PathUIMapper_Factory create(Provider<SbisThemedContext> contextProvider) {
    return new PathUIMapper_Factory(contextProvider);
  }

  // Callers that already hold a themed context can build a mapper here directly, bypassing the
  // provider.
  public static PathUIMapper newInstance(SbisThemedContext context) {
    return new PathUIMapper(context);
  }
}
