/*
 * Supplies the list view model for the conversation files screen by taking a view model store
 * owner, a files wrapper and a files mapper from their providers and handing them to the module's
 * provider method. Each call to get() resolves the three dependencies at that moment, in argument
 * order, then runs the static provide method. That method calls the module and throws a
 * NullPointerException if the module returns null. The class keeps no built instance, so each
 * get() returns whatever the module method produces on that call.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesWrapper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesMapper;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideCommunicatorFilesListViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> {
  /**
   * Module whose provideCommunicatorFilesListViewModel method builds the result; it is held for
   * the factory's whole life and reused by every get().
   */
  private final ConversationFilesModule module;

  /**
   * Only a handle: its get() runs when this factory's get() runs, not at construction, so the
   * owner may be bound after the factory is created.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<ConversationFilesWrapper> listCollectionWrapperProvider;

  private final Provider<ConversationFilesMapper> listMapperProvider;

  public ConversationFilesModule_ProvideCommunicatorFilesListViewModelFactory(
      ConversationFilesModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ConversationFilesWrapper> listCollectionWrapperProvider,
      Provider<ConversationFilesMapper> listMapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.listCollectionWrapperProvider = listCollectionWrapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel> get() {
    // Each provider's get() is evaluated left to right before the module is called, so a failure
    // while resolving the owner stops the wrapper and mapper from being resolved.
    return provideCommunicatorFilesListViewModel(module, viewModelStoreOwnerProvider.get(), listCollectionWrapperProvider.get(), listMapperProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorFilesListViewModelFactory create(
      ConversationFilesModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ConversationFilesWrapper> listCollectionWrapperProvider,
      Provider<ConversationFilesMapper> listMapperProvider) {
    // Same result as calling the constructor; callers that wire factories together use this static
    // entry point.
    return new ConversationFilesModule_ProvideCommunicatorFilesListViewModelFactory(module, viewModelStoreOwnerProvider, listCollectionWrapperProvider, listMapperProvider);
  }

  /**
   * Usable without a factory instance when the three arguments are already at hand.
   * checkNotNullFromProvides turns a null from the module into an immediate exception, so callers
   * never receive null.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel> provideCommunicatorFilesListViewModel(
      ConversationFilesModule module, ViewModelStoreOwner viewModelStoreOwner,
      ConversationFilesWrapper listCollectionWrapper, ConversationFilesMapper listMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideCommunicatorFilesListViewModel(viewModelStoreOwner, listCollectionWrapper, listMapper));
  }
}
