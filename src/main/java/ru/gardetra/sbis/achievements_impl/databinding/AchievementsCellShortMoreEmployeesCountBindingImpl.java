/*
 * Shows an EmployeesMoreCell's moreCount text in a TextView inside a FrameLayout, and runs the
 * cell's expand command when that text is tapped. setViewModel raises bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings refreshes the text on either bit but attaches the click listener
 * only on 0x2. Clicks go through a callback object to _internalCallbackOnClick, which reads the
 * current cell at click time.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;

public class AchievementsCellShortMoreEmployeesCountBindingImpl extends AchievementsCellShortMoreEmployeesCountBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public AchievementsCellShortMoreEmployeesCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 the count text; both are found by tag, so no
        // id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AchievementsCellShortMoreEmployeesCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is handed to the parent, and no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // The click callback, created just above with source id 1, must exist before the full
        // rebind attaches it.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesMoreCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesMoreCell ViewModel) {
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
            // Snapshot and clear under the lock, so a setViewModel during this pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoreCount = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesMoreCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // moreCount is already a String; a null cell leaves it null, and the text view
                // gets null.
                if (viewModel != null) {
                    // read viewModel.moreCount
                    viewModelMoreCount = viewModel.getMoreCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMoreCount);
        }
        // The listener goes on the count TextView, not the root, so only taps on the text expand.
        // It is set once on a full pass: the flags 0x1 from setViewModel give 0x1 & 0x2 = 0 and
        // skip this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesMoreCell viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getExpandEmployeesCellCommand()
        kotlin.jvm.functions.Function0 viewModelExpandEmployeesCellCommand = null;
        // viewModel.getExpandEmployeesCellCommand() != null
        boolean viewModelExpandEmployeesCellCommandJavaLangObjectNull = false;



        // Both the cell and its expand command may be null, and either one being null makes the
        // click a no-op. The command is fetched on each click, so whatever the getter returns at
        // click time is what runs, with no rebind needed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelExpandEmployeesCellCommand = viewModel.getExpandEmployeesCellCommand();

            viewModelExpandEmployeesCellCommandJavaLangObjectNull = (viewModelExpandEmployeesCellCommand) != (null);
            if (viewModelExpandEmployeesCellCommandJavaLangObjectNull) {


                // Function0.invoke takes no arguments, and its return value is ignored.
                viewModelExpandEmployeesCellCommand.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
