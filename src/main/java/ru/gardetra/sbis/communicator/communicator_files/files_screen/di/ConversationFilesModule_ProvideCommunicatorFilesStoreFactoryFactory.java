/*
 * Assembles the files store factory from a generic store factory, the files list view model, the
 * filter holder and an upload event emitter. get() resolves all four providers in argument order
 * at call time and passes them to the module through the static provide method, which throws if
 * the module returns null. The list view model is the same type produced by the list view model
 * factory in this package, so the two factories are usually chained. No instance is stored, so
 * every get() goes back to the module.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.store.CommunicatorFilesStoreFactory;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideCommunicatorFilesStoreFactoryFactory implements Factory<CommunicatorFilesStoreFactory> {
  /**
   * Module whose provideCommunicatorFilesStoreFactory method does the real construction.
   */
  private final ConversationFilesModule module;

  /**
   * Generic store factory from the store library; in this package it can come from the store
   * factory provider defined further down.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Carries the full generic signature of the list view model so it matches the list view model
   * factory's output type exactly.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> filesListViewModelProvider;

  private final Provider<ConversationFilesFilterHolder> filterHolderProvider;

  /**
   * Emitter handed to the store factory alongside the filter holder; it is resolved only when
   * get() runs.
   */
  private final Provider<AttachmentUploadEventEmitter> attachmentUploadEventEmitterProvider;

  public ConversationFilesModule_ProvideCommunicatorFilesStoreFactoryFactory(
      ConversationFilesModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> filesListViewModelProvider,
      Provider<ConversationFilesFilterHolder> filterHolderProvider,
      Provider<AttachmentUploadEventEmitter> attachmentUploadEventEmitterProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.filesListViewModelProvider = filesListViewModelProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.attachmentUploadEventEmitterProvider = attachmentUploadEventEmitterProvider;
  }

  @Override
  public CommunicatorFilesStoreFactory get() {
    // All four dependencies are resolved before the module is called. If any provider throws, no
    // store factory is built and the providers later in the list are not resolved.
    return provideCommunicatorFilesStoreFactory(module, storeFactoryProvider.get(), filesListViewModelProvider.get(), filterHolderProvider.get(), attachmentUploadEventEmitterProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorFilesStoreFactoryFactory create(
      ConversationFilesModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> filesListViewModelProvider,
      Provider<ConversationFilesFilterHolder> filterHolderProvider,
      Provider<AttachmentUploadEventEmitter> attachmentUploadEventEmitterProvider) {
    return new ConversationFilesModule_ProvideCommunicatorFilesStoreFactoryFactory(module, storeFactoryProvider, filesListViewModelProvider, filterHolderProvider, attachmentUploadEventEmitterProvider);
  }

  /**
   * Static form for callers that already hold the four arguments; it adds only the non-null check
   * on the module's result.
   */
  public static CommunicatorFilesStoreFactory provideCommunicatorFilesStoreFactory(
      ConversationFilesModule module, StoreFactory storeFactory,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel> filesListViewModel,
      ConversationFilesFilterHolder filterHolder,
      AttachmentUploadEventEmitter attachmentUploadEventEmitter) {
    // The raw cast drops the type arguments of the list view model, so it is passed to the module
    // method without a compile-time check of its generic parameters. checkNotNullFromProvides
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCommunicatorFilesStoreFactory(storeFactory, (ListComponentViewViewModel) filesListViewModel, filterHolder, attachmentUploadEventEmitter));
  }
}
