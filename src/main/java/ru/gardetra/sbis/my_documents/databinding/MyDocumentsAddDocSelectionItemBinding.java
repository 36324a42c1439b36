/*
 * Binds the views of the my_documents_add_doc_selection_item layout to typed fields. inflate()
 * builds the view tree and hands it to bind(), which treats the root itself as the item container.
 * bind() then looks up the breadcrumbs, arrow, icon and title children by ID. A binding is
 * returned only when all four children exist; otherwise the first missing one is named in a
 * NullPointerException.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.my_documents.R;

public final class MyDocumentsAddDocSelectionItemBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object is also published as myDocumentsAddDocItemContainer, so both
   * references point to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myDocumentsAddDocItemContainer;

  /**
   * A plain TextView, unlike the other three text children, which are SbisTextView; the lookup is
   * typed to match.
   */
  @NonNull
  public final TextView myDocumentsAddDocSelectionBreadcrumbs;

  @NonNull
  public final SbisTextView myDocumentsAddDocSelectionItemArrowRight;

  @NonNull
  public final SbisTextView myDocumentsAddDocSelectionItemIcon;

  @NonNull
  public final SbisTextView myDocumentsAddDocSelectionItemTitle;

  private MyDocumentsAddDocSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myDocumentsAddDocItemContainer,
      @NonNull TextView myDocumentsAddDocSelectionBreadcrumbs,
      @NonNull SbisTextView myDocumentsAddDocSelectionItemArrowRight,
      @NonNull SbisTextView myDocumentsAddDocSelectionItemIcon,
      @NonNull SbisTextView myDocumentsAddDocSelectionItemTitle) {
    this.rootView = rootView;
    this.myDocumentsAddDocItemContainer = myDocumentsAddDocItemContainer;
    this.myDocumentsAddDocSelectionBreadcrumbs = myDocumentsAddDocSelectionBreadcrumbs;
    this.myDocumentsAddDocSelectionItemArrowRight = myDocumentsAddDocSelectionItemArrowRight;
    this.myDocumentsAddDocSelectionItemIcon = myDocumentsAddDocSelectionItemIcon;
    this.myDocumentsAddDocSelectionItemTitle = myDocumentsAddDocSelectionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root carries no layout parameters from
   * a container.
   */
  @NonNull
  public static MyDocumentsAddDocSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs layout parameters during inflation. Attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MyDocumentsAddDocSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_documents_add_doc_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentsAddDocSelectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // The container is the root view, taken by cast rather than by lookup, so it cannot be
      // missing. A root of another type throws a ClassCastException before any child is checked.
      ConstraintLayout myDocumentsAddDocItemContainer = (ConstraintLayout) rootView;

      id = R.id.my_documents_add_doc_selection_breadcrumbs;
      TextView myDocumentsAddDocSelectionBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsAddDocSelectionBreadcrumbs == null) {
        break missingId;
      }

      id = R.id.my_documents_add_doc_selection_item_arrow_right;
      SbisTextView myDocumentsAddDocSelectionItemArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsAddDocSelectionItemArrowRight == null) {
        break missingId;
      }

      id = R.id.my_documents_add_doc_selection_item_icon;
      SbisTextView myDocumentsAddDocSelectionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsAddDocSelectionItemIcon == null) {
        break missingId;
      }

      id = R.id.my_documents_add_doc_selection_item_title;
      SbisTextView myDocumentsAddDocSelectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsAddDocSelectionItemTitle == null) {
        break missingId;
      }

      return new MyDocumentsAddDocSelectionItemBinding((ConstraintLayout) rootView,
          myDocumentsAddDocItemContainer, myDocumentsAddDocSelectionBreadcrumbs,
          myDocumentsAddDocSelectionItemArrowRight, myDocumentsAddDocSelectionItemIcon,
          myDocumentsAddDocSelectionItemTitle);
    }
    // Reached only through a break, when id still holds the last ID tried, which is the missing
    // one. For example, a missing icon yields the resource name for
    // my_documents_add_doc_selection_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
