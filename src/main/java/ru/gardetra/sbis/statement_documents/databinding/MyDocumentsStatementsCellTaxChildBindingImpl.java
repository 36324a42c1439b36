/*
 * Keeps the tax-child cell views in sync with a TaxChildCell by tracking one dirty bit per
 * observable field. Ten observable fields of the cell each own one bit and one registration slot;
 * bit 10 marks a new cell and bit 11 marks a full first bind. Field callbacks and setViewModel
 * only set bits and request a rebind. executeBindings then snapshots and clears the bits, re-reads
 * just the dirty values, re-registers the observed fields, and pushes the values into the views.
 * The name input is two-way: its listener writes the view's text back into the cell's fio field.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.theme.res.SbisDimen;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxChildCell;
import ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt;

public class MyDocumentsStatementsCellTaxChildBindingImpl extends MyDocumentsStatementsCellTaxChildBinding {

  /**
   * Both tables stay null because the layout has no included layouts and no id-only views, so
   * mapBindings returns only the seven tagged views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Inverse Binding Event Handlers
  private InverseBindingListener myDocumentsStatementsCellTaxChildFiovalueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.fio.value
      java.lang.CharSequence value = myDocumentsStatementsCellTaxChildFio.getValue();
      // localize variables for thread safety
      ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxChildCell viewModel = mViewModel;
      androidx.databinding.ObservableField<java.lang.String> viewModelFio = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // With no cell bound, or a cell without a fio field, the typed text is dropped rather than
      // stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelFio = viewModel.getFio();

        boolean viewModelFioJavaLangObjectNull = false;

        viewModelFioJavaLangObjectNull = (viewModelFio) != (null);
        if (viewModelFioJavaLangObjectNull) {

          viewModelFio.set(((java.lang.String) (value)));
        }
      }
    }
  };

  /**
   * Local field ids 0 to 9 match the slots passed to updateRegistration and the dirty bits, so
   * field n sets bit 1 << n; for example, id 8 sets 0x100.
   */
  static final int ANDROID_OBSERVABLE_FIELD_0 = 0;
  static final int ANDROID_OBSERVABLE_FIELD_1 = 1;
  static final int ANDROID_OBSERVABLE_FIELD_2 = 2;
  static final int ANDROID_OBSERVABLE_FIELD_3 = 3;
  static final int ANDROID_OBSERVABLE_FIELD_4 = 4;
  static final int ANDROID_OBSERVABLE_FIELD_5 = 5;
  static final int ANDROID_OBSERVABLE_FIELD_6 = 6;
  static final int ANDROID_OBSERVABLE_FIELD_7 = 7;
  static final int ANDROID_OBSERVABLE_FIELD_8 = 8;
  static final int ANDROID_OBSERVABLE_FIELD_9 = 9;

  public MyDocumentsStatementsCellTaxChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the number of tagged views, and mapBindings returns them in an array indexed by
    // tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MyDocumentsStatementsCellTaxChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 10 reserves one registration slot per observed field. The binding array indexes are: 0
    // the root layout, 1 the name input, 2 its click overlay, 3 the date input, 4 its click
    // overlay, 5 the position selector and 6 the comment text.
    super(bindingComponent, root, 10
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
        , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[5]
        );
    // Clears the binding tags the layout placed on each view, then tags the root with this binding
    // so a later bind call on the same root finds it.
    this.myDocumentsStatementsCellTaxChildComment.setTag(null);
    this.myDocumentsStatementsCellTaxChildDate.setTag(null);
    this.myDocumentsStatementsCellTaxChildDateClick.setTag(null);
    this.myDocumentsStatementsCellTaxChildFio.setTag(null);
    this.myDocumentsStatementsCellTaxChildFioClick.setTag(null);
    this.myDocumentsStatementsCellTaxChildLayout.setTag(null);
    this.myDocumentsStatementsCellTaxChildOrder.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, because every view is still empty at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops other pending bits, which is harmless. Bit 11 alone
      // selects installing the name listener, and every other read and apply mask (0xc01 to 0xe00)
      // contains 0x800, so one pass refreshes all views.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a lone field change, counts as a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false, so the caller can see
    // that nothing was bound.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxChildCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxChildCell ViewModel) {
    // The cell is stored before bit 10 (0x400) is set and the rebind is requested, so the next
    // pass reads the new cell. Every field mask contains 0x400, so all values are re-read and
    // re-registered. The name listener (0x800 only) is not installed again.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells ViewDataBinding that a bit was set, and it then requests a rebind. An
    // unknown id returns false and changes nothing.
    switch (localFieldId) {
      case ANDROID_OBSERVABLE_FIELD_0 :
        return onChangeViewModelIsCommentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_1 :
        return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_2 :
        return onChangeViewModelFio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_3 :
        return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_4 :
        return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_5 :
        return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_6 :
        return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_7 :
        return onChangeViewModelPositionValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_8 :
        return onChangeViewModelCommentMargin((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen>) object, fieldId);
      case ANDROID_OBSERVABLE_FIELD_9 :
        return onChangeViewModelFioValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsCommentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCommentVisible, int fieldId) {
    // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any other
    // field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFio(androidx.databinding.ObservableField<java.lang.String> ViewModelFio, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPositionValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelPositionValidationStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommentMargin(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> ViewModelCommentMargin, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFioValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelFioValidationStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while the views are
    // being updated therefore sets a new bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaxChildCell viewModel = mViewModel;
    ObservableField<Boolean> viewModelIsCommentVisible = null;
    Boolean viewModelIsCommentVisibleGet = null;
    boolean viewModelIsCommentVisibleGetUnboxed = false;
    ObservableField<String> viewModelPosition = null;
    String viewModelPositionGet = null;
    Function0<Unit> viewModelOnDateClick = null;
    TaxChildCell.Config viewModelConfig = null;
    Function0<Unit> viewModelOnNameClick = null;
    Function0<Unit> viewModelOnSelectClick = null;
    int viewModelConfigBirthdayTitle = 0;
    int viewModelConfigPositionTitle = 0;
    Paddings viewModelConfigPaddings = null;
    int viewModelConfigFioTitle = 0;
    ObservableField<String> viewModelFio = null;
    String viewModelFioGet = null;
    ObservableField<ValidationStatus> viewModelDateValidationStatus = null;
    ValidationStatus viewModelDateValidationStatusGet = null;
    ObservableField<Boolean> viewModelReadOnly = null;
    Boolean viewModelReadOnlyGet = null;
    boolean viewModelReadOnlyGetUnboxed = false;
    ObservableField<String> viewModelComment = null;
    String viewModelCommentGet = null;
    ObservableField<String> viewModelDate = null;
    String viewModelDateGet = null;
    ObservableField<ValidationStatus> viewModelPositionValidationStatus = null;
    ValidationStatus viewModelPositionValidationStatusGet = null;
    ObservableField<SbisDimen> viewModelCommentMargin = null;
    SbisDimen viewModelCommentMarginGet = null;
    ObservableField<ValidationStatus> viewModelFioValidationStatus = null;
    ValidationStatus viewModelFioValidationStatusGet = null;

    // 0xfff covers all twelve bits, so the read phase is skipped entirely when nothing is dirty.
    if ((dirtyFlags & 0xfffL) != 0) {
      // Each field is read under its own bit or 0xc00. For example, a change to isCommentVisible
      // leaves 0x1: 0x1 & 0xc01 is nonzero, so this block runs, while 0x1 & 0xc02 is 0, so
      // position is left alone.
      if ((dirtyFlags & 0xc01L) != 0) {
        if (viewModel != null) {
          // read viewModel.isCommentVisible
          viewModelIsCommentVisible = viewModel.isCommentVisible();
        }
        // Replaces whatever field slot 0 observed before with the current one. When the cell is
        // null, the null field stops observation, so an old cell can no longer mark this binding
        // dirty.
        updateRegistration(0, viewModelIsCommentVisible);

        if (viewModelIsCommentVisible != null) {
          // read viewModel.isCommentVisible.get()
          viewModelIsCommentVisibleGet = viewModelIsCommentVisible.get();
        }
        // read safeUnbox(viewModel.isCommentVisible.get())
        viewModelIsCommentVisibleGetUnboxed = ViewDataBinding.safeUnbox(viewModelIsCommentVisibleGet);
      }
      if ((dirtyFlags & 0xc02L) != 0) {
        if (viewModel != null) {
          // read viewModel.position
          viewModelPosition = viewModel.getPosition();
        }
        updateRegistration(1, viewModelPosition);

        if (viewModelPosition != null) {
          // read viewModel.position.get()
          viewModelPositionGet = viewModelPosition.get();
        }
      }
      // The click actions and config are not observable, so they are read only when a cell is set
      // or on the full bind. Changing them on the same cell does not reach the views until
      // setViewModel is called again.
      if ((dirtyFlags & 0xc00L) != 0) {
        if (viewModel != null) {
          // read viewModel.getOnDateClick()
          viewModelOnDateClick = viewModel.getOnDateClick();
          // read viewModel.getConfig()
          viewModelConfig = viewModel.getConfig();
          // read viewModel.getOnNameClick()
          viewModelOnNameClick = viewModel.getOnNameClick();
          // read viewModel.getOnSelectClick()
          viewModelOnSelectClick = viewModel.getOnSelectClick();
        }

        // With no config, the three title resource values stay 0 and the paddings stay null, and
        // those defaults are what the apply phase passes on.
        if (viewModelConfig != null) {
          // read viewModel.config.getBirthdayTitle()
          viewModelConfigBirthdayTitle = viewModelConfig.getBirthdayTitle();
          // read viewModel.config.getPositionTitle()
          viewModelConfigPositionTitle = viewModelConfig.getPositionTitle();
          // read viewModel.config.getPaddings()
          viewModelConfigPaddings = viewModelConfig.getPaddings();
          // read viewModel.config.getFioTitle()
          viewModelConfigFioTitle = viewModelConfig.getFioTitle();
        }
      }
      if ((dirtyFlags & 0xc04L) != 0) {
        if (viewModel != null) {
          // read viewModel.fio
          viewModelFio = viewModel.getFio();
        }
        updateRegistration(2, viewModelFio);

        if (viewModelFio != null) {
          // read viewModel.fio.get()
          viewModelFioGet = viewModelFio.get();
        }
      }
      if ((dirtyFlags & 0xc08L) != 0) {
        if (viewModel != null) {
          // read viewModel.dateValidationStatus
          viewModelDateValidationStatus = viewModel.getDateValidationStatus();
        }
        updateRegistration(3, viewModelDateValidationStatus);

        if (viewModelDateValidationStatus != null) {
          // read viewModel.dateValidationStatus.get()
          viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {
        if (viewModel != null) {
          // read viewModel.readOnly
          viewModelReadOnly = viewModel.getReadOnly();
        }
        updateRegistration(4, viewModelReadOnly);

        if (viewModelReadOnly != null) {
          // read viewModel.readOnly.get()
          viewModelReadOnlyGet = viewModelReadOnly.get();
        }
        // read safeUnbox(viewModel.readOnly.get())
        viewModelReadOnlyGetUnboxed = ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
      }
      if ((dirtyFlags & 0xc20L) != 0) {
        if (viewModel != null) {
          // read viewModel.comment
          viewModelComment = viewModel.getComment();
        }
        updateRegistration(5, viewModelComment);

        if (viewModelComment != null) {
          // read viewModel.comment.get()
          viewModelCommentGet = viewModelComment.get();
        }
      }
      if ((dirtyFlags & 0xc40L) != 0) {
        if (viewModel != null) {
          // read viewModel.date
          viewModelDate = viewModel.getDate();
        }
        updateRegistration(6, viewModelDate);

        if (viewModelDate != null) {
          // read viewModel.date.get()
          viewModelDateGet = viewModelDate.get();
        }
      }
      if ((dirtyFlags & 0xc80L) != 0) {
        if (viewModel != null) {
          // read viewModel.positionValidationStatus
          viewModelPositionValidationStatus = viewModel.getPositionValidationStatus();
        }
        updateRegistration(7, viewModelPositionValidationStatus);

        if (viewModelPositionValidationStatus != null) {
          // read viewModel.positionValidationStatus.get()
          viewModelPositionValidationStatusGet = viewModelPositionValidationStatus.get();
        }
      }
      // 0xd00 is the commentMargin bit 8 (0x100) plus the cell and full-bind bits 0xc00.
      if ((dirtyFlags & 0xd00L) != 0) {
        if (viewModel != null) {
          // read viewModel.commentMargin
          viewModelCommentMargin = viewModel.getCommentMargin();
        }
        updateRegistration(8, viewModelCommentMargin);

        if (viewModelCommentMargin != null) {
          // read viewModel.commentMargin.get()
          viewModelCommentMarginGet = viewModelCommentMargin.get();
        }
      }
      // 0xe00 is the fioValidationStatus bit 9 (0x200) plus 0xc00.
      if ((dirtyFlags & 0xe00L) != 0) {
        if (viewModel != null) {
          // read viewModel.fioValidationStatus
          viewModelFioValidationStatus = viewModel.getFioValidationStatus();
        }
        updateRegistration(9, viewModelFioValidationStatus);

        if (viewModelFioValidationStatus != null) {
          // read viewModel.fioValidationStatus.get()
          viewModelFioValidationStatusGet = viewModelFioValidationStatus.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc01L) != 0) {
      // Each apply step tests the same mask as its read step. A local default such as false, null
      // or 0 therefore reaches a view only when the cell or its field is actually null.
      BindingKt.visibleOrGone(this.myDocumentsStatementsCellTaxChildComment, viewModelIsCommentVisibleGetUnboxed);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      this.myDocumentsStatementsCellTaxChildComment.setText(viewModelCommentGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      // One comment margin is shared by the date, name and position inputs, so all three shift
      // together when it changes.
      BindingAdaptersKt.updateBottomMargin(this.myDocumentsStatementsCellTaxChildDate, viewModelCommentMarginGet);
      BindingAdaptersKt.updateBottomMargin(this.myDocumentsStatementsCellTaxChildFio, viewModelCommentMarginGet);
      BindingAdaptersKt.updateBottomMargin(this.myDocumentsStatementsCellTaxChildOrder, viewModelCommentMarginGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
      BindingAdaptersKt.setTitle(this.myDocumentsStatementsCellTaxChildDate, viewModelConfigBirthdayTitle);
      // The click actions are set on the overlay frames rather than on the date and name inputs
      // themselves; a null action comes through when no cell is bound.
      BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxChildDateClick, viewModelOnDateClick);
      BindingAdaptersKt.setTitle(this.myDocumentsStatementsCellTaxChildFio, viewModelConfigFioTitle);
      BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxChildFioClick, viewModelOnNameClick);
      BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTaxChildLayout, viewModelConfigPaddings);
      BindingAdaptersKt.setTitle(this.myDocumentsStatementsCellTaxChildOrder, viewModelConfigPositionTitle);
      InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellTaxChildOrder, viewModelOnSelectClick, true, true);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      // Read-only applies to all three inputs at once; a missing readOnly unboxes to false, which
      // leaves them editable.
      this.myDocumentsStatementsCellTaxChildDate.setReadOnly(viewModelReadOnlyGetUnboxed);
      this.myDocumentsStatementsCellTaxChildFio.setReadOnly(viewModelReadOnlyGetUnboxed);
      this.myDocumentsStatementsCellTaxChildOrder.setReadOnly(viewModelReadOnlyGetUnboxed);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      this.myDocumentsStatementsCellTaxChildDate.setValidationStatus(viewModelDateValidationStatusGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      // The date and the position are pushed one way only, since only the name input has an
      // inverse listener, so edits in those two views are not written back by this binding.
      TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxChildDate, viewModelDateGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      this.myDocumentsStatementsCellTaxChildFio.setValidationStatus(viewModelFioValidationStatusGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      // On the first pass the name value is set before its listener is installed below, so that
      // first value is not reported back into the cell through the listener.
      TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxChildFio, viewModelFioGet);
    }
    if ((dirtyFlags & 0x800L) != 0) {
      TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxChildFio, myDocumentsStatementsCellTaxChildFiovalueAttrChanged);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      this.myDocumentsStatementsCellTaxChildOrder.setValidationStatus(viewModelPositionValidationStatusGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxChildOrder, viewModelPositionGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isCommentVisible
      flag 1 (0x2L): viewModel.position
      flag 2 (0x4L): viewModel.fio
      flag 3 (0x8L): viewModel.dateValidationStatus
      flag 4 (0x10L): viewModel.readOnly
      flag 5 (0x20L): viewModel.comment
      flag 6 (0x40L): viewModel.date
      flag 7 (0x80L): viewModel.positionValidationStatus
      flag 8 (0x100L): viewModel.commentMargin
      flag 9 (0x200L): viewModel.fioValidationStatus
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
    flag mapping end*/
}
