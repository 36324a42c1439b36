/*
 * Declares the binding type for the approval header item layout. It exposes eight views as final
 * fields and holds one nullable Approval view model, which getViewModel returns and subclasses
 * store through setViewModel. The static inflate and bind factories all reach ViewDataBinding with
 * the layout edotimeline_event_approval_header_item, so the object returned is the binding class
 * the data binding runtime maps to that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.common.ExpandableRichTextView;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM;

public abstract class EdotimelineEventApprovalHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentsView approvalEventAttachments;

  @NonNull
  public final ExpandableRichTextView approvalEventComment;

  @NonNull
  public final PersonView eventAuthorAvatar;

  @NonNull
  public final SbisTextView eventAuthorName;

  @NonNull
  public final SbisTextView eventAuthorPreposition;

  @NonNull
  public final ConstraintLayout eventContainer;

  @NonNull
  public final SbisTextView eventIcon;

  @NonNull
  public final SbisTextView eventTitle;

  /**
   * Read by subclasses when views are refreshed; a Java field starts as null, so getViewModel
   * returns null until setViewModel has run.
   */
  @Bindable
  protected EventHeaderItemVM.Approval mViewModel;

  /**
   * Receives views the caller has already located and stores them in argument order;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public EdotimelineEventApprovalHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentsView approvalEventAttachments,
      ExpandableRichTextView approvalEventComment, PersonView eventAuthorAvatar,
      SbisTextView eventAuthorName, SbisTextView eventAuthorPreposition,
      ConstraintLayout eventContainer, SbisTextView eventIcon, SbisTextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalEventAttachments = approvalEventAttachments;
    this.approvalEventComment = approvalEventComment;
    this.eventAuthorAvatar = eventAuthorAvatar;
    this.eventAuthorName = eventAuthorName;
    this.eventAuthorPreposition = eventAuthorPreposition;
    this.eventContainer = eventContainer;
    this.eventIcon = eventIcon;
    this.eventTitle = eventTitle;
  }

  /**
   * The implementation in this document assigns mViewModel, sets a dirty bit and requests a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable EventHeaderItemVM.Approval viewModel);

  @Nullable
  public EventHeaderItemVM.Approval getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<EdotimelineEventApprovalHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_approval_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<EdotimelineEventApprovalHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_approval_header_item, null, false, component);
  }

  public static EdotimelineEventApprovalHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventApprovalHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout, so the runtime hands back this binding
    // type for it.
    return (EdotimelineEventApprovalHeaderItemBinding)bind(component, view, R.layout.edotimeline_event_approval_header_item);
  }
}
