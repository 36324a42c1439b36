/*
 * Keeps a MaterialChildCell view model and the cell's views in step: name and date inputs, add and
 * remove buttons, click targets and root paddings, with name and date bound in both directions.
 * State lives in mDirtyFlags. setViewModel, invalidateAll and the five field-change handlers set
 * bits in it, requestRebind schedules executeBindings, and executeBindings takes and clears the
 * bits under a lock, then rereads only the values whose bits are set and pushes them into the
 * views. The two InverseBindingListeners carry edits the other way, writing input text back into
 * the view model's name and date fields.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsStatementsCellMaterialChildBindingImpl extends MyDocumentsStatementsCellMaterialChildBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The barrier has no binding expression, so mapBindings finds it by its id and puts it in slot
    // 7 of the bindings array; the other views are located through their layout tags.
    sViewsWithIds.put(R.id.my_documents_statements_cell_material_child_barrier, 7);
  }

  /**
   * Installed on the date input once, in the pass that follows invalidateAll; on each value change
   * it copies the input's text into viewModel.date. Nothing is written when the view model or its
   * date field is null, so edits made while no view model is attached are dropped.
   */
  private InverseBindingListener myDocumentsStatementsCellMaterialChildDatevalueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.date.get()
      CharSequence previousCallbackValue = (CharSequence)myDocumentsStatementsCellMaterialChildDate.getValue();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        boolean viewModelDateJavaLangObjectNull = false;
        // viewModel.date
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = viewModel.getDate();

        viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
        if (viewModelDateJavaLangObjectNull) {




          viewModelDate.set(((java.lang.String) previousCallbackValue));
        }
      }
    }
  };
  /**
   * Same as the date listener, but it writes into viewModel.name. ObservableField.set notifies
   * observers only when the new value differs by reference, and that notification comes back
   * through onChangeViewModelName.
   */
  private InverseBindingListener myDocumentsStatementsCellMaterialChildNamevalueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name.get()
      CharSequence previousCallbackValue = (CharSequence)myDocumentsStatementsCellMaterialChildName.getValue();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        boolean viewModelNameJavaLangObjectNull = false;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getName();

        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
        if (viewModelNameJavaLangObjectNull) {




          viewModelName.set(((java.lang.String) previousCallbackValue));
        }
      }
    }
  };

  /**
   * Pending-change bits, touched only under synchronized(this); the mapping at the end of the
   * class names each bit. The field starts with every bit set, and the constructor's invalidateAll
   * replaces that with 0x40.
   */
  private long mDirtyFlags = -1L;
  public MyDocumentsStatementsCellMaterialChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of eight views, indexed the way the private
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyDocumentsStatementsCellMaterialChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots used by updateRegistration; ids 0 to 4 match the cases
    // in onFieldChange.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
        );
    // Clears the lookup tags left on the views once they have been mapped; the barrier was found
    // by id, so it does not appear here.
    this.myDocumentsStatementsCellMaterialChildButtonAdd.setTag(null);
    this.myDocumentsStatementsCellMaterialChildButtonRemove.setTag(null);
    this.myDocumentsStatementsCellMaterialChildDate.setTag(null);
    this.myDocumentsStatementsCellMaterialChildDateClick.setTag(null);
    this.myDocumentsStatementsCellMaterialChildDateContainer.setTag(null);
    this.myDocumentsStatementsCellMaterialChildLayout.setTag(null);
    this.myDocumentsStatementsCellMaterialChildName.setTag(null);
    // setRootTag stores this binding on the root view, where DataBindingUtil looks for an existing
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 on its own satisfies every mask in executeBindings, so this forces a full pass. It is
      // also the only bit that installs the icons and inverse listeners.
      mDirtyFlags = 0x40L;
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
    // Only BR.viewModel is accepted; any other id changes nothing and returns false. A variable
    // that is not a MaterialChildCell fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask in executeBindings that reads view-model data includes 0x20, so replacing the
      // model rereads all derived values.
      mDirtyFlags |= 0x20L;
    }
    // notifyPropertyChanged informs observers of this binding's viewModel property; requestRebind
    // then schedules executeBindings instead of running it here.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler marks
    // its bit only for BR._all, the id that ObservableField.set reports; for other ids it returns
    // false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case 1 :
        return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case 2 :
        return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
      case 4 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * The five handlers differ only in the bit they set: name validation 0x1, date validation 0x2,
   * readOnly 0x4, date 0x8, name 0x10.
   */
  private boolean onChangeViewModelNameValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelNameValidationStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are taken and cleared in one locked step, so a change that arrives while views are
    // being updated sets a fresh bit and causes another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals default to null or false. With a null view model every value keeps its default and is
    // still pushed into the views.
    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelNameValidationStatus = null;
    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
    ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDeleteClick = null;
    java.lang.String isDateGet = null;
    java.lang.Boolean readOnlyGet = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell.Config viewModelConfig = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAddClick = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnNameClick = null;
    boolean viewModelConfigIsCreate = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    java.lang.String isNameGet = null;
    boolean androidDatabindingViewDataBindingSafeUnboxReadOnlyGet = false;
    boolean readOnly = false;
    boolean viewModelConfigIsCreateReadOnlyReadOnly1 = false;
    boolean viewModelConfigIsCreateReadOnly = false;
    ru.gardetra.sbis.design.view.input.base.ValidationStatus isNameValidationStatusGet1 = null;
    ru.gardetra.sbis.design.view.input.base.ValidationStatus isDateValidationStatusGet1 = null;

    // 0x7f covers the stored bits 0 to 6; bits 7 to 10 are only ever added to this local copy
    // further down.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Each of these masks combines one field bit with 0x20 and 0x40. A field is therefore reread
      // when it changed, when the view model was replaced, or on a full invalidate.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.nameValidationStatus
          viewModelNameValidationStatus = viewModel.getNameValidationStatus();
        }
        // updateRegistration moves slot 0 to the current field object, or clears it for null, so a
        // replaced view model's old field no longer triggers rebinds.
        updateRegistration(0, viewModelNameValidationStatus);


        if (viewModelNameValidationStatus != null) {
          // read viewModel.nameValidationStatus.get()
          isNameValidationStatusGet1 = viewModelNameValidationStatus.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.dateValidationStatus
          viewModelDateValidationStatus = viewModel.getDateValidationStatus();
        }
        updateRegistration(1, viewModelDateValidationStatus);


        if (viewModelDateValidationStatus != null) {
          // read viewModel.dateValidationStatus.get()
          isDateValidationStatusGet1 = viewModelDateValidationStatus.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.readOnly
          viewModelReadOnly = viewModel.getReadOnly();
        }
        updateRegistration(2, viewModelReadOnly);


        if (viewModelReadOnly != null) {
          // read viewModel.readOnly.get()
          readOnlyGet = viewModelReadOnly.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
        androidDatabindingViewDataBindingSafeUnboxReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(readOnlyGet);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
        readOnly = !androidDatabindingViewDataBindingSafeUnboxReadOnlyGet;
        // the buttons depend on viewModel.config.isCreate only while editable
        if (readOnly) {
          // Editable case: bits 0x100 and 0x400 make the block below read config.isCreate and
          // derive the remove-button flag.
          dirtyFlags |= 0x100L | 0x400L;
        } else {
          dirtyFlags |= 0x80L | 0x200L;
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.date
          viewModelDate = viewModel.getDate();
        }
        updateRegistration(3, viewModelDate);


        if (viewModelDate != null) {
          // read viewModel.date.get()
          isDateGet = viewModelDate.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateRegistration(4, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          isNameGet = viewModelName.get();
        }
      }
      // Click actions, config and paddings are not observed, so they refresh only when the view
      // model is replaced or on a full invalidate.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.onDeleteClick
          viewModelOnDeleteClick = viewModel.getOnDeleteClick();
          // read viewModel.onDateClick
          viewModelOnDateClick = viewModel.getOnDateClick();
          // read viewModel.config
          viewModelConfig = viewModel.getConfig();
          // read viewModel.onAddClick
          viewModelOnAddClick = viewModel.getOnAddClick();
          // read viewModel.onNameClick
          viewModelOnNameClick = viewModel.getOnNameClick();
        }


        if (viewModelConfig != null) {
          // read viewModel.config.paddings
          viewModelConfigPaddings = viewModelConfig.getPaddings();
        }
      }
    }
    // Runs only in the editable case, because 0x100 and 0x400 are set together only in that
    // branch.
    if ((dirtyFlags & 0x500L) != 0) {

      if (viewModel != null) {
        // read viewModel.config
        viewModelConfig = viewModel.getConfig();
      }
      if(viewModelConfig != null) {
        // read viewModel.config.isCreate
        viewModelConfigIsCreate = viewModelConfig.isCreate();
      }
      // Remove is offered for items that are not being created, so isCreate false gives true here.
      if ((dirtyFlags & 0x100L) != 0) {
        // read !viewModel.config.isCreate
        viewModelConfigIsCreateReadOnlyReadOnly1 = !viewModelConfigIsCreate;
      }
    }

    // Add ends up visible only when editable and isCreate is true; remove only when editable and
    // isCreate is false. Example: readOnly false, isCreate true gives add true, remove false. With
    // a null view model, readOnly.get is null and unboxes to false, so the cell counts as
    // editable, isCreate stays false and only remove is shown.
    if ((dirtyFlags & 0x64L) != 0) {
      viewModelConfigIsCreateReadOnly = viewModelConfigIsCreate;
      if (!readOnly) {
                viewModelConfigIsCreateReadOnly = false;
              }
      if (!readOnly) {
                viewModelConfigIsCreateReadOnlyReadOnly1 = false;
              }
    }
    // Runs only on a full invalidate, not on setViewModel, so the listeners stay attached across
    // view-model changes and read mViewModel at the moment of each change.
    if ((dirtyFlags & 0x40L) != 0) {
      ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.myDocumentsStatementsCellMaterialChildButtonAdd, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_navBarPlus);
      ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.myDocumentsStatementsCellMaterialChildButtonRemove, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_navBarClose);
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialChildDate, myDocumentsStatementsCellMaterialChildDatevalueAttrChanged);
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMaterialChildName, myDocumentsStatementsCellMaterialChildNamevalueAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellMaterialChildButtonAdd, viewModelConfigIsCreateReadOnly);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellMaterialChildButtonRemove, viewModelConfigIsCreateReadOnlyReadOnly1);
      // The date input receives the unnegated readOnly value; the name input has no read-only
      // binding.
      this.myDocumentsStatementsCellMaterialChildDate.setReadOnly(androidDatabindingViewDataBindingSafeUnboxReadOnlyGet);
    }
    // The date click frame gets onDateClick and the date container gets onNameClick; when the view
    // model is null, null actions and null paddings are passed.
    if ((dirtyFlags & 0x60L) != 0) {
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildButtonAdd, viewModelOnAddClick);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildButtonRemove, viewModelOnDeleteClick);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildDateClick, viewModelOnDateClick);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellMaterialChildDateContainer, viewModelOnNameClick);
      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellMaterialChildLayout, viewModelConfigPaddings);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.myDocumentsStatementsCellMaterialChildDate.setValidationStatus(isDateValidationStatusGet1);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // isDateGet is null when the view model or its date field is null, so the input then
      // receives null.
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialChildDate, isDateGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.myDocumentsStatementsCellMaterialChildName.setValidationStatus(isNameValidationStatusGet1);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMaterialChildName, isNameGet);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel.nameValidationStatus
  //   flag 1 (0x2L): viewModel.dateValidationStatus
  //   flag 2 (0x4L): viewModel.readOnly
  //   flag 3 (0x8L): viewModel.date
  //   flag 4 (0x10L): viewModel.name
  //   flag 5 (0x20L): viewModel
  //   flag 6 (0x40L): null
  //   flag 7 (0x80L): viewModel.config
  //   flag 8 (0x100L): viewModel.config.isCreate
  //   flag 9 (0x200L): viewModel.config
  //   flag 10 (0x400L): viewModel.config.isCreate
  // flag mapping end
}
