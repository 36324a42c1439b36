/*
 * Keeps one violation list row in step with its view model and actions handler. Each setter
 * records which input changed as a dirty bit and requests a rebind. executeBindings takes and
 * clears those bits under the lock, reads the view model once and pushes its title, comment,
 * button text, colours and visibilities into the row. The click listener is built once and
 * attached only on the full rebind that invalidateAll schedules; it reads the handler and view
 * model when clicked.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.schedulecontrol.BR;

/**
 * Binds the violation's mark, title, comment and verdict: without a verdict the button passes the
 * item to the actions handler, with one the verdict text shows in its colour.
 */
public class ScheduleControlViolationListItemLayoutBindingImpl extends ScheduleControlViolationListItemLayoutBinding {

    /**
     * Both are null because nothing in this row is reached through included layouts or id-only
     * lookups; every view comes from the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    /**
     * mboundView4 takes markColor as its background. mboundView5 repeats the button text in the
     * icon colour and shows only in the compound state.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ScheduleControlViolationListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array. Its indices 0 to 5 hold the root, main text, rich
        // text, button, mboundView4 and mboundView5, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleControlViolationListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.richtext.view.RichTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.scheduleControlButtonPrimary.setTag(null);
        this.scheduleControlRichTextView.setTag(null);
        this.scheduleControlViolationItemRootView.setTag(null);
        this.scheduleControlViolationMainText.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Reads both variables at click time; a click before they are set is ignored.
        mCallback1 = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener actionsHandler = mActionsHandler;
                ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM viewModel = mViewModel;
                if (actionsHandler != null && viewModel != null) {
                    actionsHandler.onItemClick(viewModel);
                }
            }
        };
        // Schedules the first pass with the full-rebind bit, which is the bit that attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 - actionsHandler, 0x2 - viewModel, 0x4 - full rebind.
            mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for the actionsHandler and viewModel ids. A value of the wrong type for
     * either id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsHandler(@Nullable ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // Bit 0x1 changes no view, because executeBindings tests only 0x4 and 0x6. For
            // example, swapping the handler after binding leaves dirtyFlags at 0x1: nothing is
            // redrawn, and the next click reaches the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionsHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so the next pass rereads every content value. A null
            // view model clears the texts, sets both colours to 0 and hides both the button and
            // mboundView5.
            mDirtyFlags |= 0x2L;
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.text.Spannable viewModelComment = null;
        java.lang.String viewModelButtonText = null;
        int viewModelNeedShowButtonInPrimaryStateViewVISIBLEViewGONE = 0;
        int viewModelNeedShowButtonInCompoundStateViewVISIBLEViewGONE = 0;
        int viewModelMarkColor = 0;
        int viewModelButtonIconColor = 0;
        // Read once so that the whole pass draws from one view model, even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.markColor
                    viewModelMarkColor = viewModel.getMarkColor();
                    // read viewModel.getButtonIconColor()
                    viewModelButtonIconColor = viewModel.getButtonIconColor();
                }
                // The button shows only in the primary state (no verdict yet) and with a text.
                viewModelNeedShowButtonInPrimaryStateViewVISIBLEViewGONE = (viewModel != null && viewModel.needShowButtonInPrimaryState()) ? android.view.View.VISIBLE : android.view.View.GONE;
                // With a verdict the same text shows as an inactive mark instead of the button.
                viewModelNeedShowButtonInCompoundStateViewVISIBLEViewGONE = (viewModel != null && viewModel.needShowButtonInCompoundState()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener is one fixed object that reads its inputs at click time, so it is attached
        // only on a full rebind and not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scheduleControlButtonPrimary.setOnClickListener(mCallback1);
        }
        // On a full rebind or a view model change, the button and mboundView5 receive the same
        // text, and the two visibility results decide which of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            this.scheduleControlButtonPrimary.setTitle(viewModelButtonText);
            this.scheduleControlButtonPrimary.setVisibility(viewModelNeedShowButtonInPrimaryStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleControlRichTextView, viewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleControlViolationMainText, viewModelTitle);
            // markColor and buttonIconColor are applied directly as colour values, not as resource
            // ids.
            this.mboundView4.setBackgroundColor(viewModelMarkColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelButtonText);
            this.mboundView5.setTextColor(viewModelButtonIconColor);
            this.mboundView5.setVisibility(viewModelNeedShowButtonInCompoundStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
