/*
 * Supplies a NotificationListUiFilter: get() asks typesFilterProvider for a set of notification
 * types and passes that set to BaseListModule.provideNotificationListFilter. The static create
 * method builds the factory, and the static provideNotificationListFilter runs the same module
 * call for callers that already hold a type set.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.notification_ui.feature.list.common.data.NotificationListUiFilter;

/**
 * ScopeMetadata names BaseListScope, but this class keeps no cached result. Every get() calls the
 * module again, so sharing one filter per scope must come from whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideNotificationListFilterFactory implements Factory<NotificationListUiFilter> {
  private final BaseListModule module;

  private final Provider<Set<? extends NotificationType>> typesFilterProvider;

  public BaseListModule_ProvideNotificationListFilterFactory(BaseListModule module,
      Provider<Set<? extends NotificationType>> typesFilterProvider) {
    this.module = module;
    this.typesFilterProvider = typesFilterProvider;
  }

  @Override
  public NotificationListUiFilter get() {
    // The type set is fetched here, not in the constructor, so the provider is resolved only when
    // a filter is requested.
    return provideNotificationListFilter(module, typesFilterProvider.get());
  }

  public static BaseListModule_ProvideNotificationListFilterFactory create(BaseListModule module,
      Provider<Set<? extends NotificationType>> typesFilterProvider) {
    return new BaseListModule_ProvideNotificationListFilterFactory(module, typesFilterProvider);
  }

  public static NotificationListUiFilter provideNotificationListFilter(BaseListModule instance,
      Set<? extends NotificationType> typesFilter) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than pass null on to the injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListFilter(typesFilter));
  }
}
