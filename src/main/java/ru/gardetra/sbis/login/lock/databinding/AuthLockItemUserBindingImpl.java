/*
 * Concrete binding for the user row that pushes a UserVm's photo, company name, background, shape
 * and full name onto the row's views. setViewModel, or setVariable with BR.viewModel, sets bit 0x1
 * in mDirtyFlags and schedules a rebind, while invalidateAll sets the flags to 0x2.
 * executeBindings consumes the flags under the object's lock. When either bit is set, it reads all
 * five properties and applies them together.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.design.profile_decl.person.Shape;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.BR;
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm;
import ru.gardetra.sbis.login.lock.utils.ViewsExtKt;

/**
 * Объект с методами изменения полей объекта-обёртки.
 */
public class AuthLockItemUserBindingImpl extends AuthLockItemUserBinding {

  /**
   * Null: the layout passes no included layouts and no extra id-only views to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Поля для отслеживания измений, произошедших в момент присваивания значений через методы set.
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public AuthLockItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views: index 0 is the root, 1 the image, 2 the name and 3 the
    // company, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AuthLockItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 goes first because the superclass expects company, image, name in that order.
    super(bindingComponent, root, 0, (SbisTextView) bindings[3], (PersonView) bindings[1], (SbisTextView) bindings[2]);
    // Clears the binding tags that were only needed for mapBindings to find these views.
    this.authLockCompany.setTag(null);
    this.authLockImage.setTag(null);
    this.authLockName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates the root view with this binding so a later bind on it can return the same object.
    setRootTag(root);
    // Присваивание флагов измения.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 replaces the initial -1 and any model bit. It still matches the 0x3 mask, so
      // the next pass rewrites every view from the current model.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means executeBindings has not yet consumed some change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false without touching the binding. A non-UserVm value throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((UserVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserVm ViewModel) {
    // Null is allowed; the following pass then writes nulls into all bound views.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Only schedules the pass; consecutive sets before it runs are applied in a single
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock ensures that a set arriving mid-pass leaves
      // new flags for another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonData viewModelPhotoData = null;
    String viewModelCompanyName = null;
    Drawable viewModelBackground = null;
    Shape viewModelShape = null;
    String viewModelFullName = null;
    UserVm viewModel = mViewModel;

    // For example, after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and the model is re-read.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves all five locals null.
      if (viewModel != null) {
        // read viewModel.photoData
        viewModelPhotoData = viewModel.getPhotoData();
        // read viewModel.companyName
        viewModelCompanyName = viewModel.getCompanyName();
        // read viewModel.background
        viewModelBackground = viewModel.getBackground();
        // read viewModel.shape
        viewModelShape = viewModel.getShape();
        // read viewModel.fullName
        viewModelFullName = viewModel.getFullName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // textOrGone receives the company name, which may be null when the model is null.
      ViewsExtKt.textOrGone(this.authLockCompany, viewModelCompanyName);
      ViewsExtKt.setShapeToPerson(this.authLockImage, viewModelShape);
      this.authLockImage.setData(viewModelPhotoData);
      this.authLockName.setText(viewModelFullName);
      // View.setBackground needs API 16 (JELLY_BEAN); below that the row background is left
      // unchanged.
      if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
        this.mboundView0.setBackground(viewModelBackground);
      }
    }
  }
}
