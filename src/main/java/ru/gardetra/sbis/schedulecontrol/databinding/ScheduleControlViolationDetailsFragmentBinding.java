/*
 * Gives typed access to the views of the violation details screen, built from the
 * schedule_control_violation_details_fragment layout. The inflate methods inflate that layout and
 * hand its root to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent and reports it by resource name in a NullPointerException. Only when
 * every lookup succeeds does it call the private constructor, which just stores the views in final
 * fields. The included header area is passed on to
 * ScheduleControlViolationDetailsHeaderBinding.bind, so this binding holds that header's binding
 * rather than its raw view. The layout root serves both as getRoot and as
 * scheduleControlRootContainer.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.schedulecontrol.R;
import ru.gardetra.sbis.schedulecontrol.messagepanel.view.MessagePanelViolation;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsTitleView;

public final class ScheduleControlViolationDetailsFragmentBinding implements ViewBinding {
  /**
   * The same FrameLayout is also exposed as scheduleControlRootContainer, since bind casts
   * rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scheduleControlContentContainer;

  @NonNull
  public final ViolationDetailsTitleView scheduleControlDialogTitleView;

  @NonNull
  public final LinearLayout scheduleControlFloatingButtonsBar;

  @NonNull
  public final LinearLayout scheduleControlFloatingButtonsContainer;

  @NonNull
  public final SimpleDraweeView scheduleControlGifView;

  @NonNull
  public final HeaderDateView scheduleControlHeaderDateView;

  @NonNull
  public final StubSupportListView scheduleControlListView;

  @NonNull
  public final ProgressBar scheduleControlLoadingProgressView;

  @NonNull
  public final MessagePanelViolation scheduleControlMessagePanel;

  @NonNull
  public final FrameLayout scheduleControlRootContainer;

  @NonNull
  public final Toolbar scheduleControlSbisToolbar;

  @NonNull
  public final StubView scheduleControlStubView;

  @NonNull
  public final LinearLayout scheduleControlTitleViewContainer;

  @NonNull
  public final View scheduleControlTitlesDelimiter;

  /**
   * A nested binding over the included header, giving access to the header's own text views.
   */
  @NonNull
  public final ScheduleControlViolationDetailsHeaderBinding scheduleControlViolationDetailsHeader;

  @NonNull
  public final View scheduleControlViolationDetailsMark;

  @NonNull
  public final TextView scheduleControlViolationDetailsToolbarText;

  @NonNull
  public final ViolationDetailsTitleView scheduleControlViolationPersonTitleView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ScheduleControlViolationDetailsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scheduleControlContentContainer,
      @NonNull ViolationDetailsTitleView scheduleControlDialogTitleView,
      @NonNull LinearLayout scheduleControlFloatingButtonsBar,
      @NonNull LinearLayout scheduleControlFloatingButtonsContainer,
      @NonNull SimpleDraweeView scheduleControlGifView,
      @NonNull HeaderDateView scheduleControlHeaderDateView,
      @NonNull StubSupportListView scheduleControlListView,
      @NonNull ProgressBar scheduleControlLoadingProgressView,
      @NonNull MessagePanelViolation scheduleControlMessagePanel,
      @NonNull FrameLayout scheduleControlRootContainer,
      @NonNull Toolbar scheduleControlSbisToolbar,
      @NonNull StubView scheduleControlStubView,
      @NonNull LinearLayout scheduleControlTitleViewContainer,
      @NonNull View scheduleControlTitlesDelimiter,
      @NonNull ScheduleControlViolationDetailsHeaderBinding scheduleControlViolationDetailsHeader,
      @NonNull View scheduleControlViolationDetailsMark,
      @NonNull TextView scheduleControlViolationDetailsToolbarText,
      @NonNull ViolationDetailsTitleView scheduleControlViolationPersonTitleView) {
    this.rootView = rootView;
    this.scheduleControlContentContainer = scheduleControlContentContainer;
    this.scheduleControlDialogTitleView = scheduleControlDialogTitleView;
    this.scheduleControlFloatingButtonsBar = scheduleControlFloatingButtonsBar;
    this.scheduleControlFloatingButtonsContainer = scheduleControlFloatingButtonsContainer;
    this.scheduleControlGifView = scheduleControlGifView;
    this.scheduleControlHeaderDateView = scheduleControlHeaderDateView;
    this.scheduleControlListView = scheduleControlListView;
    this.scheduleControlLoadingProgressView = scheduleControlLoadingProgressView;
    this.scheduleControlMessagePanel = scheduleControlMessagePanel;
    this.scheduleControlRootContainer = scheduleControlRootContainer;
    this.scheduleControlSbisToolbar = scheduleControlSbisToolbar;
    this.scheduleControlStubView = scheduleControlStubView;
    this.scheduleControlTitleViewContainer = scheduleControlTitleViewContainer;
    this.scheduleControlTitlesDelimiter = scheduleControlTitlesDelimiter;
    this.scheduleControlViolationDetailsHeader = scheduleControlViolationDetailsHeader;
    this.scheduleControlViolationDetailsMark = scheduleControlViolationDetailsMark;
    this.scheduleControlViolationDetailsToolbarText = scheduleControlViolationDetailsToolbarText;
    this.scheduleControlViolationPersonTitleView = scheduleControlViolationPersonTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlViolationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a layout that lacks a required view fails here at inflation
   * rather than on first use.
   */
  @NonNull
  public static ScheduleControlViolationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. parent
    // still supplies the layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.schedule_control_violation_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleControlViolationDetailsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id being looked up when a break happens is still
    // readable after the block.
    int id;
    // Each break leaves this block and falls through to the error below. Reaching the end of the
    // block returns the finished binding, so the lines after it run only on failure.
    missingId: {
      // id is set before each lookup, so on a break it names the first missing view in this order,
      // not any later one.
      id = R.id.schedule_control_content_container;
      // findChildViewById searches only views below rootView and returns null when the id is
      // absent, rather than throwing.
      FrameLayout scheduleControlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlContentContainer == null) {
        break missingId;
      }

      id = R.id.schedule_control_dialog_title_view;
      ViolationDetailsTitleView scheduleControlDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlDialogTitleView == null) {
        break missingId;
      }

      id = R.id.schedule_control_floatingButtonsBar;
      LinearLayout scheduleControlFloatingButtonsBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlFloatingButtonsBar == null) {
        break missingId;
      }

      id = R.id.schedule_control_floating_buttons_container;
      LinearLayout scheduleControlFloatingButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlFloatingButtonsContainer == null) {
        break missingId;
      }

      id = R.id.schedule_control_gif_view;
      SimpleDraweeView scheduleControlGifView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlGifView == null) {
        break missingId;
      }

      id = R.id.schedule_control_header_date_view;
      HeaderDateView scheduleControlHeaderDateView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlHeaderDateView == null) {
        break missingId;
      }

      id = R.id.schedule_control_list_view;
      StubSupportListView scheduleControlListView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlListView == null) {
        break missingId;
      }

      id = R.id.schedule_control_loading_progress_view;
      ProgressBar scheduleControlLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlLoadingProgressView == null) {
        break missingId;
      }

      id = R.id.schedule_control_message_panel;
      MessagePanelViolation scheduleControlMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlMessagePanel == null) {
        break missingId;
      }

      // The root container is rootView itself, which findChildViewById would not find because it
      // looks only at descendants. The cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout scheduleControlRootContainer = (FrameLayout) rootView;

      id = R.id.schedule_control_sbisToolbar;
      Toolbar scheduleControlSbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlSbisToolbar == null) {
        break missingId;
      }

      id = R.id.schedule_control_stub_view;
      StubView scheduleControlStubView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlStubView == null) {
        break missingId;
      }

      id = R.id.schedule_control_title_view_container;
      LinearLayout scheduleControlTitleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlTitleViewContainer == null) {
        break missingId;
      }

      id = R.id.schedule_control_titles_delimiter;
      View scheduleControlTitlesDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlTitlesDelimiter == null) {
        break missingId;
      }

      id = R.id.schedule_control_violation_details_header;
      // The header is an included layout: its root is found here as a plain View and then wrapped
      // by its own binding.
      View scheduleControlViolationDetailsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViolationDetailsHeaderView == null) {
        break missingId;
      }
      // ScheduleControlViolationDetailsHeaderBinding.bind throws its own NullPointerException if
      // one of the header's text views is missing, so that failure is not reported through
      // missingId.
      ScheduleControlViolationDetailsHeaderBinding scheduleControlViolationDetailsHeader = ScheduleControlViolationDetailsHeaderBinding.bind(scheduleControlViolationDetailsHeaderView);

      id = R.id.schedule_control_violation_details_mark;
      View scheduleControlViolationDetailsMark = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViolationDetailsMark == null) {
        break missingId;
      }

      id = R.id.schedule_control_violation_details_toolbar_text;
      TextView scheduleControlViolationDetailsToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViolationDetailsToolbarText == null) {
        break missingId;
      }

      id = R.id.schedule_control_violation_person_title_view;
      ViolationDetailsTitleView scheduleControlViolationPersonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlViolationPersonTitleView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so the constructor never receives null.
      return new ScheduleControlViolationDetailsFragmentBinding((FrameLayout) rootView, scheduleControlContentContainer, scheduleControlDialogTitleView, scheduleControlFloatingButtonsBar, scheduleControlFloatingButtonsContainer, scheduleControlGifView, scheduleControlHeaderDateView, scheduleControlListView, scheduleControlLoadingProgressView, scheduleControlMessagePanel, scheduleControlRootContainer, scheduleControlSbisToolbar, scheduleControlStubView, scheduleControlTitleViewContainer, scheduleControlTitlesDelimiter, scheduleControlViolationDetailsHeader, scheduleControlViolationDetailsMark, scheduleControlViolationDetailsToolbarText, scheduleControlViolationPersonTitleView);
    }
    // For example, if schedule_control_gif_view is absent, the four lookups before it succeed and
    // id still holds the gif view's id at the break. The message then ends with that id's full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
