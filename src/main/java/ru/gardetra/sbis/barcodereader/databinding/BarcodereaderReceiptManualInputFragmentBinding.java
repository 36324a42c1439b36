/*
 * Binds the barcodereader_receipt_manual_input_fragment layout: a LinearLayout root, a top
 * navigation view and five TextInputView fields for the receipt date, sum, fn, fd and fp. inflate
 * builds the tree and passes it to bind. bind resolves each required view by id in a fixed order
 * and returns a binding only when all six are found. The first missing view stops the search and
 * throws a NullPointerException whose message carries that view's resource name, so callers never
 * get a partly filled binding.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.barcodereader.R;

/**
 * View binding for barcodereader_receipt_manual_input_fragment.
 */
public final class BarcodereaderReceiptManualInputFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView receiptManualTopNavigationView;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputDate;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputSum;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFn;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFd;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFp;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private BarcodereaderReceiptManualInputFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView receiptManualTopNavigationView, @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputDate, @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputSum, @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFn, @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFd, @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFp) {
    this.rootView = rootView;
    this.receiptManualTopNavigationView = receiptManualTopNavigationView;
    this.receiptManualInputDate = receiptManualInputDate;
    this.receiptManualInputSum = receiptManualInputSum;
    this.receiptManualInputFn = receiptManualInputFn;
    this.receiptManualInputFd = receiptManualInputFd;
    this.receiptManualInputFp = receiptManualInputFp;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own LinearLayout rather than the parent.
    // The parent only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.barcodereader_receipt_manual_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderReceiptManualInputFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the view that was not found, for use in the error message.
    int id;
    missingId: {
      id = R.id.receipt_manual_top_navigation_view;
      ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView receiptManualTopNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualTopNavigationView == null) {
        break missingId;
      }

      // Lookups run one after another. For example, if receipt_manual_input_fn is absent, the date
      // and sum lookups succeed, the fn check breaks out, and the fd and fp ids are never tried.
      id = R.id.receipt_manual_input_date;
      ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputDate == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_sum;
      ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputSum = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputSum == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_fn;
      ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFn = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputFn == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_fd;
      ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFd = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputFd == null) {
        break missingId;
      }

      id = R.id.receipt_manual_input_fp;
      ru.gardetra.sbis.design.view.input.text.TextInputView receiptManualInputFp = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputFp == null) {
        break missingId;
      }

      return new BarcodereaderReceiptManualInputFragmentBinding((android.widget.LinearLayout) rootView, receiptManualTopNavigationView, receiptManualInputDate, receiptManualInputSum, receiptManualInputFn, receiptManualInputFd, receiptManualInputFp);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
