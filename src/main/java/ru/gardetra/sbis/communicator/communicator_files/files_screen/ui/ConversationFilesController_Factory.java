/*
 * Builds ConversationFilesController objects that need both call-time arguments and injected
 * dependencies. The caller passes the fragment and a function that makes the view from a View,
 * while the store factory, folders view helper and filter holder come from the three providers
 * stored at construction. create wraps the providers in a factory, get resolves each provider and
 * hands everything to newInstance, and newInstance is the one place that calls the controller's
 * constructor.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.store.CommunicatorFilesStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesController_Factory {
  /**
   * Resolved once per get call, not once per factory, so sharing of the store factory between
   * controllers depends only on how this provider is bound.
   */
  private final Provider<CommunicatorFilesStoreFactory> storeFactoryProvider;

  private final Provider<FoldersViewHolderHelper> foldersViewHelperProvider;

  private final Provider<ConversationFilesFilterHolder> filterProvider;

  public ConversationFilesController_Factory(
      Provider<CommunicatorFilesStoreFactory> storeFactoryProvider,
      Provider<FoldersViewHolderHelper> foldersViewHelperProvider,
      Provider<ConversationFilesFilterHolder> filterProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.foldersViewHelperProvider = foldersViewHelperProvider;
    this.filterProvider = filterProvider;
  }

  /**
   * Each call asks all three providers for a value again and passes them on in the same order
   * newInstance expects: fragment, view function, store factory, folders helper, filter holder.
   */
  public ConversationFilesController get(Fragment fragment,
      Function1<? super View, ? extends ConversationFilesView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), foldersViewHelperProvider.get(), filterProvider.get());
  }

  public static ConversationFilesController_Factory create(
      Provider<CommunicatorFilesStoreFactory> storeFactoryProvider,
      Provider<FoldersViewHolderHelper> foldersViewHelperProvider,
      Provider<ConversationFilesFilterHolder> filterProvider) {
    return new ConversationFilesController_Factory(storeFactoryProvider, foldersViewHelperProvider, filterProvider);
  }

  /**
   * Builds the controller straight from ready values, without any provider, so it can be used
   * where every dependency is already at hand.
   */
  public static ConversationFilesController newInstance(Fragment fragment,
      Function1<? super View, ? extends ConversationFilesView> viewFactory,
      CommunicatorFilesStoreFactory storeFactory, FoldersViewHolderHelper foldersViewHelper,
      ConversationFilesFilterHolder filter) {
    return new ConversationFilesController(fragment, viewFactory, storeFactory, foldersViewHelper, filter);
  }
}
