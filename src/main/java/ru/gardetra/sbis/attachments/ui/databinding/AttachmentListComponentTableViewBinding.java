/*
 * Holds typed references to the views of the table-form attachment list layout. The layout has a
 * FrameLayout root with a bottom button bar, a central loading indicator, a check counter, a
 * content container, a current folder view, a list, a pull-to-refresh layout and a stub. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by ID and
 * throws a NullPointerException naming the first one it cannot find, so a binding only exists once
 * all eight children are present.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView;
import ru.gardetra.sbis.list.view.SbisList;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * View binding for attachment_list_component_table_view: the table form of the attachment list component.
 */
public final class AttachmentListComponentTableViewBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind passes the root cast to FrameLayout for both, because the ID
   * lookups only search below the root and never match the root itself.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SbisBottomButtonsView bottomControls;

  @NonNull
  public final SbisLoadingIndicator centralProgressBar;

  @NonNull
  public final SbisTextView checkCounter;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CurrentFolderView currentFolderView;

  @NonNull
  public final SbisList listView;

  @NonNull
  public final SbisPullToRefresh refreshLayout;

  @NonNull
  public final StubView stubView;

  private AttachmentListComponentTableViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer,
      @NonNull SbisBottomButtonsView bottomControls,
      @NonNull SbisLoadingIndicator centralProgressBar,
      @NonNull SbisTextView checkCounter,
      @NonNull LinearLayout contentContainer,
      @NonNull CurrentFolderView currentFolderView,
      @NonNull SbisList listView,
      @NonNull SbisPullToRefresh refreshLayout,
      @NonNull StubView stubView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.bottomControls = bottomControls;
    this.centralProgressBar = centralProgressBar;
    this.checkCounter = checkCounter;
    this.contentContainer = contentContainer;
    this.currentFolderView = currentFolderView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.stubView = stubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout attributes of the root element
   * are not applied against any container.
   */
  @NonNull
  public static AttachmentListComponentTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListComponentTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so parent's layout params apply to the root, then
    // attaches by hand below only when asked; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.attachment_list_component_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListComponentTableViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and the block is left, it
    // still holds the ID of the view that was missing.
    int id;
    // The labeled block lets any failed lookup break to the single error path after it; reaching
    // the return inside means all eight children were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both centralProgressBar and
      // listView were absent, id would hold R.id.centralProgressBar and only that name would be
      // reported.
      id = R.id.bottomControls;
      SbisBottomButtonsView bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.centralProgressBar;
      SbisLoadingIndicator centralProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centralProgressBar == null) {
        break missingId;
      }

      id = R.id.checkCounter;
      SbisTextView checkCounter = ViewBindings.findChildViewById(rootView, id);
      if (checkCounter == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.currentFolderView;
      CurrentFolderView currentFolderView = ViewBindings.findChildViewById(rootView, id);
      if (currentFolderView == null) {
        break missingId;
      }

      id = R.id.listView;
      SbisList listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SbisPullToRefresh refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stubView;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise a ClassCastException is thrown
      // here after all lookups have succeeded.
      return new AttachmentListComponentTableViewBinding((FrameLayout) rootView, (FrameLayout) rootView, bottomControls, centralProgressBar, checkCounter, contentContainer, currentFolderView, listView, refreshLayout, stubView);
    }
    // getResourceName gives the full ID name in package:type/entry form, so the message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
