/*
 * Concrete binding for the vacation-schedule list row; it copies values from an EmployeeVSDtoUi
 * onto the row's views. setViewModel stores the model, marks it dirty and requests a rebind.
 * executeBindings later takes the flags under a lock and clears them. It then reads every value
 * from the model and its employee and pushes them to the views through binding adapters. The
 * dirty-flag word is guarded by synchronized(this) in every method shown.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.BR;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.EmployeeDtoUi;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.EmployeeVSDtoUi;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.adapter.BindingAdapterKt;
import ru.gardetra.sbis.calendar.ui.CalendarWeightsLayout;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PersonData;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class ScheduleVacationListItemBindingImpl extends ScheduleVacationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are registered here with their slot in the
    // bindings array. Slot 8 is the name container, which goes to the base class but is never
    // updated below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.schedule_vacation_list_name_container, 8);
  }
  // views
  @NonNull
  private final SwipeableLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final RecyclerView mboundView7;

  public ScheduleVacationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the inflated tree into an array of 9 slots, with index 0 holding the
    // SwipeableLayout root. The private constructor then unpacks those slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ScheduleVacationListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (PersonView) bindings[2]
        , (TextView) bindings[4]
        , (CalendarWeightsLayout) bindings[8]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (SwipeableLayout) bindings[0];
    // The tags used to find bound views during mapping are cleared once the references have been
    // taken.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    this.scheduleVacationListItemAvailableDays.setTag(null);
    this.scheduleVacationListItemName.setTag(null);
    this.scheduleVacationListItemPhoto.setTag(null);
    this.scheduleVacationListItemPosition.setTag(null);
    this.scheduleVacationListVerifiedIcon.setTag(null);
    // setRootTag ties the root view to this binding, and invalidateAll then forces the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Flag 0x2 alone marks a full rebind, and it replaces
        // the all-ones starting value.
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
    // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned. The
    // cast throws a ClassCastException if the value is not an EmployeeVSDtoUi.
    if (BR.viewModel == variableId) {
      setViewModel((EmployeeVSDtoUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmployeeVSDtoUi ViewModel) {
    // The field is written before the flag is raised, so the next executeBindings sees the new
    // model.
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
      // The flags are copied and cleared inside the lock. A setViewModel call during the pass
      // raises them again and causes another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    String javaLangStringViewModelEmployeePosition = null;
    SwipeableVm SwipeableVm = null;
    PersonData ViewModelEmployeePersonDataGetRootContext = null;
    Boolean ViewModelVerified = null;
    EmployeeVSDtoUi viewModel = mViewModel;
    String javaLangStringViewModelEmployeeName = null;
    Spannable ViewModelVacPeriodStringGetRootContext = null;
    EmployeeDtoUi ViewModelEmployee = null;
    Function0<Unit> ViewModelClickAction = null;

    // 0x3 covers both the viewModel flag and the full-rebind flag, so either one causes every
    // value below to be recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null viewModel, the swipe model, period text, verified flag and click
                // action all stay null and are passed on as null. The period text is built with
                // the root view's Context.
                if (viewModel != null) {
                    // read viewModel.swipeableVm
                    SwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.vacPeriodString(getRoot().getContext())
                    ViewModelVacPeriodStringGetRootContext = viewModel.getVacPeriodString(getRoot().getContext());
                    // read viewModel.verified
                    ViewModelVerified = viewModel.getVerified();
                    // read viewModel.clickAction
                    ViewModelClickAction = viewModel.getClickAction();
                }


                // The employee is read separately because its fields can be reached only through a
                // non-null model.
                if (viewModel != null) {
                    // read viewModel.employee
                    ViewModelEmployee = viewModel.getEmployee();
                }


                // With a null employee, the name, position and person data stay null and the views
                // receive null.
                if (ViewModelEmployee != null) {
                    // read viewModel.employee.position
                    javaLangStringViewModelEmployeePosition = ViewModelEmployee.getPosition();
                    // read viewModel.employee.getPersonData(getRoot().getContext())
                    ViewModelEmployeePersonDataGetRootContext = ViewModelEmployee.getPersonData(getRoot().getContext());
                    // read viewModel.employee.name
                    javaLangStringViewModelEmployeeName = ViewModelEmployee.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All the setters run together, because no flag tracks a single property; one change to
        // the model rebinds the whole row. The RecyclerView receives the whole model rather than
        // one value.
        SwipeableLayoutBindingUtils.setSwipeableViewModel(this.mboundView0, SwipeableVm);
        BindingUtilsKtKt.setActionOnClick(this.mboundView1, ViewModelClickAction);
        BindingAdapterKt.setVacationPeriodSimple(this.mboundView7, viewModel);
        TextViewBindingAdapter.setText(this.scheduleVacationListItemAvailableDays, ViewModelVacPeriodStringGetRootContext);
        TextViewBindingAdapter.setText(this.scheduleVacationListItemName, javaLangStringViewModelEmployeeName);
        this.scheduleVacationListItemPhoto.setData(ViewModelEmployeePersonDataGetRootContext);
        TextViewBindingAdapter.setText(this.scheduleVacationListItemPosition, javaLangStringViewModelEmployeePosition);
        BindingAdapterKt.setScheduleVacationVerified(this.scheduleVacationListVerifiedIcon, ViewModelVerified);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
