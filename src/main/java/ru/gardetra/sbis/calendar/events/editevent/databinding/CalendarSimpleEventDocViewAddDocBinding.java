/*
 * Binds the add-document row of the event editor: a ConstraintLayout root holding an arrow
 * TextView, an icon TextView and an EdgeTextView label. Both inflate overloads inflate the
 * add-document layout and then delegate to bind. bind can also be called directly on a root
 * inflated elsewhere. It resolves the three children by id and stores them in a new instance,
 * whose fields never change afterwards.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.editevent.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarSimpleEventDocViewAddDocBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the value of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarSimpleEventAddDocumentArrow;

  @NonNull
  public final TextView calendarSimpleEventDocViewAddDocIcon;

  @NonNull
  public final EdgeTextView documentViewAddDocumentText;

  private CalendarSimpleEventDocViewAddDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarSimpleEventAddDocumentArrow,
      @NonNull TextView calendarSimpleEventDocViewAddDocIcon,
      @NonNull EdgeTextView documentViewAddDocumentText) {
    this.rootView = rootView;
    this.calendarSimpleEventAddDocumentArrow = calendarSimpleEventAddDocumentArrow;
    this.calendarSimpleEventDocViewAddDocIcon = calendarSimpleEventDocViewAddDocIcon;
    this.documentViewAddDocumentText = documentViewAddDocumentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventDocViewAddDocBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventDocViewAddDocBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested and adds the view itself below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_simple_event_doc_view_add_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventDocViewAddDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing child; for
    // example, if the arrow exists but the icon does not, the icon id is reported.
    missingId: {
      id = R.id.calendar_simple_event_add_document_arrow;
      TextView calendarSimpleEventAddDocumentArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarSimpleEventAddDocumentArrow == null) {
        break missingId;
      }

      id = R.id.calendar_simple_event_doc_view_add_doc_icon;
      TextView calendarSimpleEventDocViewAddDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarSimpleEventDocViewAddDocIcon == null) {
        break missingId;
      }

      id = R.id.document_view_add_document_text;
      EdgeTextView documentViewAddDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (documentViewAddDocumentText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new CalendarSimpleEventDocViewAddDocBinding((ConstraintLayout) rootView,
          calendarSimpleEventAddDocumentArrow, calendarSimpleEventDocViewAddDocIcon,
          documentViewAddDocumentText);
    }
    // Uses the resource name of the missing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
