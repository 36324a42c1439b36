/*
 * Supplies the QuickReplyViewModel binding from a ViewModelStoreOwner and a
 * QuickReplyViewModelFactory. Both are resolved on each get() and passed to the module's provider
 * method. In the component the store owner is the object given to create and the factory is
 * cached. The component also wraps this binding in DoubleCheck, so the list component factory, the
 * mapper and the view factory share one view model per component.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.vm.QuickReplyViewModel;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.vm.QuickReplyViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di.QuickReplyScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuickReplyModule_ProvideViewModelFactory implements Factory<QuickReplyViewModel> {
  private final QuickReplyModule module;

  // The component supplies an InstanceFactory here, so this provider always returns the store
  // owner passed to create.
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  // Resolving this in the component builds the events delegate and then the view model factory,
  // both of which are cached.
  private final Provider<QuickReplyViewModelFactory> factoryProvider;

  public QuickReplyModule_ProvideViewModelFactory(QuickReplyModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<QuickReplyViewModelFactory> factoryProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuickReplyViewModel get() {
    // The store owner is resolved before the factory. Both are plain arguments to the module
    // method, which decides how to obtain the view model.
    return provideViewModel(module, storeOwnerProvider.get(), factoryProvider.get());
  }

  public static QuickReplyModule_ProvideViewModelFactory create(QuickReplyModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<QuickReplyViewModelFactory> factoryProvider) {
    return new QuickReplyModule_ProvideViewModelFactory(module, storeOwnerProvider, factoryProvider);
  }

  public static QuickReplyViewModel provideViewModel(QuickReplyModule instance,
      ViewModelStoreOwner storeOwner, QuickReplyViewModelFactory factory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(storeOwner, factory));
  }
}
