/*
 * Gives callers typed entry points that either inflate communicator_crm_quick_reply_item or attach
 * to a view already inflated from it. The inflate overloads without a component fill in
 * DataBindingUtil's default component. They then fall through to the deprecated overloads, which
 * call inflateInternal with this layout id. bind(view) likewise routes through bind(view,
 * component) to the base bind and casts the result.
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
 * Binding of communicator_crm_quick_reply_item: a quick reply row of the CRM conversation, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorCrmQuickReplyItemBinding extends ViewDataBinding {

  /**
   * The last argument is the number of observable fields the subclass tracks; the base class sizes
   * its listener slots from it.
   */
  public CommunicatorCrmQuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root's layout attributes are not resolved
    // against any container and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<CommunicatorCrmQuickReplyItemBinding>inflateInternal(inflater, R.layout.communicator_crm_quick_reply_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorCrmQuickReplyItemBinding>inflateInternal(inflater, R.layout.communicator_crm_quick_reply_item, null, false, component);
  }

  public static CommunicatorCrmQuickReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorCrmQuickReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this layout id, and the cast expects the view to have been
    // inflated from communicator_crm_quick_reply_item.
    return (CommunicatorCrmQuickReplyItemBinding)bind(component, view, R.layout.communicator_crm_quick_reply_item);
  }
}
