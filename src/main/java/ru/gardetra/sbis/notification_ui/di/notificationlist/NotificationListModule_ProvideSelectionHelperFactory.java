/*
 * Supplies the SelectionHelper of UniversalBindingItem used by the list, built by
 * NotificationListModule.provideSelectionHelper from an Android Context; its type matches the
 * presenter factory's selectionHelperProvider.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideSelectionHelperFactory implements Factory<SelectionHelper<UniversalBindingItem>> {
  private final NotificationListModule module;

  /**
   * A plain android.content.Context provider, unlike the tender and view pool factories here,
   * which take SbisThemedContext.
   */
  private final Provider<Context> contextProvider;

  public NotificationListModule_ProvideSelectionHelperFactory(NotificationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionHelper<UniversalBindingItem> get() {
    // The Context is resolved on each call, so the helper is built against whichever Context the
    // provider returns at that moment.
    return provideSelectionHelper(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideSelectionHelperFactory create(
      NotificationListModule module, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideSelectionHelperFactory(module, contextProvider);
  }

  public static SelectionHelper<UniversalBindingItem> provideSelectionHelper(
      NotificationListModule instance, Context context) {
    // A null helper from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHelper(context));
  }
}
