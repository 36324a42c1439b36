/*
 * Binds a layout whose root is a FrameLayout holding one required list component child, and
 * exposes that root both as the container field and through getRoot. inflate builds the view tree
 * and hands it to bind, which looks up the child by id and fails at once with the resource name
 * when the child is absent.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.R;
import ru.gardetra.sbis.crud3.ListComponentView;

public final class CalendarTimeRecordsDocumentsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarTimeRecordsDocumentsFragmentContainer;

  @NonNull
  public final ListComponentView calendarTimeRecordsDocumentsListComponent;

  private CalendarTimeRecordsDocumentsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarTimeRecordsDocumentsFragmentContainer,
      @NonNull ListComponentView calendarTimeRecordsDocumentsListComponent) {
    this.rootView = rootView;
    this.calendarTimeRecordsDocumentsFragmentContainer = calendarTimeRecordsDocumentsFragmentContainer;
    this.calendarTimeRecordsDocumentsListComponent = calendarTimeRecordsDocumentsListComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.calendar_time_records_documents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeRecordsDocumentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still names the missing view,
    // so the single throw below serves every required child.
    missingId: {
      // The container is the root view itself, so the same FrameLayout is held twice: once as
      // rootView and once in this public field.
      FrameLayout calendarTimeRecordsDocumentsFragmentContainer = (FrameLayout) rootView;

      id = R.id.calendar_time_records_documents_list_component;
      ListComponentView calendarTimeRecordsDocumentsListComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeRecordsDocumentsListComponent == null) {
        break missingId;
      }

      return new CalendarTimeRecordsDocumentsFragmentBinding((FrameLayout) rootView,
          calendarTimeRecordsDocumentsFragmentContainer,
          calendarTimeRecordsDocumentsListComponent);
    }
    // Example: if the list component is absent, id holds
    // R.id.calendar_time_records_documents_list_component, and getResourceName turns it into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
