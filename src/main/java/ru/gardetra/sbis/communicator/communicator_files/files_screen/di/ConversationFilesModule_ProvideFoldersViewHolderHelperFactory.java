/*
 * Builds the folders view holder helper from a folders view model factory, a view model store
 * owner and a lifecycle coroutine scope, passing them to the module's provider method. get()
 * resolves the three providers in argument order at call time, and the static provide method
 * throws if the module returns null. No instance is stored here, so repeated get() calls rely on
 * the module for each result.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base_folders.list_section.BaseListFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideFoldersViewHolderHelperFactory implements Factory<FoldersViewHolderHelper> {
  private final ConversationFilesModule module;

  /**
   * Factory for the base folders list view model; the module combines it with the store owner when
   * building the helper.
   */
  private final Provider<BaseListFoldersViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * Lifecycle-bound coroutine scope handed to the helper; resolved only inside get().
   */
  private final Provider<LifecycleCoroutineScope> scopeProvider;

  public ConversationFilesModule_ProvideFoldersViewHolderHelperFactory(
      ConversationFilesModule module,
      Provider<BaseListFoldersViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<LifecycleCoroutineScope> scopeProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FoldersViewHolderHelper get() {
    // Resolution order is factory, owner, then scope; an exception from an earlier provider skips
    // the later ones.
    return provideFoldersViewHolderHelper(module, viewModelFactoryProvider.get(), viewModelStoreOwnerProvider.get(), scopeProvider.get());
  }

  public static ConversationFilesModule_ProvideFoldersViewHolderHelperFactory create(
      ConversationFilesModule module,
      Provider<BaseListFoldersViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<LifecycleCoroutineScope> scopeProvider) {
    return new ConversationFilesModule_ProvideFoldersViewHolderHelperFactory(module, viewModelFactoryProvider, viewModelStoreOwnerProvider, scopeProvider);
  }

  public static FoldersViewHolderHelper provideFoldersViewHolderHelper(
      ConversationFilesModule module, BaseListFoldersViewModelFactory viewModelFactory,
      ViewModelStoreOwner viewModelStoreOwner, LifecycleCoroutineScope scope) {
    // Static entry point for callers that already hold the arguments; it adds the non-null check
    // on the module's return value.
    return Preconditions.checkNotNullFromProvides(module.provideFoldersViewHolderHelper(viewModelFactory, viewModelStoreOwner, scope));
  }
}
