/*
 * Keeps one TextView in step with a TextEndCell using three dirty bits: 0x1 when the cell's
 * observable text fires, 0x2 when setViewModel replaces the cell, and 0x4 from invalidateAll.
 * Setters and listeners only set bits under the object lock and request a rebind. executeBindings
 * later swaps the bits out to zero and writes only the view properties whose bits are set. The
 * text is rewritten on any bit, while the styling and click listener are rewritten on 0x2 or 0x4.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextEndCell;
import android.widget.TextView;

/**
 * Binds a TextEndCell to one TextView. The text follows the cell's observable text. Styling
 * and the click listener are re-read only when the cell itself is replaced.
 */
public class MyDocumentsDetailCellTextEndBindingImpl extends MyDocumentsDetailCellTextEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  /**
   * Reusable wrapper around the cell's click listener, created on the first non-null listener and
   * kept across rebinds.
   */
  private OnClickListenerImpl viewModelTextClickListener;
  // local fields
  private long mDirtyFlags = -1L;
  public MyDocumentsDetailCellTextEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 views: index 0 is the root FrameLayout and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MyDocumentsDetailCellTextEndBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the observable text, which executeBindings registers in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.documentCadresEdoSecondaryValue.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes every property even while no cell is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already falls inside both the 0x7 and 0x6
        // masks in executeBindings.
        mDirtyFlags = 4L;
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
      // Only BR.viewModel is accepted; any other id returns false. A non-null value that is not a
      // TextEndCell throws ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((TextEndCell) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable TextEndCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the styling and the click listener as well as the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other slot returns false.
        return onChangeViewModelTextObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTextObservableText(
      androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTextObservableText,
      int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField.set sends) marks the text dirty;
    // any other id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a change that arrives during the writes
      // below sets new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelTextTextColor = 0;
    java.lang.CharSequence viewModelTextObservableTextGet = null;
    int viewModelTextMaxLineCount = 0;
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTextObservableText = null;
    int viewModelTextTextSize = 0;
    TextCell viewModelText = null;
    float viewModelTextLineSpacing = 0.0f;
    ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding viewModelTextPadding = null;
    TextEndCell viewModel = mViewModel;
    android.view.View.OnClickListener viewModelTextClickListenerGetValue = null;
    OnClickListenerImpl viewModelTextClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }

        // A text-only change skips this block. Example: dirtyFlags 0x1 & 0x6 is 0, so only setText
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no cell or no TextCell, these locals keep 0, 0.0f and null, and those
                // defaults are written to the view.
                if (viewModelText != null) {
                    // read viewModel.text.clickListener
                    viewModelTextClickListenerGetValue = viewModelText.getClickListener();
                    // read viewModel.text.textSize
                    viewModelTextTextSize = viewModelText.getTextSize();
                    // read viewModel.text.textColor
                    viewModelTextTextColor = viewModelText.getTextColor();
                    // read viewModel.text.lineSpacing
                    viewModelTextLineSpacing = viewModelText.getLineSpacing();
                    // read viewModel.text.padding
                    viewModelTextPadding = viewModelText.getPadding();
                    // read viewModel.text.maxLineCount
                    viewModelTextMaxLineCount = viewModelText.getMaxLineCount();
                }
                // A null listener leaves the local null, so setOnClickListener(null) clears any
                // earlier listener.
                if (viewModelTextClickListenerGetValue != null) {
                    // read viewModel.text.clickListener::setValue
                    if (this.viewModelTextClickListener == null) {
                        this.viewModelTextClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same wrapper each time, so the view keeps one listener
                    // object while its target changes.
                    viewModelTextClickListener = this.viewModelTextClickListener.setValue(viewModelTextClickListenerGetValue);
                }
        }

            if (viewModelText != null) {
                // read viewModel.text.observableText
                viewModelTextObservableText = viewModelText.getObservableText();
            }
            // Runs on every pass: it moves the listener from the old ObservableField to the new
            // one, or drops it when the field is null.
            updateRegistration(0, viewModelTextObservableText);
        if (viewModelTextObservableText != null) {
            // read viewModel.text.observableText.get()
            viewModelTextObservableTextGet = viewModelTextObservableText.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.documentCadresEdoSecondaryValue.setText(viewModelTextObservableTextGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.documentCadresEdoSecondaryValue.setMaxLines(viewModelTextMaxLineCount);
      this.documentCadresEdoSecondaryValue.setOnClickListener(viewModelTextClickListener);
      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.documentCadresEdoSecondaryValue, viewModelTextPadding);
      ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.documentCadresEdoSecondaryValue, viewModelTextTextColor);
      ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.setTextSizeFromAttribute(this.documentCadresEdoSecondaryValue, viewModelTextTextSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.documentCadresEdoSecondaryValue, viewModelTextLineSpacing);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null target makes the view get null rather than a wrapper with
      // nothing to forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is always non-null here, because setValue returns the wrapper only for a non-null
      // target.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.text.observableText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
