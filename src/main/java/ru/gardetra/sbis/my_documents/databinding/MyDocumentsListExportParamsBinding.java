/*
 * Binds the views of the my_documents_list_export_params layout to typed fields. inflate() creates
 * the view tree and passes it to bind(), which looks up ten children by ID under a
 * ConstraintLayout root in a fixed order, from the accept button through to the title. The binding
 * is built only when all ten exist; the first absent one ends the lookup and its resource name is
 * reported in a NullPointerException. Several fields are typed as plain View, so callers get no
 * widget-specific methods for them without a cast.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.my_documents.R;

public final class MyDocumentsListExportParamsBinding implements ViewBinding {
  /**
   * Returned by getRoot(), whose return type is narrowed to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton myDocumentsListExportParamsAccept;

  /**
   * Declared as View, so whatever widget the layout defines under this ID is reachable here only
   * as a View.
   */
  @NonNull
  public final View myDocumentsListExportParamsAll;

  @NonNull
  public final View myDocumentsListExportParamsAllMark;

  @NonNull
  public final View myDocumentsListExportParamsAllSeparator;

  /**
   * A ConstraintLayout Barrier is a helper rather than visible content, yet it is still required:
   * a layout without it makes bind() throw.
   */
  @NonNull
  public final Barrier myDocumentsListExportParamsHeaderBarrier;

  @NonNull
  public final View myDocumentsListExportParamsHeaderSeparator;

  @NonNull
  public final View myDocumentsListExportParamsPeriod;

  @NonNull
  public final View myDocumentsListExportParamsPeriodMark;

  /**
   * Typed SbisTextView, so the layout must declare that class under this ID, or the assignment
   * from the lookup fails with a ClassCastException.
   */
  @NonNull
  public final SbisTextView myDocumentsListExportParamsPickedPeriod;

  @NonNull
  public final SbisTextView myDocumentsListExportParamsTitle;

  private MyDocumentsListExportParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton myDocumentsListExportParamsAccept,
      @NonNull View myDocumentsListExportParamsAll, @NonNull View myDocumentsListExportParamsAllMark,
      @NonNull View myDocumentsListExportParamsAllSeparator,
      @NonNull Barrier myDocumentsListExportParamsHeaderBarrier,
      @NonNull View myDocumentsListExportParamsHeaderSeparator,
      @NonNull View myDocumentsListExportParamsPeriod,
      @NonNull View myDocumentsListExportParamsPeriodMark,
      @NonNull SbisTextView myDocumentsListExportParamsPickedPeriod,
      @NonNull SbisTextView myDocumentsListExportParamsTitle) {
    this.rootView = rootView;
    this.myDocumentsListExportParamsAccept = myDocumentsListExportParamsAccept;
    this.myDocumentsListExportParamsAll = myDocumentsListExportParamsAll;
    this.myDocumentsListExportParamsAllMark = myDocumentsListExportParamsAllMark;
    this.myDocumentsListExportParamsAllSeparator = myDocumentsListExportParamsAllSeparator;
    this.myDocumentsListExportParamsHeaderBarrier = myDocumentsListExportParamsHeaderBarrier;
    this.myDocumentsListExportParamsHeaderSeparator = myDocumentsListExportParamsHeaderSeparator;
    this.myDocumentsListExportParamsPeriod = myDocumentsListExportParamsPeriod;
    this.myDocumentsListExportParamsPeriodMark = myDocumentsListExportParamsPeriodMark;
    this.myDocumentsListExportParamsPickedPeriod = myDocumentsListExportParamsPickedPeriod;
    this.myDocumentsListExportParamsTitle = myDocumentsListExportParamsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned on its own.
   */
  @NonNull
  public static MyDocumentsListExportParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, then calls addView itself when attachToParent
   * is true. In that case parent must be non-null, otherwise a NullPointerException is thrown.
   */
  @NonNull
  public static MyDocumentsListExportParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_documents_list_export_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentsListExportParamsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    // The order of lookups decides which ID is reported. If both the accept button and the title
    // were missing, only the accept button's name would appear, because its check runs first and
    // breaks out.
    missingId: {
      id = R.id.my_documents_list_export_params_accept;
      SbisRoundButton myDocumentsListExportParamsAccept = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsAccept == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_all;
      View myDocumentsListExportParamsAll = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsAll == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_all_mark;
      View myDocumentsListExportParamsAllMark = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsAllMark == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_all_separator;
      View myDocumentsListExportParamsAllSeparator = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsAllSeparator == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_header_barrier;
      Barrier myDocumentsListExportParamsHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_header_separator;
      View myDocumentsListExportParamsHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_period;
      View myDocumentsListExportParamsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsPeriod == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_period_mark;
      View myDocumentsListExportParamsPeriodMark = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsPeriodMark == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_picked_period;
      SbisTextView myDocumentsListExportParamsPickedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsPickedPeriod == null) {
        break missingId;
      }

      id = R.id.my_documents_list_export_params_title;
      SbisTextView myDocumentsListExportParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsListExportParamsTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, so a root of the wrong type
      // shows up as a ClassCastException rather than the missing-view message.
      return new MyDocumentsListExportParamsBinding((ConstraintLayout) rootView,
          myDocumentsListExportParamsAccept, myDocumentsListExportParamsAll,
          myDocumentsListExportParamsAllMark, myDocumentsListExportParamsAllSeparator,
          myDocumentsListExportParamsHeaderBarrier, myDocumentsListExportParamsHeaderSeparator,
          myDocumentsListExportParamsPeriod, myDocumentsListExportParamsPeriodMark,
          myDocumentsListExportParamsPickedPeriod, myDocumentsListExportParamsTitle);
    }
    // id holds the ID whose lookup failed, because each step assigns it just before searching.
    // getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
