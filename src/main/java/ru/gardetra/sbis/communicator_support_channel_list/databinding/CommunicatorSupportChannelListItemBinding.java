/*
 * Declares the data binding for one support chat row: thirteen views from the row layout plus a
 * bindable view model that drives them. Subclasses implement setViewModel and write the model's
 * values into the views. Every static inflate and bind overload goes through the data binding
 * library with either the default or a given binding component, and returns the result as this
 * abstract type.
 */
package ru.gardetra.sbis.communicator_support_channel_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator_support_channel_list.R;
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChatsViewDataBindingModel;
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.design.profile.person.PersonView;

public abstract class CommunicatorSupportChannelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView communicatorSupportChannelListChatIcon;

  @NonNull
  public final TextView communicatorSupportChannelListChatName;

  @NonNull
  public final TextView communicatorSupportChannelListClientMessage;

  @NonNull
  public final SbisCounter communicatorSupportChannelListCounter;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references, so changing its
   * visibility shows or hides several row views together.
   */
  @NonNull
  public final Group communicatorSupportChannelListGroup;

  /**
   * The three guidelines only position other views; nothing in this class reads or writes them
   * after construction.
   */
  @NonNull
  public final Guideline communicatorSupportChannelListGuidelineHorizontalSupportPhoto;

  @NonNull
  public final Guideline communicatorSupportChannelListGuidelineVerticalSupport;

  @NonNull
  public final Guideline communicatorSupportChannelListGuidelineVerticalSupportEnd;

  @NonNull
  public final TextView communicatorSupportChannelListMessageDateSent;

  @NonNull
  public final TextView communicatorSupportChannelListOperatorMessage;

  @NonNull
  public final PersonView communicatorSupportChannelListPersonPhoto;

  @NonNull
  public final TextView communicatorSupportChannelListSendTaskIcon;

  @NonNull
  public final TextView communicatorSupportChannelListSuccessText;

  /**
   * Holds the last model passed to setViewModel, possibly null, and getViewModel returns it as is.
   * Assigning the field directly skips the rebind that setViewModel schedules.
   */
  @Bindable
  public SupportChatsViewDataBindingModel mViewModel;

  /**
   * The concrete subclass passes zero for the local field count, since none of its bindings
   * observe fields.
   */
  public CommunicatorSupportChannelListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communicatorSupportChannelListChatIcon,
      TextView communicatorSupportChannelListChatName,
      TextView communicatorSupportChannelListClientMessage,
      SbisCounter communicatorSupportChannelListCounter, Group communicatorSupportChannelListGroup,
      Guideline communicatorSupportChannelListGuidelineHorizontalSupportPhoto,
      Guideline communicatorSupportChannelListGuidelineVerticalSupport,
      Guideline communicatorSupportChannelListGuidelineVerticalSupportEnd,
      TextView communicatorSupportChannelListMessageDateSent,
      TextView communicatorSupportChannelListOperatorMessage,
      PersonView communicatorSupportChannelListPersonPhoto,
      TextView communicatorSupportChannelListSendTaskIcon,
      TextView communicatorSupportChannelListSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicatorSupportChannelListChatIcon = communicatorSupportChannelListChatIcon;
    this.communicatorSupportChannelListChatName = communicatorSupportChannelListChatName;
    this.communicatorSupportChannelListClientMessage = communicatorSupportChannelListClientMessage;
    this.communicatorSupportChannelListCounter = communicatorSupportChannelListCounter;
    this.communicatorSupportChannelListGroup = communicatorSupportChannelListGroup;
    this.communicatorSupportChannelListGuidelineHorizontalSupportPhoto = communicatorSupportChannelListGuidelineHorizontalSupportPhoto;
    this.communicatorSupportChannelListGuidelineVerticalSupport = communicatorSupportChannelListGuidelineVerticalSupport;
    this.communicatorSupportChannelListGuidelineVerticalSupportEnd = communicatorSupportChannelListGuidelineVerticalSupportEnd;
    this.communicatorSupportChannelListMessageDateSent = communicatorSupportChannelListMessageDateSent;
    this.communicatorSupportChannelListOperatorMessage = communicatorSupportChannelListOperatorMessage;
    this.communicatorSupportChannelListPersonPhoto = communicatorSupportChannelListPersonPhoto;
    this.communicatorSupportChannelListSendTaskIcon = communicatorSupportChannelListSendTaskIcon;
    this.communicatorSupportChannelListSuccessText = communicatorSupportChannelListSuccessText;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SupportChatsViewDataBindingModel viewModel);

  @Nullable
  public SupportChatsViewDataBindingModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the component-taking overload with the default binding component.
   */
  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout through the base class, which creates the binding for that layout ID
   * and attaches the view to root only when asked.
   */
  @Deprecated
  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorSupportChannelListItemBinding>inflateInternal(inflater, R.layout.communicator_support_channel_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default binding component.
   */
  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunicatorSupportChannelListItemBinding>inflateInternal(inflater, R.layout.communicator_support_channel_list_item, null, false, component);
  }

  /**
   * Binds an already inflated row view; the layout ID passed in the overload below tells the
   * library which binding to create.
   */
  public static CommunicatorSupportChannelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorSupportChannelListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommunicatorSupportChannelListItemBinding)bind(component, view, R.layout.communicator_support_channel_list_item);
  }
}
