/*
 * Holds the four round buttons of the conversation information buttons row and creates them from
 * the layout. The inflate overloads create a new view tree through ViewDataBinding.inflateInternal
 * with this layout's id. The bind overloads wrap a view that already exists. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), so they end in the deprecated variants
 * that take an explicit component. The concrete subclass finds the views and hands them to the
 * constructor.
 */
package ru.gardetra.sbis.communicator.communicator_files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.communicator_files.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

/**
 * Binding for communicator_files_conversation_information_buttons_layout: the call, video call,
 * search and menu buttons of the conversation information screen; it has no variables.
 */
public abstract class CommunicatorFilesConversationInformationButtonsLayoutBinding extends ViewDataBinding {
  /**
   * Each button field is final and is set once in the constructor. No later rebind replaces it.
   */
  @NonNull
  public final SbisRoundButton communicatorConversationInformationCallBtn;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationMoreBtn;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationSearchBtn;

  @NonNull
  public final SbisRoundButton communicatorConversationInformationVideocallBtn;

  /**
   * The buttons arrive in the order call, more, search, videocall, and callers must keep that
   * order. _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed
   * fields.
   */
  public CommunicatorFilesConversationInformationButtonsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton communicatorConversationInformationCallBtn,
      SbisRoundButton communicatorConversationInformationMoreBtn,
      SbisRoundButton communicatorConversationInformationSearchBtn,
      SbisRoundButton communicatorConversationInformationVideocallBtn) {
    // The base constructor runs before any field is assigned, and it receives the root view and
    // the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.communicatorConversationInformationCallBtn = communicatorConversationInformationCallBtn;
    this.communicatorConversationInformationMoreBtn = communicatorConversationInformationMoreBtn;
    this.communicatorConversationInformationSearchBtn = communicatorConversationInformationSearchBtn;
    this.communicatorConversationInformationVideocallBtn = communicatorConversationInformationVideocallBtn;
  }

  /**
   * This is the usual entry point. It uses the default binding component.
   */
  @NonNull
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root and attachToRoot behave as in
    // LayoutInflater, so with attachToRoot false the view is created but not added to root.
    return ViewDataBinding.<CommunicatorFilesConversationInformationButtonsLayoutBinding>inflateInternal(inflater, R.layout.communicator_files_conversation_information_buttons_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the inflated view comes back unattached.
   */
  @NonNull
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new view without a parent. The caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<CommunicatorFilesConversationInformationButtonsLayoutBinding>inflateInternal(inflater, R.layout.communicator_files_conversation_information_buttons_layout, null, false, component);
  }

  /**
   * The view must be the root of a communicator_files_conversation_information_buttons_layout
   * layout (its own or an include of it), because the result is cast to this type.
   */
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorFilesConversationInformationButtonsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view.
    return (CommunicatorFilesConversationInformationButtonsLayoutBinding)bind(component, view, R.layout.communicator_files_conversation_information_buttons_layout);
  }
}
