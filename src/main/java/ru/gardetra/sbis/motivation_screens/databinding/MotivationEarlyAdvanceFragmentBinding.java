/*
 * Gives callers the early-advance screen: a ConstraintLayout root that holds two buttons, a
 * description, a money input, a title, a check text, an inner ConstraintLayout and two Groups.
 * inflate inflates without attaching, adds the root to parent when asked, and delegates to bind.
 * bind looks up the nine views one at a time in a fixed order. The first lookup that returns null
 * ends the search and becomes a NullPointerException naming that id; otherwise all nine views and
 * the cast root go into the private constructor. Every field is final, so each binding belongs to
 * one inflated view tree.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_early_advance_fragment: its root and the views that the code reaches by id.
 */
public final class MotivationEarlyAdvanceFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton motivationEarlyAdvanceButtonCancel;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton motivationEarlyAdvanceButtonGetPayment;

  /**
   * If the layout changes a view's class, the assignment in bind fails with ClassCastException, so
   * each field type must match its view in the layout.
   */
  @NonNull
  public final android.widget.TextView motivationEarlyAdvanceCardDescription;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group motivationEarlyAdvanceGetMoneyGroup;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationEarlyAdvanceMoneyOnWayCheck;

  @NonNull
  public final androidx.constraintlayout.widget.Group motivationEarlyAdvanceMoneyOnWayGroup;

  /**
   * Money input view; this class only exposes it and sets no value on it.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.money.MoneyInputView motivationEarlyAdvanceMoneyView;

  /**
   * This is not rootView: findChildViewById skips the view it is called on, so this field is a
   * descendant with the id motivation_early_advance_root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout motivationEarlyAdvanceRoot;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationEarlyAdvanceTitle;

  /**
   * Takes views that are already resolved; only bind calls it, so no argument is null here.
   */
  private MotivationEarlyAdvanceFragmentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.buttons.SbisButton motivationEarlyAdvanceButtonCancel, @NonNull ru.gardetra.sbis.design.buttons.SbisButton motivationEarlyAdvanceButtonGetPayment, @NonNull android.widget.TextView motivationEarlyAdvanceCardDescription, @NonNull androidx.constraintlayout.widget.Group motivationEarlyAdvanceGetMoneyGroup, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationEarlyAdvanceMoneyOnWayCheck, @NonNull androidx.constraintlayout.widget.Group motivationEarlyAdvanceMoneyOnWayGroup, @NonNull ru.gardetra.sbis.design.view.input.money.MoneyInputView motivationEarlyAdvanceMoneyView, @NonNull androidx.constraintlayout.widget.ConstraintLayout motivationEarlyAdvanceRoot, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationEarlyAdvanceTitle) {
    this.rootView = rootView;
    this.motivationEarlyAdvanceButtonCancel = motivationEarlyAdvanceButtonCancel;
    this.motivationEarlyAdvanceButtonGetPayment = motivationEarlyAdvanceButtonGetPayment;
    this.motivationEarlyAdvanceCardDescription = motivationEarlyAdvanceCardDescription;
    this.motivationEarlyAdvanceGetMoneyGroup = motivationEarlyAdvanceGetMoneyGroup;
    this.motivationEarlyAdvanceMoneyOnWayCheck = motivationEarlyAdvanceMoneyOnWayCheck;
    this.motivationEarlyAdvanceMoneyOnWayGroup = motivationEarlyAdvanceMoneyOnWayGroup;
    this.motivationEarlyAdvanceMoneyView = motivationEarlyAdvanceMoneyView;
    this.motivationEarlyAdvanceRoot = motivationEarlyAdvanceRoot;
    this.motivationEarlyAdvanceTitle = motivationEarlyAdvanceTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationEarlyAdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflater cannot build layout parameters for the root
    // from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationEarlyAdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root rather than parent,
    // while the root still takes parent's layout parameters. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.motivation_early_advance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationEarlyAdvanceFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both the money view
      // and the title are absent, the money view id is checked first and is the one reported.
      id = R.id.motivation_early_advance_button_cancel;
      ru.gardetra.sbis.design.buttons.SbisButton motivationEarlyAdvanceButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceButtonCancel == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_button_get_payment;
      ru.gardetra.sbis.design.buttons.SbisButton motivationEarlyAdvanceButtonGetPayment = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceButtonGetPayment == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_card_description;
      android.widget.TextView motivationEarlyAdvanceCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceCardDescription == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_get_money_group;
      androidx.constraintlayout.widget.Group motivationEarlyAdvanceGetMoneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceGetMoneyGroup == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_money_on_way_check;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationEarlyAdvanceMoneyOnWayCheck = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceMoneyOnWayCheck == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_money_on_way_group;
      androidx.constraintlayout.widget.Group motivationEarlyAdvanceMoneyOnWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceMoneyOnWayGroup == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_money_view;
      ru.gardetra.sbis.design.view.input.money.MoneyInputView motivationEarlyAdvanceMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceMoneyView == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_root;
      androidx.constraintlayout.widget.ConstraintLayout motivationEarlyAdvanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceRoot == null) {
        break missingId;
      }

      id = R.id.motivation_early_advance_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationEarlyAdvanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationEarlyAdvanceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout; it runs only
      // after all nine lookups have succeeded.
      return new MotivationEarlyAdvanceFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationEarlyAdvanceButtonCancel, motivationEarlyAdvanceButtonGetPayment, motivationEarlyAdvanceCardDescription, motivationEarlyAdvanceGetMoneyGroup, motivationEarlyAdvanceMoneyOnWayCheck, motivationEarlyAdvanceMoneyOnWayGroup, motivationEarlyAdvanceMoneyView, motivationEarlyAdvanceRoot, motivationEarlyAdvanceTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
