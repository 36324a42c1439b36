/*
 * Connects TextWithSelectionAndInputViewCell state to the cell's views in both directions:
 * view-model values go into the label, selected text and input, and typed text goes back into
 * viewModel.inputText. Six ObservableFields of the view model are registered under local ids 0 to
 * 5; a change to one sets its bit in mDirtyFlags through onFieldChange, setViewModel sets 0x40,
 * and invalidateAll sets 0x80. executeBindings takes a snapshot of the bits and clears them under
 * the lock, then reads and applies only the values whose mask intersects the snapshot. Every mask
 * includes 0x40 and 0x80, so replacing the model or invalidating refreshes all views, and the text
 * listener is attached only on an 0x80 pass.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

/**
 * All dirty-flag reads and writes synchronize on this instance, because observable callbacks and
 * setters may run on other threads than the one running executeBindings.
 */
public class MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl extends MyDocumentsStatementsCellTextWithSelectionAndInputBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings resolves only views of this layout.
    sIncludes = null;
    // Puts the container, which carries no expressions, in slot 4 of the bindings array; the four
    // bound views are found by their binding tags and fill slots 0 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.my_documents_statements_cell_text_with_selection_and_input_container, 4);
  }
  // Writes the text typed into the input back to viewModel.inputText
  private androidx.databinding.InverseBindingListener myDocumentsStatementsCellTextWithSelectionAndInputTextInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // The input's current text is cast to String before it is stored in the view model.
      java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTextWithSelectionAndInputTextInput.getValue();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextWithSelectionAndInputViewCell viewModel = mViewModel;
      // viewModel.inputText
      androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
      // viewModel.inputText != null
      boolean viewModelInputTextJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      // When the model or its inputText is null the typed text is dropped; otherwise set() fires
      // onChangeViewModelInputText, which marks bit 0x1 so the next pass pushes the value back
      // into the input.
      if (viewModelJavaLangObjectNull) {


        viewModelInputText = viewModel.getInputText();

        viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
        if (viewModelInputTextJavaLangObjectNull) {




          viewModelInputText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Begins with all bits set; the constructor's invalidateAll replaces this with 0x80 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five view slots: four bound views plus the container mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields match the six observable registrations; array slots map container to 4,
    // root layout to 0, label to 1, input to 3 and selected text to 2.
    super(bindingComponent, root, 6
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags once the views have been located so they do not linger on the views.
    this.myDocumentsStatementsCellTextWithSelectionAndInputLayout.setTag(null);
    this.myDocumentsStatementsCellTextWithSelectionAndInputText.setTag(null);
    this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setTag(null);
    this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected.setTag(null);
    // Stores this binding on the root view so a later bind() on the same root finds it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x80 is in every mask and already forces a read and apply
      // of every value; it is also the only bit that attaches the input listener.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means at least one bit is set; this layout has no child bindings to check as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextWithSelectionAndInputViewCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextWithSelectionAndInputViewCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 reruns every read and apply group except the listener attachment, since the new
      // model's observables must be registered and its values shown.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration; returning true marks the binding as
    // changed so a rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelInputTextTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelInputTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
      case 3 :
        return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelIsInputTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
    // Only a whole-value change is reported (ObservableField.set notifies with BR._all); for
    // example inputText.set("abc") sets bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputTextTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTextTitle, int fieldId) {
    // inputTextTitle changes set bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelInputTextValidationStatus, int fieldId) {
    // inputTextValidationStatus changes set bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
    // value changes set bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
    // readOnly changes set bit 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsInputTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInputTextVisible, int fieldId) {
    // isInputTextVisible changes set bit 0x20.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing inside the lock means a change arriving during the pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelInputTextGet = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
    java.lang.String viewModelInputTextTitleGet = null;
    java.lang.String viewModelConfigText = null;
    java.lang.String viewModelValueGet = null;
    boolean viewModelIsInputTextVisibleGetBoolean = false;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
    java.lang.Boolean viewModelIsInputTextVisibleGet = null;
    boolean viewModelConfigIsTextVisible = false;
    ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelInputTextValidationStatusGet = null;
    java.lang.String viewModelConfigPlaceholder = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextWithSelectionAndInputViewCell.Config viewModelConfig = null;
    java.lang.String viewModelValueGet1 = null;
    boolean viewModelReadOnlyGetBoolean = false;
    java.lang.Boolean viewModelReadOnlyGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInputTextVisible = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
    androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelInputTextValidationStatus = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInputTextTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
    ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextWithSelectionAndInputViewCell viewModel = mViewModel;

    if ((dirtyFlags & 0xffL) != 0) {


      // Mask 0xc1 is 0x80 | 0x40 | 0x1. updateRegistration moves the change listener for slot 0 to
      // the current observable, or removes it when that observable is null.
      if ((dirtyFlags & 0xc1L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelInputText = viewModel.getInputText();
        }
        updateRegistration(0, viewModelInputText);


        if (viewModelInputText != null) {
          // read viewModel.inputText.get()
          viewModelInputTextGet = viewModelInputText.get();
        }
      }
      // onClickAction and config are plain properties with no registration, so they are re-read
      // only when the model is replaced or everything is invalidated.
      if ((dirtyFlags & 0xc0L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // read viewModel.onClickAction
          viewModelOnClickAction = viewModel.getOnClickAction();
          // read viewModel.config
          viewModelConfig = viewModel.getConfig();
        }


        // With a null config the paddings, text and placeholder stay null and isTextVisible stays
        // false, so the label is hidden.
        if (viewModelConfig != null) {
          // read viewModel.config.isTextVisible
          viewModelConfigIsTextVisible = viewModelConfig.isTextVisible();
          // read viewModel.config.paddings
          viewModelConfigPaddings = viewModelConfig.getPaddings();
          // read viewModel.config.text
          viewModelConfigText = viewModelConfig.getText();
          // read viewModel.config.placeholder
          viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelInputTextTitle = viewModel.getInputTextTitle();
        }
        updateRegistration(1, viewModelInputTextTitle);


        if (viewModelInputTextTitle != null) {
          // read viewModel.inputTextTitle.get()
          java.lang.String viewModelInputTextTitleGetViewModelInputTextTitleGet = viewModelInputTextTitle.get();
          // read <String>viewModel.inputTextTitle.get();
          viewModelInputTextTitleGet = (java.lang.String)viewModelInputTextTitleGetViewModelInputTextTitleGet;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelInputTextValidationStatus = viewModel.getInputTextValidationStatus();
        }
        updateRegistration(2, viewModelInputTextValidationStatus);


        if (viewModelInputTextValidationStatus != null) {
          // read viewModel.inputTextValidationStatus.get()
          viewModelInputTextValidationStatusGet = viewModelInputTextValidationStatus.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelValue = viewModel.getValue();
        }
        updateRegistration(3, viewModelValue);


        if (viewModelValue != null) {
          // read viewModel.value.get()
          viewModelValueGet = viewModelValue.get();
          // read <String>viewModel.value.get();
          viewModelValueGet1 = (java.lang.String)viewModelValueGet;
        }
      }
      // safeUnbox turns a null Boolean into false, so a missing readOnly leaves the input
      // editable.
      if ((dirtyFlags & 0xd0L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelReadOnly = viewModel.getReadOnly();
        }
        updateRegistration(4, viewModelReadOnly);


        if (viewModelReadOnly != null) {
          // read viewModel.readOnly.get()
          viewModelReadOnlyGet = viewModelReadOnly.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.readOnly.get())
        viewModelReadOnlyGetBoolean = ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
      }
      // A null model or null flag unboxes to false, which hides the input.
      if ((dirtyFlags & 0xe0L) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelIsInputTextVisible = viewModel.isInputTextVisible();
        }
        updateRegistration(5, viewModelIsInputTextVisible);


        if (viewModelIsInputTextVisible != null) {
          // read viewModel.isInputTextVisible.get()
          viewModelIsInputTextVisibleGet = viewModelIsInputTextVisible.get();
        }


        // read ViewDataBinding.safeUnbox(viewModel.isInputTextVisible.get())
        viewModelIsInputTextVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelIsInputTextVisibleGet);
      }
    }

    // Views are updated only under the same mask that read their values, so values that were not
    // read in this pass are never pushed as nulls.
    if ((dirtyFlags & 0xc0L) != 0) {

      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTextWithSelectionAndInputLayout, viewModelConfigPaddings);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellTextWithSelectionAndInputText, viewModelConfigText);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellTextWithSelectionAndInputText, viewModelConfigIsTextVisible);
      this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setPlaceholder(viewModelConfigPlaceholder);
      // The click action goes on the selected-value text, not on the input.
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected, viewModelOnClickAction);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setTitle(viewModelInputTextTitleGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setReadOnly(viewModelReadOnlyGetBoolean);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setValidationStatus(viewModelInputTextValidationStatusGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // Writing inputText into the input can make the listener report the same text back, which
      // sets an equal value.
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput, viewModelInputTextGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {

      // The listener reads mViewModel on each change, so it needs no reattachment when
      // setViewModel swaps the model.
      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput, myDocumentsStatementsCellTextWithSelectionAndInputTextInputvalueAttrChanged);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // Shows or hides the input from isInputTextVisible; false hides it.
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput, viewModelIsInputTextVisibleGetBoolean);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // The selected-value text displays viewModel.value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected, viewModelValueGet1);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.inputText
      flag 1 (0x2L): viewModel.inputTextTitle
      flag 2 (0x4L): viewModel.inputTextValidationStatus
      flag 3 (0x8L): viewModel.value
      flag 4 (0x10L): viewModel.readOnly
      flag 5 (0x20L): viewModel.isInputTextVisible
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
