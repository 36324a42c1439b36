/*
 * Binds a PersonItemVM to a waiting-participant row made of a person view and a name text. The
 * view model exposes no observables, so a new view model or invalidateAll is the only trigger for
 * a rebind. The next executeBindings then reads the name and person data and pushes both to the
 * views.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingWebinarWaitingParticipantItemBindingImpl extends MeetingWebinarWaitingParticipantItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // flag mapping
    //   bit 0 = viewModel
    //   bit 1 = invalidateAll()
    private long mDirtyFlags = -1L;

    public MeetingWebinarWaitingParticipantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row at 0, the person view at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarWaitingParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the text view first, then the person view, which is the reverse of
        // their slot indices.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingPersonNameText.setTag(null);
        this.meetingPersonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies within mask 0x3, so the first executeBindings applies both the name
                // and the person data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            // A non-null object that is not a PersonItemVM fails this cast; other variable ids
            // return false.
            setViewModel((ru.gardetra.sbis.meetings_common.vm.PersonItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.meetings_common.vm.PersonItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 also matches mask 0x3, so replacing the view model rebinds both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was registered and so there are no local fields to
        // watch.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any view model set during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meetings_common.vm.PersonItemVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the name and person data null, and those nulls are then
                // pushed to both views.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The two flag checks use the same mask 0x3, so reading and applying always happen
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPersonNameText, viewModelName);
            this.meetingPersonView.setData(viewModelPersonData);
        }
    }
}
