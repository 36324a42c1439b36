/*
 * Adapts ConversationSpecialMessagesController_Factory to the
 * ConversationSpecialMessagesComponent.Injector interface, so a controller can be built from
 * values known only at run time. Those values are the parent fragment, a function turning a View
 * into a ConversationSpecialMessagesView, and an action listener. inject forwards all three
 * unchanged to the held factory and returns its result as is.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessageActionListener;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.ConversationSpecialMessagesController;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.ConversationSpecialMessagesController_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView;

@DaggerGenerated
public final class ConversationSpecialMessagesComponent_Injector_Impl implements ConversationSpecialMessagesComponent.Injector {
  private final ConversationSpecialMessagesController_Factory delegateFactory;

  public ConversationSpecialMessagesComponent_Injector_Impl(
      ConversationSpecialMessagesController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationSpecialMessagesController inject(Fragment parent,
      Function1<? super View, ? extends ConversationSpecialMessagesView> provideView,
      ConversationSpecialMessageActionListener actionListener) {
    return delegateFactory.get(parent, provideView, actionListener);
  }

  /**
   * Both create methods wrap a new adapter in an InstanceFactory, whose get returns that same
   * adapter every time. They differ only in the Provider type they return, and each call creates a
   * separate adapter around the same delegate factory.
   */
  public static Provider<ConversationSpecialMessagesComponent.Injector> create(
      ConversationSpecialMessagesController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationSpecialMessagesComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConversationSpecialMessagesComponent.Injector> createFactoryProvider(
      ConversationSpecialMessagesController_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationSpecialMessagesComponent_Injector_Impl(delegateFactory));
  }
}
