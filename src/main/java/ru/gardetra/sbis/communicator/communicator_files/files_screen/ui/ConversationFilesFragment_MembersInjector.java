/*
 * Fills the two injectable fields of ConversationFilesFragment: the files list view model, typed
 * over section items, an attachment filter and an attachment view model, and the factory for
 * folder list sections. create wraps the two providers, and injectMembers resolves each one and
 * assigns it through the static inject methods, which can also be called on their own to set a
 * single field. The fields are written directly, so they must stay visible from this package and
 * hold nothing injected until injectMembers has run.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base_folders.list_section.CommunicatorBaseListFolderViewSectionFactory;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;

@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesFragment_MembersInjector implements MembersInjector<ConversationFilesFragment> {
  /**
   * The long generic type must match the fragment's field type exactly, since the value is
   * assigned to that field without any cast.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> filesListViewModelProvider;

  private final Provider<CommunicatorBaseListFolderViewSectionFactory> listFolderViewSectionFactoryProvider;

  public ConversationFilesFragment_MembersInjector(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> filesListViewModelProvider,
      Provider<CommunicatorBaseListFolderViewSectionFactory> listFolderViewSectionFactoryProvider) {
    this.filesListViewModelProvider = filesListViewModelProvider;
    this.listFolderViewSectionFactoryProvider = listFolderViewSectionFactoryProvider;
  }

  public static MembersInjector<ConversationFilesFragment> create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>> filesListViewModelProvider,
      Provider<CommunicatorBaseListFolderViewSectionFactory> listFolderViewSectionFactoryProvider) {
    return new ConversationFilesFragment_MembersInjector(filesListViewModelProvider, listFolderViewSectionFactoryProvider);
  }

  /**
   * The view model is assigned before the section factory. Each call resolves both providers anew,
   * so injecting the same fragment twice replaces both fields with whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(ConversationFilesFragment instance) {
    injectFilesListViewModel(instance, filesListViewModelProvider.get());
    injectListFolderViewSectionFactory(instance, listFolderViewSectionFactoryProvider.get());
  }

  /**
   * The annotation names the exact field being written.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment.filesListViewModel")
  public static void injectFilesListViewModel(ConversationFilesFragment instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel> filesListViewModel) {
    // No null check is made here; whatever the provider returned is stored as is.
    instance.filesListViewModel = filesListViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment.listFolderViewSectionFactory")
  public static void injectListFolderViewSectionFactory(ConversationFilesFragment instance,
      CommunicatorBaseListFolderViewSectionFactory listFolderViewSectionFactory) {
    instance.listFolderViewSectionFactory = listFolderViewSectionFactory;
  }
}
