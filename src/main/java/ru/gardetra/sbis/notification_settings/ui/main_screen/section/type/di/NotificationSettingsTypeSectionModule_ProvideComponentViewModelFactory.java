/*
 * Supplies the crud3 ComponentViewModel by calling the module's provideComponentViewModel with the
 * store owner, the service wrapper and the item mapper. The wrapper and mapper arrive as Kotlin
 * Lazy handles from their own factories, so the module decides when their values are read. The
 * scope annotation ties this binding to the section scope, where the component keeps one value per
 * component instance; get itself calls the module on every invocation.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di;

import androidx.lifecycle.ViewModelStoreOwner;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.crud3.ComponentViewModel;
import ru.gardetra.sbis.crud3.domain.ItemMapper;
import ru.gardetra.sbis.notices.settings.generated.Filter;
import ru.gardetra.sbis.notices.settings.generated.ViewModel;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data.NotificationSettingsTypeServiceWrapper;

/**
 * Фабрика значения provideComponentViewModel модуля NotificationSettingsTypeSectionModule.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.NotificationSettingsTypeSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory implements Factory<ComponentViewModel<UniversalBindingItem, Filter, ViewModel>> {
  private final NotificationSettingsTypeSectionModule module;

  // The store owner is the fragment that the section passes to the component factory.
  private final Provider<ViewModelStoreOwner> viewModelOwnerProvider;

  // These are providers of Lazy handles rather than of values, so fetching a handle does not by
  // itself read the wrapper or the mapper.
  private final Provider<Lazy<? extends NotificationSettingsTypeServiceWrapper>> serviceWrapperLazyProvider;

  private final Provider<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> mapperLazyProvider;

  public NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory(NotificationSettingsTypeSectionModule module,
      Provider<ViewModelStoreOwner> viewModelOwnerProvider,
      Provider<Lazy<? extends NotificationSettingsTypeServiceWrapper>> serviceWrapperLazyProvider,
      Provider<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> mapperLazyProvider) {
    this.module = module;
    this.viewModelOwnerProvider = viewModelOwnerProvider;
    this.serviceWrapperLazyProvider = serviceWrapperLazyProvider;
    this.mapperLazyProvider = mapperLazyProvider;
  }

  @Override
  public ComponentViewModel<UniversalBindingItem, Filter, ViewModel> get() {
    // All three providers are read at each call and their results are passed straight to the
    // module.
    return provideComponentViewModel(module, viewModelOwnerProvider.get(), serviceWrapperLazyProvider.get(), mapperLazyProvider.get());
  }

  public static NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory create(NotificationSettingsTypeSectionModule module,
      Provider<ViewModelStoreOwner> viewModelOwnerProvider,
      Provider<Lazy<? extends NotificationSettingsTypeServiceWrapper>> serviceWrapperLazyProvider,
      Provider<Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>>> mapperLazyProvider) {
    return new NotificationSettingsTypeSectionModule_ProvideComponentViewModelFactory(module, viewModelOwnerProvider, serviceWrapperLazyProvider, mapperLazyProvider);
  }

  public static ComponentViewModel<UniversalBindingItem, Filter, ViewModel> provideComponentViewModel(NotificationSettingsTypeSectionModule instance,
      ViewModelStoreOwner viewModelOwner,
      Lazy<? extends NotificationSettingsTypeServiceWrapper> serviceWrapperLazy,
      Lazy<? extends ItemMapper<ViewModel, UniversalBindingItem>> mapperLazy) {
    // The wildcard handle is narrowed to Lazy<NotificationSettingsTypeServiceWrapper> to fit the
    // module signature, and since Kotlin declares Lazy covariant, reading it still yields the same
    // wrapper. A null result from the module throws NullPointerException here rather than reaching
    // the view model's users.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentViewModel(viewModelOwner, (Lazy<NotificationSettingsTypeServiceWrapper>) serviceWrapperLazy, mapperLazy));
  }
}
