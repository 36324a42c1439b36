/*
 * Holds the views of the statement_documents_activity layout, whose root FrameLayout is also the
 * fragment container. inflate builds the layout and hands its root to bind, which wraps it without
 * any lookup by id.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.statement_documents.R;

public final class StatementDocumentsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myDocumentsStatementsActivityFragmentContainer;

  private StatementDocumentsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout myDocumentsStatementsActivityFragmentContainer) {
    this.rootView = rootView;
    this.myDocumentsStatementsActivityFragmentContainer = myDocumentsStatementsActivityFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards, so bind always receives the
    // layout's own root; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.statement_documents_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDocumentsActivityBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, since Java callers can still pass null, and fails
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so getRoot and the public field refer to the same view,
    // and a root that is not a FrameLayout fails this cast.
    FrameLayout myDocumentsStatementsActivityFragmentContainer = (FrameLayout) rootView;

    return new StatementDocumentsActivityBinding((FrameLayout) rootView,
        myDocumentsStatementsActivityFragmentContainer);
  }
}
