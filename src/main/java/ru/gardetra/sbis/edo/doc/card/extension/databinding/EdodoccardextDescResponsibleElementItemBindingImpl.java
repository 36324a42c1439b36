/*
 * Keeps the responsible-person row's views in step with its view model by means of a two-bit dirty
 * mask. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and either one asks
 * ViewDataBinding to schedule a rebind. executeBindings then reads the title and photo data from
 * the view model and writes them into the title and photo views. The mask is read and cleared
 * under the instance lock, so a change that arrives during a rebind sets a bit again and is
 * applied on the next pass.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.doc.card.extension.BR;

public class EdodoccardextDescResponsibleElementItemBindingImpl extends EdodoccardextDescResponsibleElementItemBinding {

  /**
   * Both are null, so mapBindings has no included layouts and no id-only views to collect, and it
   * finds every view through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The root LinearLayout is kept only so that its binding tag can be cleared in the constructor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EdodoccardextDescResponsibleElementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of the bindings array. The private constructor reads index 0 as the root,
    // index 1 as the title and index 2 as the photo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EdodoccardextDescResponsibleElementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means that no observable fields are tracked, which matches
    // onFieldChange handling nothing.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        );
    // The tags are cleared once mapBindings has used them to locate the views.
    this.edodoccardextDescResponsibleElementPhoto.setTag(null);
    this.edodoccardextDescResponsibleElementTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag associates the root view with this binding, so a later bind on the same view can
    // find it.
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x2, so the first executeBindings fills the views
    // even before any view model is set, writing nulls in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The result is true whenever any bit is set, for example between setViewModel and the
    // scheduled executeBindings.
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
    // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.edo.doc.card.extension.desc.def.ResponsibleElementFactory.ElementData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.edo.doc.card.extension.desc.def.ResponsibleElementFactory.ElementData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the @Bindable viewModel property are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen together under the lock, so a flag set by another thread
      // is not lost between them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelTitle = null;
    ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoData = null;
    ru.gardetra.sbis.edo.doc.card.extension.desc.def.ResponsibleElementFactory.ElementData viewModel = mViewModel;

    // The mask 0x3 covers both bits. For example, after setViewModel alone dirtyFlags is 0x1, and
    // 0x1 & 0x3 = 0x1, so the views are refreshed. If dirtyFlags is 0, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null, both locals stay null, so the photo view receives
                // null data and the title receives null text.
                if (viewModel != null) {
                  // read viewModel.title
                  viewModelTitle = viewModel.getTitle();
                  // read viewModel.photoData
                  viewModelPhotoData = viewModel.getPhotoData();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.edodoccardextDescResponsibleElementPhoto.setData(viewModelPhotoData);
      this.edodoccardextDescResponsibleElementTitle.setText(viewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
