/*
 * Supplies the card's BaseCardRouter by calling BaseCardModule.provideRouter with a PushCenter
 * fetched from pushCenterProvider on each get. In DaggerBaseCardComponent the factory is wrapped
 * in DoubleCheck, so the router is built once per component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardRouter;
import ru.gardetra.sbis.pushnotification.center.PushCenter;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.common.di.BaseCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseCardModule_ProvideRouterFactory implements Factory<BaseCardRouter> {
  private final BaseCardModule module;

  private final Provider<PushCenter> pushCenterProvider;

  public BaseCardModule_ProvideRouterFactory(BaseCardModule module,
      Provider<PushCenter> pushCenterProvider) {
    this.module = module;
    this.pushCenterProvider = pushCenterProvider;
  }

  @Override
  public BaseCardRouter get() {
    // In DaggerBaseCardComponent this provider is GetPushCenterProvider, whose get is @Nullable;
    // the push center is passed on unchecked, and only the returned router is null-checked.
    return provideRouter(module, pushCenterProvider.get());
  }

  public static BaseCardModule_ProvideRouterFactory create(BaseCardModule module,
      Provider<PushCenter> pushCenterProvider) {
    return new BaseCardModule_ProvideRouterFactory(module, pushCenterProvider);
  }

  public static BaseCardRouter provideRouter(BaseCardModule instance, PushCenter pushCenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(pushCenter));
  }
}
