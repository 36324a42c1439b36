/*
 * Supplies a NotificationListViewProvider by forwarding each get() to the static
 * provideNotificationListViewProvider, which just calls the module. create() binds the module
 * instance that the factory keeps for its whole life.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider;

/**
 * Adapts the module's provideNotificationListViewProvider to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideNotificationListViewProviderFactory implements Factory<NotificationListViewProvider> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideNotificationListViewProviderFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public NotificationListViewProvider get() {
    return provideNotificationListViewProvider(module);
  }

  public static CertificateEntitiesDiModule_ProvideNotificationListViewProviderFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideNotificationListViewProviderFactory(module);
  }

  public static NotificationListViewProvider provideNotificationListViewProvider(CertificateEntitiesDiModule instance) {
    // Unlike the neighbouring factories here, the module's result is returned without
    // checkNotNullFromProvides. A null from provideNotificationListViewProvider therefore reaches
    // the caller unchanged instead of raising NullPointerException.
    return instance.provideNotificationListViewProvider();
  }
}
