/*
 * Gives typed access to the communicator_sbis_conversation_preview_dialog_fragment layout. That
 * layout has default, land and sw600dp subclasses, and the library picks one from the inflated
 * root's tag for the current configuration. Each inflate overload delegates to an overload that
 * takes a component, and that overload calls ViewDataBinding.inflateInternal with this layout id.
 * bind resolves an already inflated root in the same way and casts the result down to this
 * abstract type.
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

/**
 * Binding of communicator_sbis_conversation_preview_dialog_fragment: the conversation preview dialog, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorSbisConversationPreviewDialogFragmentBinding extends ViewDataBinding {

  /**
   * The three subclasses shown here all pass 0 as the local field count, because none of them
   * observes a field.
   */
  public CommunicatorSbisConversationPreviewDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorSbisConversationPreviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorSbisConversationPreviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorSbisConversationPreviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is resolved for the current configuration, so the root that gets
    // inflated decides which subclass comes back.
    return ViewDataBinding.<CommunicatorSbisConversationPreviewDialogFragmentBinding>inflateInternal(inflater, R.layout.communicator_sbis_conversation_preview_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorSbisConversationPreviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which is the only consistent pair when there
    // is no parent.
    return ViewDataBinding.<CommunicatorSbisConversationPreviewDialogFragmentBinding>inflateInternal(inflater, R.layout.communicator_sbis_conversation_preview_dialog_fragment, null, false, component);
  }

  public static CommunicatorSbisConversationPreviewDialogFragmentBinding bind(@NonNull View view) {
    // Works only on a view that is the root of this layout; its tag identifies which variant was
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorSbisConversationPreviewDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast from the base type that ViewDataBinding.bind returns.
    return (CommunicatorSbisConversationPreviewDialogFragmentBinding)bind(component, view, R.layout.communicator_sbis_conversation_preview_dialog_fragment);
  }
}
