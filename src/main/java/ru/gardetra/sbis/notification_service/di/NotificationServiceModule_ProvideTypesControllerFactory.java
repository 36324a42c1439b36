/*
 * Supplies the TypesStatesController by calling the module's no-argument provideTypesController,
 * so this factory needs nothing from the graph and stores only the module. Each get() calls the
 * module again. The types-settings factory in this package passes its controller provider through
 * DoubleCheck.lazy, which puts off this call until that repository first needs it. A null return
 * raises NullPointerException.
 */
package ru.gardetra.sbis.notification_service.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.notices.settings.generated.TypesStatesController;

@ScopeMetadata("ru.gardetra.sbis.notification_service.di.NotificationServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideTypesControllerFactory implements Factory<TypesStatesController> {
  private final NotificationServiceModule module;

  public NotificationServiceModule_ProvideTypesControllerFactory(NotificationServiceModule module) {
    this.module = module;
  }

  @Override
  public TypesStatesController get() {
    return provideTypesController(module);
  }

  public static NotificationServiceModule_ProvideTypesControllerFactory create(
      NotificationServiceModule module) {
    return new NotificationServiceModule_ProvideTypesControllerFactory(module);
  }

  public static TypesStatesController provideTypesController(NotificationServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypesController());
  }
}
