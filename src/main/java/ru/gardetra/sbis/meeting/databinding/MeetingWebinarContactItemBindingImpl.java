/*
 * Binds a WebinarCardContactItem and a PersonClickListener to a person row that holds a nested
 * person-view binding. This binding owns the nested one: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it, and it gets the same view model. Row
 * clicks go through one callback object with source id 1 into _internalCallbackOnClick. That
 * method reads the current handler and model at click time and reports the person's uuid. Dirty
 * bits are 0x1 for the handler, 0x2 for the view model and 0x4 for full invalidation.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingWebinarContactItemBindingImpl extends MeetingWebinarContactItemBinding implements ru.gardetra.sbis.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for two slots; entry 0 says the included layout sits inside the root view (slot
        // 0), and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"meetings_common_person_base_view"},
            new int[] {1},
            new int[] {ru.gardetra.sbis.meetings_common.R.layout.meetings_common_person_base_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonPersonBaseViewBinding personBaseBinding;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final ru.gardetra.sbis.meetings_common.ui.StylePersonItemView personItemView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MeetingWebinarContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root view at 0 and the included layout's binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.personBaseBinding = (ru.gardetra.sbis.meetings_common.databinding.MeetingsCommonPersonBaseViewBinding) bindings[1];
        // Registers the nested binding as contained by this one, so it is tied to this binding.
        setContainedBinding(this.personBaseBinding);
        this.personItemView = (ru.gardetra.sbis.meetings_common.ui.StylePersonItemView) bindings[0];
        this.personItemView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ru.gardetra.sbis.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4; it passes both the 0x6 check and the 0x4 check, so the
                // pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so both layouts rebind fully.
        personBaseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the nested binding keeps its own dirty state.
        if (personBaseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsHandler(@Nullable ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        personBaseBinding.setLifecycleOwner(lifecycleOwner);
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
        ru.gardetra.sbis.meetings_common.landing.PersonColorsModel viewModelTextColors = null;
        ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem viewModel = mViewModel;
        // 0x6 covers a new view model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.textColors
            viewModelTextColors = ((viewModel) != null) ? viewModel.getTextColors() : null;

            // The nested layout binds the same model object.
            this.personBaseBinding.setViewModel(viewModel);
                this.personItemView.setTextColors(viewModelTextColors);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.personItemView.setOnClickListener(clickListener);
        }
        // Runs the nested binding's pending pass after this one, each time executeBindings runs.
        executeBindingsOn(personBaseBinding);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Local copies keep a concurrent setter from swapping the values between the null checks
        // and their use.
        ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener actionsHandler = mActionsHandler;
        ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem viewModel = mViewModel;
        // localize variables for thread safety
        // ActionsHandler != null
        boolean ActionsHandlerJavaLangObjectNull = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel.personData != null
        boolean ViewModelPersonDataJavaLangObjectNull = false;
        // ViewModel.personData.uuid
        java.lang.String viewModelPersonDataUuid = null;
        // ViewModel.personData
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;



        ActionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored when there is no handler, no model or no personData; for example, a
        // row with no handler set does nothing.
        if (ActionsHandlerJavaLangObjectNull && ViewModelJavaLangObjectNull) {



            viewModelPersonData = viewModel.getPersonData();

            ViewModelPersonDataJavaLangObjectNull = (viewModelPersonData) != (null);
            if (ViewModelPersonDataJavaLangObjectNull) {


                viewModelPersonDataUuid = viewModelPersonData.getUuid();

                // The uuid is passed through as read, so it may be null.
                actionsHandler.onPersonClick(viewModelPersonDataUuid);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionsHandler
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
