/*
 * Wraps the inflated main document layout, a LinearLayout, and exposes its text views and two
 * nested bindings. One nested binding covers the employee list and the other the period and
 * duration block. inflate builds the view tree and hands it to bind. bind finds each required
 * child by id in a fixed order and constructs the binding only when every child is present. The
 * employee list is bound through DurvDocumentItemEmployeesRvBinding.bind, so that part goes
 * through data binding while the rest uses plain view lookups.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.durv_document.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton;
import ru.gardetra.sbis.richtext.view.RichTextView;

/**
 * Макет содержит основную информацию документа.
 */
public final class DurvDocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Свой комментарий для всех сотрудников
   */
  @NonNull
  public final ExpandableTextViewWithSpannedButton documentEmployeeSelfComment;

  /**
   * Вид оплаты для всех сотрудников в документе
   */
  @NonNull
  public final SbisTextView documentPaymentScheme;

  /**
   * Причина для отсутствия сотрудников (для общей информации документа)
   */
  @NonNull
  public final RichTextView documentReason;

  /**
   * Вид отсутствия
   */
  @NonNull
  public final SbisTextView documentSubtype;

  @NonNull
  public final SbisTextView documentTotalSum;

  /**
   * Подмакет с информацией по сотрудникам.
   */
  @NonNull
  public final DurvDocumentItemEmployeesRvBinding durvDocumentEmployeesList;

  /**
   * Подмакет с информацией по времени документа.
   */
  @NonNull
  public final DurvDocumentItemPeriodDurationBinding durvDocumentPeriodDuration;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null there.
   */
  private DurvDocumentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextViewWithSpannedButton documentEmployeeSelfComment,
      @NonNull SbisTextView documentPaymentScheme, @NonNull RichTextView documentReason,
      @NonNull SbisTextView documentSubtype, @NonNull SbisTextView documentTotalSum,
      @NonNull DurvDocumentItemEmployeesRvBinding durvDocumentEmployeesList,
      @NonNull DurvDocumentItemPeriodDurationBinding durvDocumentPeriodDuration) {
    this.rootView = rootView;
    this.documentEmployeeSelfComment = documentEmployeeSelfComment;
    this.documentPaymentScheme = documentPaymentScheme;
    this.documentReason = documentReason;
    this.documentSubtype = documentSubtype;
    this.documentTotalSum = documentTotalSum;
    this.durvDocumentEmployeesList = durvDocumentEmployeesList;
    this.durvDocumentPeriodDuration = durvDocumentPeriodDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurvDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurvDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters during inflation;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.durv_document_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. The root must be a LinearLayout, or
   * the final cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DurvDocumentItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.document_employee_self_comment;
      // findChildViewById searches the root's descendants, so the root itself never matches any of
      // these ids.
      ExpandableTextViewWithSpannedButton documentEmployeeSelfComment = ViewBindings.findChildViewById(rootView, id);
      if (documentEmployeeSelfComment == null) {
        break missingId;
      }

      id = R.id.document_payment_scheme;
      SbisTextView documentPaymentScheme = ViewBindings.findChildViewById(rootView, id);
      if (documentPaymentScheme == null) {
        break missingId;
      }

      id = R.id.document_reason;
      RichTextView documentReason = ViewBindings.findChildViewById(rootView, id);
      if (documentReason == null) {
        break missingId;
      }

      id = R.id.document_subtype;
      SbisTextView documentSubtype = ViewBindings.findChildViewById(rootView, id);
      if (documentSubtype == null) {
        break missingId;
      }

      id = R.id.document_total_sum;
      SbisTextView documentTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (documentTotalSum == null) {
        break missingId;
      }

      id = R.id.durv_document_employees_list;
      View durvDocumentEmployeesList = ViewBindings.findChildViewById(rootView, id);
      if (durvDocumentEmployeesList == null) {
        break missingId;
      }
      // The nested binding is built from the found child before the next lookup, so any failure
      // inside it surfaces before the period block is checked.
      DurvDocumentItemEmployeesRvBinding binding_durvDocumentEmployeesList = DurvDocumentItemEmployeesRvBinding.bind(durvDocumentEmployeesList);

      id = R.id.durv_document_period_duration;
      View durvDocumentPeriodDuration = ViewBindings.findChildViewById(rootView, id);
      if (durvDocumentPeriodDuration == null) {
        break missingId;
      }
      DurvDocumentItemPeriodDurationBinding binding_durvDocumentPeriodDuration = DurvDocumentItemPeriodDurationBinding.bind(durvDocumentPeriodDuration);

      return new DurvDocumentItemBinding((LinearLayout) rootView, documentEmployeeSelfComment,
          documentPaymentScheme, documentReason, documentSubtype, documentTotalSum,
          binding_durvDocumentEmployeesList, binding_durvDocumentPeriodDuration);
    }
    // Example: if document_reason is absent, id still holds R.id.document_reason when the break
    // happens. getResourceName turns it into the full resource name that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
