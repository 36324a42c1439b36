/*
 * Implements the contact item binding. The constructor maps the tagged views of the inflated
 * layout into an array, assigns them to the fields and calls invalidateAll so that a first binding
 * pass is scheduled. setViewModel stores the model, marks it dirty and requests a rebind;
 * executeBindings later reads comment, value, icon and showComment from the model and writes them
 * into the three text views. A dirty-flag long, guarded by synchronized(this), is the state shared
 * between the setters and the binding pass.
 */
package ru.gardetra.sbis.client_contact_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.BR;

public class ClientsContactsUtilsContactItemBindingImpl extends ClientsContactsUtilsContactItemBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ClientsContactsUtilsContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array from the view tags: slot 0 is the root ConstraintLayout,
    // 1 the icon, 2 the value and 3 the comment, which is why the super call passes slots 3, 1, 2
    // in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ClientsContactsUtilsContactItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        );
    this.clientsViewsContactComment.setTag(null);
    this.clientsViewsContactIcon.setTag(null);
    this.clientsViewsContactValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind and replaces any pending bits, while setViewModel ORs in
        // bit 0x1; the field starts at -1L, so every bit is already set before this first call.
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
    // Any other variable id returns false and leaves the model untouched.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.client_contact_utils.ContactVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.client_contact_utils.ContactVM ViewModel) {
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
      // Copying and zeroing the flags under the lock means a setter racing with this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelComment = null;
    java.lang.String viewModelValue = null;
    ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIcon = null;
    boolean viewModelShowComment = false;
    ru.gardetra.sbis.client_contact_utils.ContactVM viewModel = mViewModel;
    boolean viewModelIconJavaLangObjectNull = false;

    // 0x3 covers both the model bit and the invalidate bit; for example flags 0x2 after
    // invalidateAll give 0x2 & 0x3 = 2, so the views are rewritten even when the model did not
    // change.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every local keeps its default: null comment and value text, a null
        // icon and false for showComment, so both the comment and the icon get false for
        // visibility.
        if (viewModel != null) {
          // read viewModel.comment
          viewModelComment = viewModel.getComment();
          // read viewModel.value
          viewModelValue = viewModel.getValue();
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
          // read viewModel.showComment
          viewModelShowComment = viewModel.getShowComment();
        }


        // read viewModel.icon != null
        viewModelIconJavaLangObjectNull = (viewModelIcon) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.clientsViewsContactComment.setText(viewModelComment);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsViewsContactComment, viewModelShowComment);
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.clientsViewsContactIcon, viewModelIcon);
      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsViewsContactIcon, viewModelIconJavaLangObjectNull);
      this.clientsViewsContactValue.setText(viewModelValue);
    }
  }
}
