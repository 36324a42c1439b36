/*
 * Creates a SelectionHelper of UniversalBindingItem from an Android Context: get() takes a Context
 * from contextProvider and passes it to BaseListModule.provideSelectionHelper. The factory keeps
 * only the module and the provider, so each get() returns whatever a fresh module call yields.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideSelectionHelperFactory implements Factory<SelectionHelper<UniversalBindingItem>> {
  private final BaseListModule module;

  private final Provider<Context> contextProvider;

  public BaseListModule_ProvideSelectionHelperFactory(BaseListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionHelper<UniversalBindingItem> get() {
    // The Context is looked up per call rather than held, so this factory keeps no Context
    // reference of its own beyond the provider.
    return provideSelectionHelper(module, contextProvider.get());
  }

  public static BaseListModule_ProvideSelectionHelperFactory create(BaseListModule module,
      Provider<Context> contextProvider) {
    return new BaseListModule_ProvideSelectionHelperFactory(module, contextProvider);
  }

  public static SelectionHelper<UniversalBindingItem> provideSelectionHelper(BaseListModule instance,
      Context context) {
    // checkNotNullFromProvides enforces a non-null result and throws a NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionHelper(context));
  }
}
