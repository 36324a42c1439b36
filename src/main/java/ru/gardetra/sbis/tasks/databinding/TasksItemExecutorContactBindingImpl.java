/*
 * Binds a TaskExecutorItemViewModel to an executor contact row: two text views receive the title
 * and subtitle, and a PersonView receives the photo data. Setting the model through
 * setExecutorViewModel, or through setVariable with BR.executorViewModel, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then reads the three model fields and writes them to the views. The
 * separator view is looked up by resource id because it has no binding expression.
 */
package ru.gardetra.sbis.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.tasks.BR;
import ru.gardetra.sbis.tasks.R;
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorItemViewModel;

public class TasksItemExecutorContactBindingImpl extends TasksItemExecutorContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The separator lands in bindings[4] through its id; its tag is never reset, since it was
        // not found by tag.
        sViewsWithIds.put(R.id.tasks_recipient_item_separator, 4);
    }

    private long mDirtyFlags = -1L;

    public TasksItemExecutorContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped; the casts in the private constructor fix which slot each view
        // type comes from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksItemExecutorContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (PersonView) bindings[1]
            , (View) bindings[4]
            );
        // The four tag-mapped views have their tags reset once mapBindings has read them; the
        // separator is left alone.
        this.tasksContactSubtitle.setTag(null);
        this.tasksContactTitle.setTag(null);
        this.tasksPersonContactLayout.setTag(null);
        this.tasksPersonPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the model bit. executeBindings tests
                // the mask 0x3, so either bit alone triggers the full refresh.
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
        // Any other id leaves variableSet false, which tells the caller that this binding did not
        // take the variable.
        if (BR.executorViewModel == variableId) {
            setExecutorViewModel((TaskExecutorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExecutorViewModel(@Nullable TaskExecutorItemViewModel ExecutorViewModel) {
        // The field is written before the flag is raised, so the pass that the flag schedules
        // reads the new model.
        this.mExecutorViewModel = ExecutorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.executorViewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because this returns false, a change inside the model never marks the binding dirty; the
        // row refreshes only when a model is set or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. If the model is set during the pass,
        // its bit survives into mDirtyFlags and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String executorViewModelTitle = null;
        PhotoData executorViewModelPersonData = null;
        // The model is read once into a local so that all three fields come from the same object,
        // even if the setter runs meanwhile.
        TaskExecutorItemViewModel executorViewModel = mExecutorViewModel;
        String executorViewModelSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null. For example, flags 0x2 with no
                // model set write null to both texts and the photo, which blanks the row.
                if (executorViewModel != null) {
                    // read executorViewModel.title
                    executorViewModelTitle = executorViewModel.title;
                    // read executorViewModel.personData
                    executorViewModelPersonData = executorViewModel.personData;
                    // read executorViewModel.subtitle
                    executorViewModelSubtitle = executorViewModel.subtitle;
                }
        }
        // This uses the same mask as the read block, so views are written only when 0x1 or 0x2 was
        // set. With flags 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tasksContactSubtitle, executorViewModelSubtitle);
            TextViewBindingAdapter.setText(this.tasksContactTitle, executorViewModelTitle);
            this.tasksPersonPhoto.setData(executorViewModelPersonData);
        }
    }
}
