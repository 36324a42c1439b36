/*
 * Binds a document entry whose root is a SwipeableLayout containing an EdgeTextView title. The
 * inflate overloads create the entry and pass it to bind. bind finds the title by id and reuses
 * the root as the swipeable layout field, so documentViewStubSwipeableLayout and getRoot return
 * the same object.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.editevent.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public final class CalendarSimpleEventStubDocumentBinding implements ViewBinding {
  @NonNull
  private final SwipeableLayout rootView;

  @NonNull
  public final EdgeTextView documentViewStubDocumentTitle;

  /**
   * Same object as rootView; the layout root is the swipeable layout.
   */
  @NonNull
  public final SwipeableLayout documentViewStubSwipeableLayout;

  private CalendarSimpleEventStubDocumentBinding(@NonNull SwipeableLayout rootView,
      @NonNull EdgeTextView documentViewStubDocumentTitle,
      @NonNull SwipeableLayout documentViewStubSwipeableLayout) {
    this.rootView = rootView;
    this.documentViewStubDocumentTitle = documentViewStubDocumentTitle;
    this.documentViewStubSwipeableLayout = documentViewStubSwipeableLayout;
  }

  @Override
  @NonNull
  public SwipeableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventStubDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the entry is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventStubDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_simple_event_stub_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventStubDocumentBinding bind(@NonNull View rootView) {
    // Only one lookup is needed, so a missing title throws right here, and the message names that
    // single id.
    EdgeTextView documentViewStubDocumentTitle = ViewBindings.findChildViewById(rootView, R.id.document_view_stub_document_title);
    if (documentViewStubDocumentTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.document_view_stub_document_title)));
    }
    // The root is reused rather than looked up; a root that is not a SwipeableLayout throws
    // ClassCastException.
    SwipeableLayout documentViewStubSwipeableLayout = (SwipeableLayout) rootView;

    return new CalendarSimpleEventStubDocumentBinding((SwipeableLayout) rootView,
        documentViewStubDocumentTitle, documentViewStubSwipeableLayout);
  }
}
