/*
 * Creates ConversationSpecialMessagesController objects by mixing three values the caller supplies
 * at call time with three values drawn from injected providers. The call-time values are a
 * Fragment, a function that turns a View into a ConversationSpecialMessagesView, and an action
 * listener. Because get() needs those arguments, the class does not implement Dagger's Factory
 * interface the way the other factories here do. Each get() asks every provider once, in the order
 * store factory, filter, list component, then forwards all six values to newInstance, which calls
 * the controller's constructor.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessageActionListener;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStoreFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationSpecialMessagesController_Factory {
  /**
   * The three providers are stored as given and only read inside get(); nothing is cached between
   * calls.
   */
  private final Provider<ConversationSpecialMessagesStoreFactory> storeFactoryProvider;

  private final Provider<ConversationPinnedMessagesFilter> filterProvider;

  private final Provider<ConversationPinnedMessagesListComponentImpl> listComponentImplProvider;

  public ConversationSpecialMessagesController_Factory(
      Provider<ConversationSpecialMessagesStoreFactory> storeFactoryProvider,
      Provider<ConversationPinnedMessagesFilter> filterProvider,
      Provider<ConversationPinnedMessagesListComponentImpl> listComponentImplProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.filterProvider = filterProvider;
    this.listComponentImplProvider = listComponentImplProvider;
  }

  /**
   * The call-time values come first and the injected ones last, and newInstance and the
   * constructor take them in that same order.
   */
  public ConversationSpecialMessagesController get(Fragment fragment,
      Function1<? super View, ? extends ConversationSpecialMessagesView> viewFactory,
      ConversationSpecialMessageActionListener actionListener) {
    return newInstance(fragment, viewFactory, actionListener, storeFactoryProvider.get(), filterProvider.get(), listComponentImplProvider.get());
  }

  public static ConversationSpecialMessagesController_Factory create(
      Provider<ConversationSpecialMessagesStoreFactory> storeFactoryProvider,
      Provider<ConversationPinnedMessagesFilter> filterProvider,
      Provider<ConversationPinnedMessagesListComponentImpl> listComponentImplProvider) {
    return new ConversationSpecialMessagesController_Factory(storeFactoryProvider, filterProvider, listComponentImplProvider);
  }

  /**
   * Takes all six values already resolved, for callers that hold the store factory, filter and
   * list component themselves instead of providers.
   */
  public static ConversationSpecialMessagesController newInstance(Fragment fragment,
      Function1<? super View, ? extends ConversationSpecialMessagesView> viewFactory,
      ConversationSpecialMessageActionListener actionListener,
      ConversationSpecialMessagesStoreFactory storeFactory,
      ConversationPinnedMessagesFilter filter,
      ConversationPinnedMessagesListComponentImpl listComponentImpl) {
    return new ConversationSpecialMessagesController(fragment, viewFactory, actionListener, storeFactory, filter, listComponentImpl);
  }
}
