/*
 * Wraps a layout whose root is itself the RecyclerView, so bind has no children to look up and
 * only checks for null and casts. getRoot and the public recycler field return the same view.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.statement_documents.R;

public final class StatementDocumentsSelectionFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public recycler field.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView myDocumentsStatementsSelectionFragmentRecyclerView;

  private StatementDocumentsSelectionFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myDocumentsStatementsSelectionFragmentRecyclerView) {
    this.rootView = rootView;
    this.myDocumentsStatementsSelectionFragmentRecyclerView = myDocumentsStatementsSelectionFragmentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDocumentsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDocumentsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind gets the RecyclerView root rather than the
    // parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.statement_documents_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDocumentsSelectionFragmentBinding bind(@NonNull View rootView) {
    // Without any child lookup, nothing else would catch a null root before the cast, so this
    // gives a null argument its own named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView myDocumentsStatementsSelectionFragmentRecyclerView = (RecyclerView) rootView;

    // The root is passed twice, so rootView and the recycler field refer to one object.
    return new StatementDocumentsSelectionFragmentBinding((RecyclerView) rootView,
        myDocumentsStatementsSelectionFragmentRecyclerView);
  }
}
