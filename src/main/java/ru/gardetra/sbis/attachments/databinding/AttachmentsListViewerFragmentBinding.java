/*
 * Declares the data-binding base type for attachments_list_viewer_fragment; a generated concrete
 * subclass fills the view fields through the constructor. Every inflate and bind overload without
 * a component argument forwards to its deprecated counterpart with the default binding component.
 * Those counterparts hand the layout ID to ViewDataBinding, which inflates or binds the views and
 * returns the matching subclass instance.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView;
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

/**
 * Base type for the attachments_list_viewer_fragment layout. It exposes the add button, the list
 * header, the attachment list, the floating button panel and the root container; the layout binds
 * no variables.
 */
public abstract class AttachmentsListViewerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton addButton;

  @NonNull
  public final AttachmentListHeaderView attachmentListHeaderView;

  @NonNull
  public final AttachmentVerticalListView attachmentVerticalListView;

  @NonNull
  public final SbisFloatingButtonPanel floatingPanel;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Views arrive already resolved from the bound tree; the first three arguments go to
   * ViewDataBinding, where the local field count sizes its tracking of observable fields.
   */
  public AttachmentsListViewerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton addButton,
      AttachmentListHeaderView attachmentListHeaderView,
      AttachmentVerticalListView attachmentVerticalListView, SbisFloatingButtonPanel floatingPanel,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.attachmentListHeaderView = attachmentListHeaderView;
    this.attachmentVerticalListView = attachmentVerticalListView;
    this.floatingPanel = floatingPanel;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static AttachmentsListViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsListViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsListViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding with this layout ID, so the returned object is
    // the subclass registered for attachments_list_viewer_fragment.
    return ViewDataBinding.<AttachmentsListViewerFragmentBinding>inflateInternal(inflater, R.layout.attachments_list_viewer_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsListViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<AttachmentsListViewerFragmentBinding>inflateInternal(inflater, R.layout.attachments_list_viewer_fragment, null, false, component);
  }

  public static AttachmentsListViewerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsListViewerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding class for this layout and view; the cast holds
    // because that lookup is keyed by this layout ID.
    return (AttachmentsListViewerFragmentBinding)bind(component, view, R.layout.attachments_list_viewer_fragment);
  }
}
