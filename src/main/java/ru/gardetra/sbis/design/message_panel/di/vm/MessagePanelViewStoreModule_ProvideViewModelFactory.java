/*
 * Dagger factory that gets a View and a ViewModelProvider.Factory and calls
 * MessagePanelViewStoreModule.provideViewModel. That method finds the view tree's
 * ViewModelStoreOwner and looks up MessagePanelViewModelImpl in it. Repeated calls under the same
 * owner therefore return the stored instance, and the factory runs only the first time.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelViewStoreModule_ProvideViewModelFactory implements Factory<MessagePanelViewModel> {
  private final MessagePanelViewStoreModule module;

  // MessagePanelViewModelFactoryComponent binds its root View with @BindsInstance, which is the
  // type this provider supplies.
  private final Provider<View> viewProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessagePanelViewStoreModule_ProvideViewModelFactory(MessagePanelViewStoreModule module, Provider<View> viewProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MessagePanelViewModel get() {
    // If the view has no ViewModelStoreOwner in its tree, the non-null assertion in the module
    // throws NullPointerException.
    return provideViewModel(module, viewProvider.get(), factoryProvider.get());
  }

  public static MessagePanelViewStoreModule_ProvideViewModelFactory create(MessagePanelViewStoreModule module, Provider<View> viewProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessagePanelViewStoreModule_ProvideViewModelFactory(module, viewProvider, factoryProvider);
  }

  public static MessagePanelViewModel provideViewModel(MessagePanelViewStoreModule instance, View view, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(view, factory));
  }
}
