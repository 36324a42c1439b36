/*
 * Collects seven child views of the redesigned single-vacation item into public final fields under
 * a FrameLayout root: two background views, an icon button, a line container, a swipeable layout,
 * a text view and a ViewStub. inflate builds the tree from the item_redesign layout and passes it
 * to bind. bind resolves each id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. An already inflated row view can also be passed straight to
 * bind.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public final class ScheduleVacationSingleVacationItemRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scheduleVacationSingleVacationBckg;

  /**
   * Typed TextView, so the view with this id must be a TextView or a subclass. Otherwise the
   * generic lookup in bind fails with ClassCastException at its assignment rather than returning
   * null.
   */
  @NonNull
  public final TextView scheduleVacationSingleVacationItemBottomBckg;

  @NonNull
  public final SbisRoundButton scheduleVacationSingleVacationItemIcon;

  @NonNull
  public final LinearLayout scheduleVacationSingleVacationItemLine;

  @NonNull
  public final SwipeableLayout scheduleVacationSingleVacationItemSwipe;

  @NonNull
  public final TextView scheduleVacationSingleVacationItemText;

  /**
   * Holds the stub as found at bind time. Once the stub is inflated it removes itself from the
   * hierarchy, so this reference then points at a detached ViewStub, and the inflated content must
   * be reached through the View its inflate call returns.
   */
  @NonNull
  public final ViewStub viewStubBlockEditDate;

  private ScheduleVacationSingleVacationItemRedesignBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scheduleVacationSingleVacationBckg,
      @NonNull TextView scheduleVacationSingleVacationItemBottomBckg,
      @NonNull SbisRoundButton scheduleVacationSingleVacationItemIcon,
      @NonNull LinearLayout scheduleVacationSingleVacationItemLine,
      @NonNull SwipeableLayout scheduleVacationSingleVacationItemSwipe,
      @NonNull TextView scheduleVacationSingleVacationItemText, @NonNull ViewStub viewStubBlockEditDate) {
    this.rootView = rootView;
    this.scheduleVacationSingleVacationBckg = scheduleVacationSingleVacationBckg;
    this.scheduleVacationSingleVacationItemBottomBckg = scheduleVacationSingleVacationItemBottomBckg;
    this.scheduleVacationSingleVacationItemIcon = scheduleVacationSingleVacationItemIcon;
    this.scheduleVacationSingleVacationItemLine = scheduleVacationSingleVacationItemLine;
    this.scheduleVacationSingleVacationItemSwipe = scheduleVacationSingleVacationItemSwipe;
    this.scheduleVacationSingleVacationItemText = scheduleVacationSingleVacationItemText;
    this.viewStubBlockEditDate = viewStubBlockEditDate;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is returned and parent only lends layout params;
    // addView attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_vacation_single_vacation_item_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemRedesignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order and the first null jumps to the throw, so only that one id is
      // reported even when later views are also absent.
      id = R.id.schedule_vacation_single_vacation_bckg;
      FrameLayout scheduleVacationSingleVacationBckg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationBckg == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_bottom_bckg;
      TextView scheduleVacationSingleVacationItemBottomBckg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemBottomBckg == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_icon;
      SbisRoundButton scheduleVacationSingleVacationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemIcon == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_line;
      LinearLayout scheduleVacationSingleVacationItemLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemLine == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_swipe;
      SwipeableLayout scheduleVacationSingleVacationItemSwipe = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemSwipe == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_text;
      TextView scheduleVacationSingleVacationItemText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemText == null) {
        break missingId;
      }

      // The stub is looked up under its own id, so bind expects a tree in which it has not yet
      // been inflated. After inflation no ViewStub is found under this id and bind fails.
      id = R.id.view_stub_block_edit_date;
      ViewStub viewStubBlockEditDate = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBlockEditDate == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new ScheduleVacationSingleVacationItemRedesignBinding((FrameLayout) rootView,
          scheduleVacationSingleVacationBckg, scheduleVacationSingleVacationItemBottomBckg,
          scheduleVacationSingleVacationItemIcon, scheduleVacationSingleVacationItemLine,
          scheduleVacationSingleVacationItemSwipe, scheduleVacationSingleVacationItemText,
          viewStubBlockEditDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
