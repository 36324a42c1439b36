/*
 * Implements the creating-field item binding. The constructor maps the tagged views, assigns the
 * icon, the title and the LinearLayout root, and calls invalidateAll to schedule the first pass.
 * setViewModel stores the model, sets a dirty bit and requests a rebind; executeBindings then
 * reads title, icon and an onClick adapter from the model and applies them to the views. Clicks on
 * the root reach the model through a Function0Impl kept in a field and repointed at the current
 * model on each pass.
 */
package ru.gardetra.sbis.client_contact_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.BR;

public class ClientsContactsUtilsCreatingFieldItemBindingImpl extends ClientsContactsUtilsCreatingFieldItemBinding {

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
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ClientsContactsUtilsCreatingFieldItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the LinearLayout root, 1 the icon and 2 the title, matching the order of
    // the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ClientsContactsUtilsCreatingFieldItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        );
    this.clientDetailsCreatingFieldIcon.setTag(null);
    this.clientDetailsCreatingFieldTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the invalidate bit; setViewModel ORs in 0x1 instead.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.client_contact_utils.CreatingFieldVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.client_contact_utils.CreatingFieldVM ViewModel) {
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
    ru.gardetra.sbis.client_contact_utils.CreatingFieldVM viewModel = mViewModel;
    // With a null model the title stays 0, the icon null and the click action null, so the icon
    // gets false for visibility.
    int viewModelTitle = 0;
    kotlin.jvm.functions.Function0 viewModelOnClickKotlinJvmFunctionsFunction0 = null;
    ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIcon = null;
    boolean viewModelIconJavaLangObjectNull = false;

    // Bit 0x1 from setViewModel and bit 0x2 from invalidateAll each lead to the full rewrite
    // below.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.onClick( )
          {
            // Reusing the instance hands setActionOnClick the same object on every pass, while
            // value always points at the latest model.
            if (mViewModelOnClickKotlinJvmFunctionsFunction0 == null) {
              mViewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl();
            }
            mViewModelOnClickKotlinJvmFunctionsFunction0.value = viewModel;
          }
          // The local receives the listener only when the model is non-null; otherwise it stays
          // null even though the field still references the previous model.
          viewModelOnClickKotlinJvmFunctionsFunction0 = mViewModelOnClickKotlinJvmFunctionsFunction0;
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
        }


        // read viewModel.icon != null
        viewModelIconJavaLangObjectNull = (viewModelIcon) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientDetailsCreatingFieldIcon, viewModelIcon);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsCreatingFieldIcon, viewModelIconJavaLangObjectNull);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextResOrGone(this.clientDetailsCreatingFieldTitle, viewModelTitle);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClickKotlinJvmFunctionsFunction0);
    }
  }

  /**
   * Adapts the model's onClick to a Kotlin Function0: invoke calls value.onClick() and returns
   * null as its Unit result.
   */
  public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private ru.gardetra.sbis.client_contact_utils.CreatingFieldVM value;
    @Override
    public kotlin.Unit invoke() {
      value.onClick();
      return null;
    }

    /**
     * Returns this for chaining, or null when the model passed in is null.
     */
    public Function0Impl setValue(ru.gardetra.sbis.client_contact_utils.CreatingFieldVM value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
