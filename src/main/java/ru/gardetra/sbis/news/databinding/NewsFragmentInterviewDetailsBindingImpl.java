/*
 * Binds the interview details screen, whose only data is an interview view model handed to the
 * voting view. setVm stores the model, sets bit 0x1 and requests a rebind. executeBindings then
 * passes the stored model to newsVotingView on either a new model or a full invalidate. The
 * toolbar and scroll view are only located and exposed, never bound.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsFragmentInterviewDetailsBindingImpl extends NewsFragmentInterviewDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar at slot 2 and the scroll view at slot 3 have no expressions, so mapBindings
        // finds them by id.
        sViewsWithIds.put(R.id.news_toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsFragmentInterviewDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3: root, voting view, toolbar and scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsFragmentInterviewDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout is watched for field changes.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            , (ru.gardetra.sbis.news.view.votingview.answercollection.VotingAnswerCollectionLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsVotingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; it falls inside mask 0x3, so the first pass
                // hands the model, null at that point, to the voting view.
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((ru.gardetra.sbis.news.view.votingview.model.InterviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.gardetra.sbis.news.view.votingview.model.InterviewVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x3 in executeBindings, so a new model reaches the voting
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step so that a setVm call during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ru.gardetra.sbis.news.view.votingview.model.InterviewVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model is passed through as is when none has been set.
            this.newsVotingView.setViewModel(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
