/*
 * Gives typed ways to inflate communicator_crm_reassign_comment_fragment or to wrap a view already
 * inflated from it. The one- and three-argument inflate overloads add DataBindingUtil's default
 * component and delegate to the deprecated two- and four-argument ones. Those pass this layout id
 * to inflateInternal. bind(view) goes through bind(view, component) to the base bind, and the
 * result is cast to this type.
 */
package ru.gardetra.sbis.communicator.crm.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.crm.conversation.R;

/**
 * Binding of communicator_crm_reassign_comment_fragment: the CRM reassignment comment screen, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorCrmReassignCommentFragmentBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells the base class how many observable fields subclasses will watch, and
   * the base class sizes its listener slots from it.
   */
  public CommunicatorCrmReassignCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the two-argument overload inflates detached, with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicatorCrmReassignCommentFragmentBinding>inflateInternal(inflater, R.layout.communicator_crm_reassign_comment_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attachToRoot mean the returned root is never added to a container, and
    // its layout attributes are not resolved against a parent.
    return ViewDataBinding.<CommunicatorCrmReassignCommentFragmentBinding>inflateInternal(inflater, R.layout.communicator_crm_reassign_comment_fragment, null, false, component);
  }

  public static CommunicatorCrmReassignCommentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorCrmReassignCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is handed this layout id, and the cast relies on the view having been inflated
    // from communicator_crm_reassign_comment_fragment.
    return (CommunicatorCrmReassignCommentFragmentBinding)bind(component, view, R.layout.communicator_crm_reassign_comment_fragment);
  }
}
