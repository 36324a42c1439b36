/*
 * Assembles a BaseListRouter from two inputs: get() resolves a NotificationActionHelper and a
 * PushCenter from their providers and passes both to BaseListModule.provideRouter. The static
 * create method wires the factory from the module and the two providers. The static provideRouter
 * lets the module call run with values already in hand. Nothing is cached here, so each get() asks
 * both providers again.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.model.action.NotificationActionHelper;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListRouter;
import ru.gardetra.sbis.pushnotification.center.PushCenter;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideRouterFactory implements Factory<BaseListRouter> {
  private final BaseListModule module;

  private final Provider<NotificationActionHelper> actionHelperProvider;

  private final Provider<PushCenter> pushCenterProvider;

  public BaseListModule_ProvideRouterFactory(BaseListModule module,
      Provider<NotificationActionHelper> actionHelperProvider,
      Provider<PushCenter> pushCenterProvider) {
    this.module = module;
    this.actionHelperProvider = actionHelperProvider;
    this.pushCenterProvider = pushCenterProvider;
  }

  @Override
  public BaseListRouter get() {
    // Java evaluates arguments left to right, so actionHelperProvider is resolved before
    // pushCenterProvider. An exception from the first lookup stops the second from happening.
    return provideRouter(module, actionHelperProvider.get(), pushCenterProvider.get());
  }

  public static BaseListModule_ProvideRouterFactory create(BaseListModule module,
      Provider<NotificationActionHelper> actionHelperProvider,
      Provider<PushCenter> pushCenterProvider) {
    return new BaseListModule_ProvideRouterFactory(module, actionHelperProvider, pushCenterProvider);
  }

  public static BaseListRouter provideRouter(BaseListModule instance,
      NotificationActionHelper actionHelper, PushCenter pushCenter) {
    // A null router from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(actionHelper, pushCenter));
  }
}
