/*
 * Keeps the debug views in step with an EntryViewModel through data binding. Observed view-model
 * fields report changes to onFieldChange, which sets one bit of mDirtyFlags per field;
 * setViewModel sets 0x80 and invalidateAll sets 0x100. Each requested rebind reaches
 * executeBindings. That method takes and clears the flags under the lock, reads only the values
 * whose bits are set, re-registers observers on the objects it read and writes the results into
 * the views. The pin switch is two-way: its inverse listener copies the checked state back into
 * the view model's debugPinChecked LiveData.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;

public class AuthFieldsStubDebugViewsBindingImpl extends AuthFieldsStubDebugViewsBinding  {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These are views that carry an id but no binding expression; their ids map to slots 6 and 7
    // of the bindings array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auth_stand, 6);
    sViewsWithIds.put(R.id.auth_version, 7);
  }

  public AuthFieldsStubDebugViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once into an array of 8 slots, one per view: tagged views by
    // their tag number, and the two listed in sViewsWithIds by their slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AuthFieldsStubDebugViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable local fields, the ids 0 to 6 used by onFieldChange and
    // updateRegistration. Slot order: 0 root container, 1 stand spinner, 2 domain input, 3 version
    // number, 4 account list, 5 pin switch, 6 stand, 7 version.
    super(bindingComponent, root, 7
        , (ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings read to locate these views.
    this.authDebugAccountList.setTag(null);
    this.authDebugContainer.setTag(null);
    this.authDebugPinSwitch.setTag(null);
    this.authDomainTextInput.setTag(null);
    this.authStandSpinner.setTag(null);
    this.authVersionNumber.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings, so this
        // one bit makes every read and every view write run, and any earlier bits would add
        // nothing.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts, including the 0x80 set by setViewModel, so a new view model reports
      // pending work until it has been bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable; any other id is left untouched and reported as not set.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every mask except the lone 0x100 test. A new view model therefore rereads all
      // fields and re-registers observers, but does not reinstall the switch listener.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and slot n owns bit
    // 1 << n; for example, slot 4, debugPinChecked, sets 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPinCheckerVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentStand((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentVersionVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelStandSpinnerVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelDebugPinChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelAccountListViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelCurrentDomain((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPinCheckerVisibility(androidx.databinding.ObservableInt ViewModelPinCheckerVisibility, int fieldId) {
    // Only a BR._all change marks the field dirty and returns true; any other fieldId returns
    // false and triggers no rebind. The same rule holds for the six handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentStand(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelCurrentStand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentVersionVisibility(androidx.databinding.ObservableInt ViewModelCurrentVersionVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStandSpinnerVisibility(androidx.databinding.ObservableInt ViewModelStandSpinnerVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDebugPinChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDebugPinChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccountListViewVisibility(androidx.databinding.ObservableInt ViewModelAccountListViewVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentDomain(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelCurrentDomain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags together under the lock means a change that arrives while
    // views are being written sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the view model or one of its fields is null: 0 visibility, which
    // is View.VISIBLE, null text and an unchecked switch.
    int viewModelPinCheckerVisibilityGet = 0;
    java.lang.String viewModelCurrentStandGet = null;
    int viewModelCurrentVersionVisibilityGet = 0;
    kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelDomainApplyAction = null;
    int viewModelStandSpinnerVisibilityGet = 0;
    java.lang.Boolean viewModelDebugPinCheckedGetValue = null;
    boolean viewModelDebugPinCheckedSafeUnbox = false;
    int viewModelAccountListViewVisibilityGet = 0;
    kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit> viewModelAccountAction = null;
    java.lang.String viewModelCurrentDomainGet = null;
    java.lang.String viewModelCurrentVersionGet = null;
    androidx.databinding.ObservableInt viewModelPinCheckerVisibility = null;
    ru.gardetra.sbis.login.common.utils.ObservableString viewModelCurrentStand = null;
    androidx.databinding.ObservableInt viewModelCurrentVersionVisibility = null;
    androidx.databinding.ObservableInt viewModelStandSpinnerVisibility = null;
    ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDebugPinChecked = null;
    androidx.databinding.ObservableInt viewModelAccountListViewVisibility = null;
    ru.gardetra.sbis.login.common.utils.ObservableString viewModelCurrentDomain = null;

    // 0x1ff covers all nine bits, so this reading phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // The two actions and currentVersion are read with plain getters and are not observed, so
      // they are refreshed only for a new view model or a full rebind.
      if ((dirtyFlags & 0x180L) != 0) {
        if (viewModel != null) {
          // read ViewModel.domainApplyAction
          viewModelDomainApplyAction = viewModel.getDomainApplyAction();
          // read ViewModel.accountAction
          viewModelAccountAction = viewModel.getAccountAction();
          // read ViewModel.currentVersion
          viewModelCurrentVersionGet = viewModel.getCurrentVersion();
        }
      }
      // Example: a pinCheckerVisibility change sets 0x1. Since 0x1 & 0x181 is nonzero, this block
      // runs, while blocks whose masks lack 0x1, 0x80 and 0x100 are skipped.
      if ((dirtyFlags & 0x181L) != 0) {


        if (viewModel != null) {
          // read ViewModel.pinCheckerVisibility
          viewModelPinCheckerVisibility = viewModel.getPinCheckerVisibility();
        }
        // Moves the slot-0 observer to the object just read, which is null when there is no view
        // model, so changes to a replaced field stop arriving.
        updateRegistration(0, viewModelPinCheckerVisibility);


        if (viewModelPinCheckerVisibility != null) {
          // read ViewModel.pinCheckerVisibility.get()
          viewModelPinCheckerVisibilityGet = viewModelPinCheckerVisibility.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {


        if (viewModel != null) {
          // read ViewModel.currentStand
          viewModelCurrentStand = viewModel.getCurrentStand();
        }
        updateRegistration(1, viewModelCurrentStand);


        if (viewModelCurrentStand != null) {
          // read ViewModel.currentStand.get()
          viewModelCurrentStandGet = viewModelCurrentStand.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {


        if (viewModel != null) {
          // read ViewModel.currentVersionVisibility
          viewModelCurrentVersionVisibility = viewModel.getCurrentVersionVisibility();
        }
        updateRegistration(2, viewModelCurrentVersionVisibility);


        if (viewModelCurrentVersionVisibility != null) {
          // read ViewModel.currentVersionVisibility.get()
          viewModelCurrentVersionVisibilityGet = viewModelCurrentVersionVisibility.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {


        if (viewModel != null) {
          // read ViewModel.standSpinnerVisibility
          viewModelStandSpinnerVisibility = viewModel.getStandSpinnerVisibility();
        }
        updateRegistration(3, viewModelStandSpinnerVisibility);


        if (viewModelStandSpinnerVisibility != null) {
          // read ViewModel.standSpinnerVisibility.get()
          viewModelStandSpinnerVisibilityGet = viewModelStandSpinnerVisibility.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {


        if (viewModel != null) {
          // read ViewModel.debugPinChecked
          viewModelDebugPinChecked = viewModel.getDebugPinChecked();
        }
        // LiveData uses its own registration call instead of updateRegistration, but its changes
        // still come back through onFieldChange as slot 4.
        updateLiveDataRegistration(4, viewModelDebugPinChecked);


        if (viewModelDebugPinChecked != null) {
          // read ViewModel.debugPinChecked.getValue()
          viewModelDebugPinCheckedGetValue = viewModelDebugPinChecked.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.debugPinChecked.getValue())
        viewModelDebugPinCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebugPinCheckedGetValue);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {


        if (viewModel != null) {
          // read ViewModel.accountListViewVisibility
          viewModelAccountListViewVisibility = viewModel.getAccountListViewVisibility();
        }
        updateRegistration(5, viewModelAccountListViewVisibility);


        if (viewModelAccountListViewVisibility != null) {
          // read ViewModel.accountListViewVisibility.get()
          viewModelAccountListViewVisibilityGet = viewModelAccountListViewVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {


        if (viewModel != null) {
          // read ViewModel.currentDomain
          viewModelCurrentDomain = viewModel.getCurrentDomain();
        }
        updateRegistration(6, viewModelCurrentDomain);


        if (viewModelCurrentDomain != null) {
          // read ViewModel.currentDomain.get()
          viewModelCurrentDomainGet = viewModelCurrentDomain.get();
        }
      }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.authDebugAccountList.setVisibility(viewModelAccountListViewVisibilityGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // The current stand drives both the account list filter and the spinner text, so both
      // updates share bit 0x2.
      this.authDebugAccountList.setFilter(viewModelCurrentStandGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStandSpinner, viewModelCurrentStandGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      this.authDebugAccountList.setOnClickAccountAction(viewModelAccountAction);
      this.authDomainTextInput.setOnLinkClickListener(viewModelDomainApplyAction);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authVersionNumber, viewModelCurrentVersionGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The container's visibility follows standSpinnerVisibility, and since the container is the
      // root, hiding it hides every child.
      this.authDebugContainer.setVisibility(viewModelStandSpinnerVisibilityGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.authDebugPinSwitch, viewModelDebugPinCheckedSafeUnbox);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      this.authDebugPinSwitch.setVisibility(viewModelPinCheckerVisibilityGet);
    }
    // Only a full rebind installs the inverse listener, since the listener does not depend on the
    // view model; a later setViewModel leaves it in place.
    if ((dirtyFlags & 0x100L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.authDebugPinSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, authDebugPinSwitchandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.authDomainTextInput, viewModelCurrentDomainGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      this.authVersionNumber.setVisibility(viewModelCurrentVersionVisibilityGet);
    }
  }
  /**
   * Runs when the switch is toggled and copies isChecked into debugPinChecked. With no view model,
   * or with a null LiveData, the change is dropped and only the switch keeps it. If that LiveData
   * is being observed, the slot-4 handler then sets 0x10, and the next bind sets the switch to the
   * same value.
   */
  private InverseBindingListener authDebugPinSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of ViewModel.debugPinChecked.getValue()
        //         is ViewModel.debugPinChecked.setValue((boolean) callbackArg_0)
        boolean callbackArg_0 = authDebugPinSwitch.isChecked();
        // localize variables for thread safety
        // ViewModel
        ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.debugPinChecked
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDebugPinChecked = null;
        // ViewModel.debugPinChecked != null
        boolean viewModelDebugPinCheckedJavaLangObjectNull = false;
        // ViewModel.debugPinChecked.setValue((boolean) callbackArg_0)
        boolean viewModelDebugPinCheckedSetValueCallbackArg0 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelDebugPinChecked = viewModel.getDebugPinChecked();

            viewModelDebugPinCheckedJavaLangObjectNull = (viewModelDebugPinChecked) != (null);
            if (viewModelDebugPinCheckedJavaLangObjectNull) {


                viewModelDebugPinCheckedSetValueCallbackArg0 = (boolean) callbackArg_0;
                viewModelDebugPinChecked.setValue(viewModelDebugPinCheckedSetValueCallbackArg0);
            }
        }
    }
  };
  // dirty flags: one bit per observed field, 0x80 for the view model, 0x100 for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
