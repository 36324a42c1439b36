/*
 * Holds direct references to the views of the full-name input layout, so callers reach each view
 * without searching for it again. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by ID, stops at the first one that is missing, and
 * otherwise hands every view to the private constructor. bind can also be called directly on a
 * view inflated elsewhere, as long as its root is a SafeNestedScrollView, and getRoot returns that
 * same root.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.SafeNestedScrollView;

public final class StatementDocumentsInputFullNameFragmentBinding implements ViewBinding {
  /**
   * The outer view of the layout; callers reach it through getRoot rather than as a public field.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  @NonNull
  public final SbisRoundButton myDocumentsStatementsInputFullNameFragmentApplyButton;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputFullNameFragmentLayout;

  /**
   * The name, patronymic and surname inputs below are three separate TextInputView fields, and
   * bind finds each one by its own ID.
   */
  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentName;

  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentPatronymic;

  @NonNull
  public final TextInputView myDocumentsStatementsInputFullNameFragmentSurname;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputFullNameFragmentTitle;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputFullNameFragmentTitleContainer;

  private StatementDocumentsInputFullNameFragmentBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SbisRoundButton myDocumentsStatementsInputFullNameFragmentApplyButton,
      @NonNull LinearLayout myDocumentsStatementsInputFullNameFragmentLayout,
      @NonNull TextInputView myDocumentsStatementsInputFullNameFragmentName,
      @NonNull TextInputView myDocumentsStatementsInputFullNameFragmentPatronymic,
      @NonNull TextInputView myDocumentsStatementsInputFullNameFragmentSurname,
      @NonNull SbisTextView myDocumentsStatementsInputFullNameFragmentTitle,
      @NonNull ConstraintLayout myDocumentsStatementsInputFullNameFragmentTitleContainer) {
    this.rootView = rootView;
    this.myDocumentsStatementsInputFullNameFragmentApplyButton = myDocumentsStatementsInputFullNameFragmentApplyButton;
    this.myDocumentsStatementsInputFullNameFragmentLayout = myDocumentsStatementsInputFullNameFragmentLayout;
    this.myDocumentsStatementsInputFullNameFragmentName = myDocumentsStatementsInputFullNameFragmentName;
    this.myDocumentsStatementsInputFullNameFragmentPatronymic = myDocumentsStatementsInputFullNameFragmentPatronymic;
    this.myDocumentsStatementsInputFullNameFragmentSurname = myDocumentsStatementsInputFullNameFragmentSurname;
    this.myDocumentsStatementsInputFullNameFragmentTitle = myDocumentsStatementsInputFullNameFragmentTitle;
    this.myDocumentsStatementsInputFullNameFragmentTitleContainer = myDocumentsStatementsInputFullNameFragmentTitleContainer;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDocumentsInputFullNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root have no ViewGroup to build layout
    // params from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDocumentsInputFullNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attaching is
    // always false here. Asked to attach, inflate would return the parent instead of the layout
    // root, so the view is added below and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.statement_documents_input_full_name_fragment, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDocumentsInputFullNameFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code, while id still holds the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both the name and surname inputs are absent, the message names
      // the name input's ID.
      id = R.id.my_documents_statements_input_full_name_fragment_apply_button;
      SbisRoundButton myDocumentsStatementsInputFullNameFragmentApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentApplyButton == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_full_name_fragment_layout;
      LinearLayout myDocumentsStatementsInputFullNameFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentLayout == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_full_name_fragment_name;
      TextInputView myDocumentsStatementsInputFullNameFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentName == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_full_name_fragment_patronymic;
      TextInputView myDocumentsStatementsInputFullNameFragmentPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentPatronymic == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_full_name_fragment_surname;
      TextInputView myDocumentsStatementsInputFullNameFragmentSurname = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentSurname == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_full_name_fragment_title;
      SbisTextView myDocumentsStatementsInputFullNameFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentTitle == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_full_name_fragment_title_container;
      ConstraintLayout myDocumentsStatementsInputFullNameFragmentTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputFullNameFragmentTitleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SafeNestedScrollView, even
      // after every child was found.
      return new StatementDocumentsInputFullNameFragmentBinding((SafeNestedScrollView) rootView,
          myDocumentsStatementsInputFullNameFragmentApplyButton,
          myDocumentsStatementsInputFullNameFragmentLayout, myDocumentsStatementsInputFullNameFragmentName,
          myDocumentsStatementsInputFullNameFragmentPatronymic,
          myDocumentsStatementsInputFullNameFragmentSurname, myDocumentsStatementsInputFullNameFragmentTitle,
          myDocumentsStatementsInputFullNameFragmentTitleContainer);
    }
    // getResourceName returns the full package:type/entry form, so the exception message pinpoints
    // the exact view ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
