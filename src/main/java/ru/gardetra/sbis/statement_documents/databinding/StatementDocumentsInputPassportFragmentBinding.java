/*
 * Holds references to the views of the passport input layout: address, series and code inputs, a
 * date input with its date-click FrameLayout, an apply button, a title and a container. The
 * inflate overloads inflate the layout and call bind. bind fetches eight children by ID, aborts
 * with the ID of the first one that is missing, and builds the binding through the private
 * constructor. The root does double duty: getRoot and myDocumentsStatementsInputPassportLayout
 * both refer to the same SafeNestedScrollView.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.MaskInputView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.SafeNestedScrollView;

public final class StatementDocumentsInputPassportFragmentBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot. It is the same object that is stored in
   * myDocumentsStatementsInputPassportLayout.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  @NonNull
  public final MultilineInputView myDocumentsStatementsInputPassportAddress;

  @NonNull
  public final SbisRoundButton myDocumentsStatementsInputPassportApplyButton;

  @NonNull
  public final MaskInputView myDocumentsStatementsInputPassportCode;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputPassportContainer;

  @NonNull
  public final DateInputView myDocumentsStatementsInputPassportDate;

  /**
   * A separate FrameLayout next to the date input, found by its own ID and required like every
   * other child.
   */
  @NonNull
  public final FrameLayout myDocumentsStatementsInputPassportDateClick;

  /**
   * Set from the root by a cast in bind rather than found by ID, so it can never be missing.
   */
  @NonNull
  public final SafeNestedScrollView myDocumentsStatementsInputPassportLayout;

  @NonNull
  public final MaskInputView myDocumentsStatementsInputPassportSeries;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputPassportTitle;

  private StatementDocumentsInputPassportFragmentBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull MultilineInputView myDocumentsStatementsInputPassportAddress,
      @NonNull SbisRoundButton myDocumentsStatementsInputPassportApplyButton,
      @NonNull MaskInputView myDocumentsStatementsInputPassportCode,
      @NonNull ConstraintLayout myDocumentsStatementsInputPassportContainer,
      @NonNull DateInputView myDocumentsStatementsInputPassportDate,
      @NonNull FrameLayout myDocumentsStatementsInputPassportDateClick,
      @NonNull SafeNestedScrollView myDocumentsStatementsInputPassportLayout,
      @NonNull MaskInputView myDocumentsStatementsInputPassportSeries,
      @NonNull SbisTextView myDocumentsStatementsInputPassportTitle) {
    this.rootView = rootView;
    this.myDocumentsStatementsInputPassportAddress = myDocumentsStatementsInputPassportAddress;
    this.myDocumentsStatementsInputPassportApplyButton = myDocumentsStatementsInputPassportApplyButton;
    this.myDocumentsStatementsInputPassportCode = myDocumentsStatementsInputPassportCode;
    this.myDocumentsStatementsInputPassportContainer = myDocumentsStatementsInputPassportContainer;
    this.myDocumentsStatementsInputPassportDate = myDocumentsStatementsInputPassportDate;
    this.myDocumentsStatementsInputPassportDateClick = myDocumentsStatementsInputPassportDateClick;
    this.myDocumentsStatementsInputPassportLayout = myDocumentsStatementsInputPassportLayout;
    this.myDocumentsStatementsInputPassportSeries = myDocumentsStatementsInputPassportSeries;
    this.myDocumentsStatementsInputPassportTitle = myDocumentsStatementsInputPassportTitle;
  }

  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDocumentsInputPassportFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's XML layout attributes produce no layout params and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDocumentsInputPassportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, because with true inflate would return the parent
    // instead of the layout root. The parent still supplies the type of layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.statement_documents_input_passport_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDocumentsInputPassportFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the exception code, and id is left holding the
    // ID that failed.
    missingId: {
      // Checks follow this fixed order, so only the earliest missing view is reported. For
      // example, if both the code and the title are absent, the message names the code's ID.
      id = R.id.my_documents_statements_input_passport_address;
      MultilineInputView myDocumentsStatementsInputPassportAddress = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportAddress == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_passport_apply_button;
      SbisRoundButton myDocumentsStatementsInputPassportApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportApplyButton == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_passport_code;
      MaskInputView myDocumentsStatementsInputPassportCode = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportCode == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_passport_container;
      ConstraintLayout myDocumentsStatementsInputPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportContainer == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_passport_date;
      DateInputView myDocumentsStatementsInputPassportDate = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportDate == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_passport_date_click;
      FrameLayout myDocumentsStatementsInputPassportDateClick = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportDateClick == null) {
        break missingId;
      }

      // The layout is the root itself, so it is taken by cast with no lookup or null check.
      // Because the cast sits between the lookups, a root of the wrong type throws
      // ClassCastException here, before the series and title are checked. For example, with a
      // wrong root and a missing series, ClassCastException is thrown instead of the missing-view
      // message.
      SafeNestedScrollView myDocumentsStatementsInputPassportLayout = (SafeNestedScrollView) rootView;

      id = R.id.my_documents_statements_input_passport_series;
      MaskInputView myDocumentsStatementsInputPassportSeries = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportSeries == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_passport_title;
      SbisTextView myDocumentsStatementsInputPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputPassportTitle == null) {
        break missingId;
      }

      // The same cast already succeeded above, so it cannot fail here.
      return new StatementDocumentsInputPassportFragmentBinding((SafeNestedScrollView) rootView,
          myDocumentsStatementsInputPassportAddress, myDocumentsStatementsInputPassportApplyButton,
          myDocumentsStatementsInputPassportCode, myDocumentsStatementsInputPassportContainer,
          myDocumentsStatementsInputPassportDate, myDocumentsStatementsInputPassportDateClick,
          myDocumentsStatementsInputPassportLayout, myDocumentsStatementsInputPassportSeries,
          myDocumentsStatementsInputPassportTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
