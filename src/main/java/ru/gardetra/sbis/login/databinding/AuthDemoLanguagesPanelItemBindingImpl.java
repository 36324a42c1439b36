/*
 * Fills the two text views of a language row from a LangInfo. Setting the model or invalidating
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the ISO code and name, and writes them to the views. Every
 * read and write of the flags happens inside synchronized blocks, so setters and the binding pass
 * see one consistent value.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo;

public class AuthDemoLanguagesPanelItemBindingImpl extends AuthDemoLanguagesPanelItemBinding {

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
  private final LinearLayout mboundView0;

  public AuthDemoLanguagesPanelItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the three views into an array: index 0 is the root LinearLayout, 1 the
    // code view and 2 the title view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AuthDemoLanguagesPanelItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SbisTextView) bindings[1]
        , (SbisTextView) bindings[2]
        );
    // Tags are cleared once the views are mapped; then the root is tagged with this binding, and
    // invalidateAll queues the first full pass.
    this.languageCode.setTag(null);
    this.languageTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; it falls inside the 0x3 mask in executeBindings, so the
        // views are written even if no model was ever set.
        mDirtyFlags = 0x2L;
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
    // Only the viewModel variable is accepted; any other id leaves the state untouched and returns
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((LangInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LangInfo ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    LangInfo viewModel = mViewModel;
    java.lang.String viewModelIsoCode = null;

    // Mask 0x3 covers both the model bit and the refresh bit. Example: after only setViewModel,
    // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views are updated.
    if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so both views receive null text.
                if (viewModel != null) {
                    // read viewModel.isoCode
                    viewModelIsoCode = viewModel.getIsoCode();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.languageCode.setText(viewModelIsoCode);
      this.languageTitle.setText(viewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
