/*
 * Produces the filter's MutableOptionsInteractor of CheckableBottomSheetOption by passing the
 * filter controller's DependencyProvider and the NotificationFilterMapper into
 * NotificationFilterModule. Both inputs are read from providers only when get() runs, and the
 * module's result is null-checked before it is returned. In DaggerNotificationFilterComponent this
 * factory sits inside DoubleCheck, so its result is built once there and reused.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationfilter.NotificationFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory implements Factory<MutableOptionsInteractor<CheckableBottomSheetOption>> {
  private final NotificationFilterModule module;

  private final Provider<DependencyProvider<NotificationsFilterController>> controllerProvider;

  private final Provider<NotificationFilterMapper> mapperProvider;

  public NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory(
      NotificationFilterModule module,
      Provider<DependencyProvider<NotificationsFilterController>> controllerProvider,
      Provider<NotificationFilterMapper> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MutableOptionsInteractor<CheckableBottomSheetOption> get() {
    // Arguments are evaluated left to right, so the controller provider is read before the mapper
    // provider. With the filter component's wiring, this first get() is what triggers the cached
    // mapper to be built.
    return provideFilterInteractor$notification_release(module, controllerProvider.get(), mapperProvider.get());
  }

  public static NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory create(
      NotificationFilterModule module,
      Provider<DependencyProvider<NotificationsFilterController>> controllerProvider,
      Provider<NotificationFilterMapper> mapperProvider) {
    return new NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory(module, controllerProvider, mapperProvider);
  }

  public static MutableOptionsInteractor<CheckableBottomSheetOption> provideFilterInteractor$notification_release(
      NotificationFilterModule module,
      DependencyProvider<NotificationsFilterController> controller,
      NotificationFilterMapper mapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // null never reaches callers of getInteractor.
    return Preconditions.checkNotNullFromProvides(module.provideFilterInteractor$notification_release(controller, mapper));
  }
}
