/*
 * Produces a MessageViewModel by handing the host Fragment and a MessageVMFactory to
 * MessageFragmentModule.provideViewModel, with a null check on the result. get() resolves both
 * providers on every call and caches nothing. The single view model per component comes from the
 * FragmentScope binding, which the component wraps in a DoubleCheck provider.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.ui.message_fragment.MessageViewModel;

@ScopeMetadata("ru.gardetra.sbis.tasks.ui.message_fragment.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragmentModule_ProvideViewModelFactory implements Factory<MessageViewModel> {
  private final MessageFragmentModule module;

  private final Provider<Fragment> parentFragmentProvider;

  private final Provider<MessageFragmentModule.MessageVMFactory> factoryProvider;

  public MessageFragmentModule_ProvideViewModelFactory(MessageFragmentModule module,
      Provider<Fragment> parentFragmentProvider,
      Provider<MessageFragmentModule.MessageVMFactory> factoryProvider) {
    this.module = module;
    this.parentFragmentProvider = parentFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // The parent fragment is resolved before the factory; with the component's wiring, resolving
    // the factory constructs a new MessageVMFactory, including a new FileInfoFactory.
    return provideViewModel(module, parentFragmentProvider.get(), factoryProvider.get());
  }

  public static MessageFragmentModule_ProvideViewModelFactory create(MessageFragmentModule module,
      Provider<Fragment> parentFragmentProvider,
      Provider<MessageFragmentModule.MessageVMFactory> factoryProvider) {
    return new MessageFragmentModule_ProvideViewModelFactory(module, parentFragmentProvider, factoryProvider);
  }

  public static MessageViewModel provideViewModel(MessageFragmentModule instance,
      Fragment parentFragment, MessageFragmentModule.MessageVMFactory factory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(parentFragment, factory));
  }
}
