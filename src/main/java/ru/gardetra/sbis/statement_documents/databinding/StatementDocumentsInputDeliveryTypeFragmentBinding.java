/*
 * Binds the views of the layout statement_documents_input_delivery_type_fragment to typed, final
 * fields so callers can reach them without their own id lookups. Either inflate overload inflates
 * the layout and passes the new root to bind. bind finds each required child by id in a fixed
 * order and builds the object through the private constructor. If any lookup fails, bind throws
 * instead of returning a partly filled binding. The scroll-view root is stored twice: as rootView,
 * returned by getRoot, and as the public myDocumentsStatementsTaxChildInputNameFragmentLayout
 * field.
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
import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.SafeNestedScrollView;

/**
 * Holds only view references, all assigned once in the constructor. Instances can be created only
 * through bind, directly or through inflate, so every field refers to a view inside one inflated
 * tree.
 */
public final class StatementDocumentsInputDeliveryTypeFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is the same object as
   * myDocumentsStatementsTaxChildInputNameFragmentLayout, because bind passes one cast root for
   * both.
   */
  @NonNull
  private final SafeNestedScrollView rootView;

  /**
   * Public fields are final, so a caller cannot swap a view reference after binding, although the
   * views themselves stay mutable.
   */
  @NonNull
  public final SbisRoundButton myDocumentsStatementsInputDeliveryTypeApplyButton;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypeAttach;

  /**
   * The attach checkbox and the other checkbox fields are declared with the text view type, so
   * callers get only that type's API unless they cast.
   */
  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeAttachCheckbox;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeAttachText;

  /**
   * The container is looked up by its own id like any other child and is a distinct view from the
   * root scroll view.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypeContainer;

  /**
   * The email group: a row layout, its checkbox, a single-line text input and a label.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypeEmail;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeEmailCheckbox;

  @NonNull
  public final TextInputView myDocumentsStatementsInputDeliveryTypeEmailInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeEmailText;

  /**
   * The mail group has more views than the others: a container, a copies sub-container with a
   * hint, a number input and a unit label, a multiline address input and a label.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypeMail;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeMailCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypeMailContainer;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypeMailCopiesContainer;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeMailCopiesHint;

  /**
   * A number input for the mail copies count. The paper group has a matching one, so the two
   * counts come from separate widgets.
   */
  @NonNull
  public final NumberInputView myDocumentsStatementsInputDeliveryTypeMailCopiesInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeMailCopiesPcs;

  @NonNull
  public final MultilineInputView myDocumentsStatementsInputDeliveryTypeMailFullAddress;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeMailText;

  /**
   * The paper group mirrors the mail copies layout (container, hint, number input, unit label) but
   * has no address field.
   */
  @NonNull
  public final ConstraintLayout myDocumentsStatementsInputDeliveryTypePaper;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypePaperCheckbox;

  @NonNull
  public final LinearLayout myDocumentsStatementsInputDeliveryTypePaperContainer;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypePaperHint;

  @NonNull
  public final NumberInputView myDocumentsStatementsInputDeliveryTypePaperInput;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypePaperPcs;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypePaperText;

  @NonNull
  public final SbisTextView myDocumentsStatementsInputDeliveryTypeTitle;

  /**
   * The root view itself, not a child found by id. bind casts rootView and stores it here, so this
   * field always equals getRoot().
   */
  @NonNull
  public final SafeNestedScrollView myDocumentsStatementsTaxChildInputNameFragmentLayout;

  private StatementDocumentsInputDeliveryTypeFragmentBinding(@NonNull SafeNestedScrollView rootView,
      @NonNull SbisRoundButton myDocumentsStatementsInputDeliveryTypeApplyButton,
      @NonNull LinearLayout myDocumentsStatementsInputDeliveryTypeAttach,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeAttachCheckbox,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeAttachText,
      @NonNull ConstraintLayout myDocumentsStatementsInputDeliveryTypeContainer,
      @NonNull ConstraintLayout myDocumentsStatementsInputDeliveryTypeEmail,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeEmailCheckbox,
      @NonNull TextInputView myDocumentsStatementsInputDeliveryTypeEmailInput,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeEmailText,
      @NonNull ConstraintLayout myDocumentsStatementsInputDeliveryTypeMail,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeMailCheckbox,
      @NonNull LinearLayout myDocumentsStatementsInputDeliveryTypeMailContainer,
      @NonNull LinearLayout myDocumentsStatementsInputDeliveryTypeMailCopiesContainer,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeMailCopiesHint,
      @NonNull NumberInputView myDocumentsStatementsInputDeliveryTypeMailCopiesInput,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeMailCopiesPcs,
      @NonNull MultilineInputView myDocumentsStatementsInputDeliveryTypeMailFullAddress,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeMailText,
      @NonNull ConstraintLayout myDocumentsStatementsInputDeliveryTypePaper,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypePaperCheckbox,
      @NonNull LinearLayout myDocumentsStatementsInputDeliveryTypePaperContainer,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypePaperHint,
      @NonNull NumberInputView myDocumentsStatementsInputDeliveryTypePaperInput,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypePaperPcs,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypePaperText,
      @NonNull SbisTextView myDocumentsStatementsInputDeliveryTypeTitle,
      @NonNull SafeNestedScrollView myDocumentsStatementsTaxChildInputNameFragmentLayout) {
    this.rootView = rootView;
    this.myDocumentsStatementsInputDeliveryTypeApplyButton = myDocumentsStatementsInputDeliveryTypeApplyButton;
    this.myDocumentsStatementsInputDeliveryTypeAttach = myDocumentsStatementsInputDeliveryTypeAttach;
    this.myDocumentsStatementsInputDeliveryTypeAttachCheckbox = myDocumentsStatementsInputDeliveryTypeAttachCheckbox;
    this.myDocumentsStatementsInputDeliveryTypeAttachText = myDocumentsStatementsInputDeliveryTypeAttachText;
    this.myDocumentsStatementsInputDeliveryTypeContainer = myDocumentsStatementsInputDeliveryTypeContainer;
    this.myDocumentsStatementsInputDeliveryTypeEmail = myDocumentsStatementsInputDeliveryTypeEmail;
    this.myDocumentsStatementsInputDeliveryTypeEmailCheckbox = myDocumentsStatementsInputDeliveryTypeEmailCheckbox;
    this.myDocumentsStatementsInputDeliveryTypeEmailInput = myDocumentsStatementsInputDeliveryTypeEmailInput;
    this.myDocumentsStatementsInputDeliveryTypeEmailText = myDocumentsStatementsInputDeliveryTypeEmailText;
    this.myDocumentsStatementsInputDeliveryTypeMail = myDocumentsStatementsInputDeliveryTypeMail;
    this.myDocumentsStatementsInputDeliveryTypeMailCheckbox = myDocumentsStatementsInputDeliveryTypeMailCheckbox;
    this.myDocumentsStatementsInputDeliveryTypeMailContainer = myDocumentsStatementsInputDeliveryTypeMailContainer;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesContainer = myDocumentsStatementsInputDeliveryTypeMailCopiesContainer;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesHint = myDocumentsStatementsInputDeliveryTypeMailCopiesHint;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesInput = myDocumentsStatementsInputDeliveryTypeMailCopiesInput;
    this.myDocumentsStatementsInputDeliveryTypeMailCopiesPcs = myDocumentsStatementsInputDeliveryTypeMailCopiesPcs;
    this.myDocumentsStatementsInputDeliveryTypeMailFullAddress = myDocumentsStatementsInputDeliveryTypeMailFullAddress;
    this.myDocumentsStatementsInputDeliveryTypeMailText = myDocumentsStatementsInputDeliveryTypeMailText;
    this.myDocumentsStatementsInputDeliveryTypePaper = myDocumentsStatementsInputDeliveryTypePaper;
    this.myDocumentsStatementsInputDeliveryTypePaperCheckbox = myDocumentsStatementsInputDeliveryTypePaperCheckbox;
    this.myDocumentsStatementsInputDeliveryTypePaperContainer = myDocumentsStatementsInputDeliveryTypePaperContainer;
    this.myDocumentsStatementsInputDeliveryTypePaperHint = myDocumentsStatementsInputDeliveryTypePaperHint;
    this.myDocumentsStatementsInputDeliveryTypePaperInput = myDocumentsStatementsInputDeliveryTypePaperInput;
    this.myDocumentsStatementsInputDeliveryTypePaperPcs = myDocumentsStatementsInputDeliveryTypePaperPcs;
    this.myDocumentsStatementsInputDeliveryTypePaperText = myDocumentsStatementsInputDeliveryTypePaperText;
    this.myDocumentsStatementsInputDeliveryTypeTitle = myDocumentsStatementsInputDeliveryTypeTitle;
    // The last assignment stores the same object as the first one, rootView.
    this.myDocumentsStatementsTaxChildInputNameFragmentLayout = myDocumentsStatementsTaxChildInputNameFragmentLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the scroll-view type, so callers
   * can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public SafeNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater ignores the
   * layout_* attributes of the layout root, so the caller sets layout params when adding it.
   */
  @NonNull
  public static StatementDocumentsInputDeliveryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * With a null parent that call throws NullPointerException.
   */
  @NonNull
  public static StatementDocumentsInputDeliveryTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater while still giving it the parent. The parent then
    // supplies layout params for the root, and attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.statement_documents_input_delivery_type_fragment, parent, false);
    // Attaching before bind does not change any lookup, because bind searches only below the root
    // it is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 26 child lookups in field order and stops at the first one that finds nothing. One
   * missing view is enough to make the whole call throw; callers never get null fields.
   */
  @NonNull
  public static StatementDocumentsInputDeliveryTypeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently tried resource id. A break jumps past the return to the
    // throw, where that id names the missing view. For example, if email_input is absent, the
    // first seven lookups succeed, the eighth returns null, and the message ends with the resource
    // name of my_documents_statements_input_delivery_type_email_input.
    missingId: {
      id = R.id.my_documents_statements_input_delivery_type_apply_button;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast on assignment, so a view of the wrong class fails there with
      // ClassCastException rather than being reported as missing.
      SbisRoundButton myDocumentsStatementsInputDeliveryTypeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeApplyButton == null) {
        break missingId;
      }

      // Each block repeats one pattern: set id, look up, break on null. Adding a view means adding
      // a block here, a field, a constructor parameter and an argument, all in the same order.
      id = R.id.my_documents_statements_input_delivery_type_attach;
      LinearLayout myDocumentsStatementsInputDeliveryTypeAttach = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeAttach == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_attach_checkbox;
      SbisTextView myDocumentsStatementsInputDeliveryTypeAttachCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeAttachCheckbox == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_attach_text;
      SbisTextView myDocumentsStatementsInputDeliveryTypeAttachText = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeAttachText == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_container;
      ConstraintLayout myDocumentsStatementsInputDeliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeContainer == null) {
        break missingId;
      }

      // The email lookups start here. The same id must not appear twice in the layout below the
      // root, or findViewById returns whichever match it reaches first.
      id = R.id.my_documents_statements_input_delivery_type_email;
      ConstraintLayout myDocumentsStatementsInputDeliveryTypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeEmail == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_email_checkbox;
      SbisTextView myDocumentsStatementsInputDeliveryTypeEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_email_input;
      TextInputView myDocumentsStatementsInputDeliveryTypeEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeEmailInput == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_email_text;
      SbisTextView myDocumentsStatementsInputDeliveryTypeEmailText = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeEmailText == null) {
        break missingId;
      }

      // The mail lookups start here. Its inner views, such as the copies input, are found from the
      // root, not from the mail container.
      id = R.id.my_documents_statements_input_delivery_type_mail;
      ConstraintLayout myDocumentsStatementsInputDeliveryTypeMail = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMail == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_checkbox;
      SbisTextView myDocumentsStatementsInputDeliveryTypeMailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailCheckbox == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_container;
      LinearLayout myDocumentsStatementsInputDeliveryTypeMailContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailContainer == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_copies_container;
      LinearLayout myDocumentsStatementsInputDeliveryTypeMailCopiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailCopiesContainer == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_copies_hint;
      SbisTextView myDocumentsStatementsInputDeliveryTypeMailCopiesHint = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailCopiesHint == null) {
        break missingId;
      }

      // The declared type here must match the class in the layout. If the layout declared a plain
      // EditText, this assignment would throw ClassCastException.
      id = R.id.my_documents_statements_input_delivery_type_mail_copies_input;
      NumberInputView myDocumentsStatementsInputDeliveryTypeMailCopiesInput = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailCopiesInput == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_copies_pcs;
      SbisTextView myDocumentsStatementsInputDeliveryTypeMailCopiesPcs = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailCopiesPcs == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_full_address;
      MultilineInputView myDocumentsStatementsInputDeliveryTypeMailFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailFullAddress == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_mail_text;
      SbisTextView myDocumentsStatementsInputDeliveryTypeMailText = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeMailText == null) {
        break missingId;
      }

      // The paper lookups start here, after all mail views have been found.
      id = R.id.my_documents_statements_input_delivery_type_paper;
      ConstraintLayout myDocumentsStatementsInputDeliveryTypePaper = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaper == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_paper_checkbox;
      SbisTextView myDocumentsStatementsInputDeliveryTypePaperCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaperCheckbox == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_paper_container;
      LinearLayout myDocumentsStatementsInputDeliveryTypePaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaperContainer == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_paper_hint;
      SbisTextView myDocumentsStatementsInputDeliveryTypePaperHint = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaperHint == null) {
        break missingId;
      }

      // The paper copies input, checked with the same null test as the mail one.
      id = R.id.my_documents_statements_input_delivery_type_paper_input;
      NumberInputView myDocumentsStatementsInputDeliveryTypePaperInput = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaperInput == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_paper_pcs;
      SbisTextView myDocumentsStatementsInputDeliveryTypePaperPcs = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaperPcs == null) {
        break missingId;
      }

      id = R.id.my_documents_statements_input_delivery_type_paper_text;
      SbisTextView myDocumentsStatementsInputDeliveryTypePaperText = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypePaperText == null) {
        break missingId;
      }

      // The title is the last lookup. Once it passes, every child field is known to be non-null.
      id = R.id.my_documents_statements_input_delivery_type_title;
      SbisTextView myDocumentsStatementsInputDeliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsStatementsInputDeliveryTypeTitle == null) {
        break missingId;
      }

      // Not looked up by id. The root is cast directly, so a layout whose root is another view
      // class throws ClassCastException here, after all child lookups have succeeded.
      SafeNestedScrollView myDocumentsStatementsTaxChildInputNameFragmentLayout = (SafeNestedScrollView) rootView;

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share the text view type, so swapping two of them still compiles but binds the wrong
      // views.
      return new StatementDocumentsInputDeliveryTypeFragmentBinding((SafeNestedScrollView) rootView,
          myDocumentsStatementsInputDeliveryTypeApplyButton, myDocumentsStatementsInputDeliveryTypeAttach,
          myDocumentsStatementsInputDeliveryTypeAttachCheckbox, myDocumentsStatementsInputDeliveryTypeAttachText,
          myDocumentsStatementsInputDeliveryTypeContainer, myDocumentsStatementsInputDeliveryTypeEmail,
          myDocumentsStatementsInputDeliveryTypeEmailCheckbox, myDocumentsStatementsInputDeliveryTypeEmailInput,
          myDocumentsStatementsInputDeliveryTypeEmailText, myDocumentsStatementsInputDeliveryTypeMail,
          myDocumentsStatementsInputDeliveryTypeMailCheckbox, myDocumentsStatementsInputDeliveryTypeMailContainer,
          myDocumentsStatementsInputDeliveryTypeMailCopiesContainer,
          myDocumentsStatementsInputDeliveryTypeMailCopiesHint,
          myDocumentsStatementsInputDeliveryTypeMailCopiesInput,
          myDocumentsStatementsInputDeliveryTypeMailCopiesPcs,
          myDocumentsStatementsInputDeliveryTypeMailFullAddress,
          myDocumentsStatementsInputDeliveryTypeMailText, myDocumentsStatementsInputDeliveryTypePaper,
          myDocumentsStatementsInputDeliveryTypePaperCheckbox,
          myDocumentsStatementsInputDeliveryTypePaperContainer, myDocumentsStatementsInputDeliveryTypePaperHint,
          myDocumentsStatementsInputDeliveryTypePaperInput, myDocumentsStatementsInputDeliveryTypePaperPcs,
          myDocumentsStatementsInputDeliveryTypePaperText, myDocumentsStatementsInputDeliveryTypeTitle,
          myDocumentsStatementsTaxChildInputNameFragmentLayout);
    }
    // Reached only through a break. getResourceName turns the failing id into a
    // "package:type/entry" string, and it throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that no longer matches this binding fails at
    // bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
