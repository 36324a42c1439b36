/*
 * Binds three child views of a layout to typed fields so callers reach them without repeated
 * lookups: an editable description field, a rich-text description view with links, and a scroll
 * container. inflate adds the layout's views into a parent and hands that parent to bind. bind
 * finds each child by id and builds the binding only when all three exist. getRoot returns
 * whatever view was passed to bind, which after inflate is the parent itself.
 */
package ru.gardetra.sbis.calendar.eventcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.R;
import ru.gardetra.sbis.calendar.eventcards.ui.CustomRichTextView;
import ru.gardetra.sbis.calendar.eventcards.ui.CustomScrollView;
import ru.gardetra.sbis.design.text_span.SbisEditText;

public final class CalendarSimpleEventEditTextWithLinksBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate, this is the caller's
   * parent rather than a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisEditText description;

  @NonNull
  public final CustomRichTextView descriptionWithLink;

  @NonNull
  public final CustomScrollView scroll;

  private CalendarSimpleEventEditTextWithLinksBinding(@NonNull View rootView,
      @NonNull SbisEditText description, @NonNull CustomRichTextView descriptionWithLink,
      @NonNull CustomScrollView scroll) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionWithLink = descriptionWithLink;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventEditTextWithLinksBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block replaces nested ifs. Each lookup stores its id before searching, so a
    // break leaves id naming exactly the child that was absent. For example, if description exists
    // but description_with_link does not, id still holds R.id.description_with_link when control
    // leaves the block.
    missingId: {
      id = R.id.description;
      SbisEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_with_link;
      CustomRichTextView descriptionWithLink = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWithLink == null) {
        break missingId;
      }

      id = R.id.scroll;
      CustomScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new CalendarSimpleEventEditTextWithLinksBinding(rootView, description,
          descriptionWithLink, scroll);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarSimpleEventEditTextWithLinksBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated, because parent is the view that bind
    // later searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and does not hand back a separate
    // root to bind. The children are therefore looked up inside parent.
    inflater.inflate(R.layout.calendar_simple_event_edit_text_with_links, parent);
    return bind(parent);
  }
}
