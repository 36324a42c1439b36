/*
 * Binds a TextAndDateInputCell to the text-and-date layout in both directions, driven by five
 * dirty bits. Bits 0x1 (validation status), 0x2 (read-only flag) and 0x4 (date) track observable
 * fields registered in executeBindings; 0x8 marks a new view model and 0x10 a full invalidation.
 * When a watched field notifies, onFieldChange sets its bit and the base class schedules
 * executeBindings. That pass snapshots the bits and refreshes only the view properties whose mask
 * matches. Text entered in the DateInputView travels back through an inverse listener into the
 * model's date field.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsStatementsCellTextWithDateBindingImpl extends MyDocumentsStatementsCellTextWithDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The date container carries no bound expression, so it is found by its id rather than by a
    // binding tag; 4 is its slot in the bindings array.
    sViewsWithIds.put(R.id.my_documents_statements_cell_text_with_date_date_container, 4);
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener myDocumentsStatementsCellTextWithDateDatevalueAttrChanged = new InverseBindingListener() {
    // Copies the DateInputView's current value into viewModel.date, writing nothing when the model
    // or its date field is null. The value is cast to String, so a CharSequence of another type
    // would fail here. If the field then notifies, onFieldChange sets bit 0x4 and the next pass
    // hands the value to TwoWayInputViewBindings.setValue.
    @Override
    public void onChange() {
      // Inverse of viewModel.date.value
      java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTextWithDateDate.getValue();
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell viewModel = mViewModel;
      // viewModel.date != null
      boolean viewModelDateJavaLangObjectNull = false;
      // viewModel.date
      androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelDate = viewModel.getDate();

        viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
        if (viewModelDateJavaLangObjectNull) {




          viewModelDate.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = -1L;

  public MyDocumentsStatementsCellTextWithDateBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover root layout (0), label (1), date input (2), click frame (3) and the
    // id-mapped container (4), matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MyDocumentsStatementsCellTextWithDateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the number of watched observable fields, local ids 0, 1 and 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // The container is absent here because it was found by id, so it has no mapping tag to clear.
    this.myDocumentsStatementsCellTextWithDateDate.setTag(null);
    this.myDocumentsStatementsCellTextWithDateDateClick.setTag(null);
    this.myDocumentsStatementsCellTextWithDateLayout.setTag(null);
    this.myDocumentsStatementsCellTextWithDateText.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 0x10 alone, the only bit that installs the
    // two-way date listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than viewModel; a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls under every per-field mask but not the listener's 0x10. A new model
      // therefore refreshes validation, read-only state, date, label, paddings and click action,
      // but leaves the listener untouched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls in executeBindings; an unknown id returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case 1 :
        return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDateValidationStatus(
      androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus,
      int fieldId) {
    // Only a BR._all notification, the id for a whole-field change, marks the bit; other property
    // ids return false. Returning true lets the base class schedule a rebind. The two handlers
    // below follow the same rule for bits 0x2 and 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadOnly(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings textAndDateInputCellConfigPaddings = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
    java.lang.String viewModelDateValue = null;
    ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusValue = null;
    ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
    boolean viewModelReadOnlyValueUnboxed = false;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell viewModel = mViewModel;
    java.lang.String textAndDateInputCellConfigText = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell.Config textAndDateInputCellConfig = null;

    // 0x1f is every bit; when nothing is dirty, no model value is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10, 0x8 and 0x1: a full invalidation, a new model or a validation-status change.
      // updateRegistration moves the watch to the current field and drops it when the field is
      // null.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.dateValidationStatus
          viewModelDateValidationStatus = viewModel.getDateValidationStatus();
        }
        updateRegistration(0, viewModelDateValidationStatus);


        if (viewModelDateValidationStatus != null) {
          // read viewModel.dateValidationStatus.get()
          viewModelDateValidationStatusValue = viewModelDateValidationStatus.get();
        }
      }
      // 0x18 has no field bit because config and onDateClick are plain properties, refreshed only
      // on a new model or a full invalidation.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.config
          textAndDateInputCellConfig = viewModel.getConfig();
          // read viewModel.onDateClick
          viewModelOnDateClick = viewModel.getOnDateClick();
        }


        if (textAndDateInputCellConfig != null) {
          // read viewModel.config.text
          textAndDateInputCellConfigText = textAndDateInputCellConfig.getText();
          // read viewModel.config.paddings
          textAndDateInputCellConfigPaddings = textAndDateInputCellConfig.getPaddings();
        }
      }
      // 0x1a adds the read-only bit 0x2; safeUnbox turns a null Boolean into false, so a null
      // model, field or value passes false to setReadOnly.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.readOnly
          viewModelReadOnly = viewModel.getReadOnly();
        }
        updateRegistration(1, viewModelReadOnly);


        if (viewModelReadOnly != null) {
          // read viewModel.readOnly.get()
          viewModelReadOnlyValueUnboxed = ViewDataBinding.safeUnbox(viewModelReadOnly.get());
        }
      }
      // 0x1c adds the date bit 0x4; a null model or field leaves viewModelDateValue null for the
      // input.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.date
          viewModelDate = viewModel.getDate();
        }
        updateRegistration(2, viewModelDate);


        if (viewModelDate != null) {
          // read viewModel.date.value
          viewModelDateValue = viewModelDate.get();
        }
      }
    }
    // Each view update reuses its read mask. For example, a readOnly notification sets only 0x2
    // and runs setReadOnly alone, while setViewModel's 0x8 matches every group except 0x10.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.myDocumentsStatementsCellTextWithDateDate.setReadOnly(viewModelReadOnlyValueUnboxed);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.myDocumentsStatementsCellTextWithDateDate.setValidationStatus(viewModelDateValidationStatusValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTextWithDateDate, viewModelDateValue);
    }
    // Only a full invalidation sets 0x10, so the listener is installed after construction and on
    // each invalidateAll, never on model changes.
    if ((dirtyFlags & 0x10L) != 0) {

      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTextWithDateDate, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellTextWithDateDatevalueAttrChanged);
    }
    // With a null model or config, the click action, paddings and label text all receive null.
    if ((dirtyFlags & 0x18L) != 0) {

      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTextWithDateDateClick, viewModelOnDateClick);
      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTextWithDateLayout, textAndDateInputCellConfigPaddings);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellTextWithDateText, textAndDateInputCellConfigText);
    }
  }
}
