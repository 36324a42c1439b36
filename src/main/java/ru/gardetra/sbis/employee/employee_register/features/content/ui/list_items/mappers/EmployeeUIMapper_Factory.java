/*
 * Creates EmployeeUIMapper objects from a themed context and the current account UUID. Both values
 * come from providers stored at construction and are read again on every get() call, so each
 * mapper receives whatever the providers return at that moment. The empty scope annotation means
 * no instance is kept between calls. newInstance lets callers that already hold both values skip
 * the providers.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeUIMapper_Factory implements Factory<EmployeeUIMapper> {
  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<UUID> currentAccountUUIDProvider;

  public EmployeeUIMapper_Factory(Provider<SbisThemedContext> contextProvider,
      Provider<UUID> currentAccountUUIDProvider) {
    this.contextProvider = contextProvider;
    this.currentAccountUUIDProvider = currentAccountUUIDProvider;
  }

  @Override
  public EmployeeUIMapper get() {
    // The context is fetched before the UUID, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), currentAccountUUIDProvider.get());
  }

  public static EmployeeUIMapper_Factory create(Provider<SbisThemedContext> contextProvider,
      Provider<UUID> currentAccountUUIDProvider) {
    return new EmployeeUIMapper_Factory(contextProvider, currentAccountUUIDProvider);
  }

  public static EmployeeUIMapper newInstance(SbisThemedContext context,
      UUID currentAccountUUID) {
    return new EmployeeUIMapper(context, currentAccountUUID);
  }
}
