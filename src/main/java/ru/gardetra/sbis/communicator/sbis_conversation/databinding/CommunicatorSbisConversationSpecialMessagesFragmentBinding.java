/*
 * Declares the binding type for the pinned messages list screen layout. Three public fields hold
 * the top navigation, the list component and the round button of that layout. The static factories
 * either inflate the layout or attach to a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the same layout id, so every path resolves this one
 * layout. The layout declares no variables, so callers only read the view fields.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.sbis_conversation.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * Binding of communicator_sbis_conversation_special_messages_fragment: the pinned messages list screen; it has no variables.
 */
public abstract class CommunicatorSbisConversationSpecialMessagesFragmentBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned. The implementation passes the view it mapped
   * by id, so the layout must contain that id.
   */
  @NonNull
  public final SbisRoundButton conversationPinnedMessagesButton;

  @NonNull
  public final ListComponentView conversationPinnedMessagesList;

  @NonNull
  public final SbisTopNavigationView conversationPinnedMessagesTopNavigation;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementation
   * passes 0 because this layout binds no observables.
   */
  protected CommunicatorSbisConversationSpecialMessagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisRoundButton conversationPinnedMessagesButton, ListComponentView conversationPinnedMessagesList,
      SbisTopNavigationView conversationPinnedMessagesTopNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationPinnedMessagesButton = conversationPinnedMessagesButton;
    this.conversationPinnedMessagesList = conversationPinnedMessagesList;
    this.conversationPinnedMessagesTopNavigation = conversationPinnedMessagesTopNavigation;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static CommunicatorSbisConversationSpecialMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static CommunicatorSbisConversationSpecialMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorSbisConversationSpecialMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this type's layout id, so the returned binding is the one that id maps to.
    return ViewDataBinding.<CommunicatorSbisConversationSpecialMessagesFragmentBinding>inflateInternal(inflater, R.layout.communicator_sbis_conversation_special_messages_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorSbisConversationSpecialMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorSbisConversationSpecialMessagesFragmentBinding>inflateInternal(inflater, R.layout.communicator_sbis_conversation_special_messages_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static CommunicatorSbisConversationSpecialMessagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorSbisConversationSpecialMessagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (CommunicatorSbisConversationSpecialMessagesFragmentBinding)bind(component, view, R.layout.communicator_sbis_conversation_special_messages_fragment);
  }
}
