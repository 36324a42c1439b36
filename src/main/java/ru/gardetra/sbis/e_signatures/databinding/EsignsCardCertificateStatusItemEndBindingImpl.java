/*
 * Concrete binding for the certificate status end item: it wraps a LinearLayout root and two text
 * views, and copies a status view model's condition texts and first-item flag into them.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and, when either
 * bit is set, reads the model and updates all three views. A null view model or a null condition
 * leaves the texts null and the flag false before they reach the binding helpers.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData;

public class EsignsCardCertificateStatusItemEndBindingImpl extends EsignsCardCertificateStatusItemEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SbisTextView mboundView1;
    @NonNull
    private final SbisTextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the first moment; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EsignsCardCertificateStatusItemEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its tagged views into an array of three slots, indexes
        // 0 to 2, with no included layouts and no views mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EsignsCardCertificateStatusItemEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the view carried from the layout once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it instead of
        // mapping the views again.
        setRootTag(root);
        // Schedules the first bind, so the views get their default state even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit; this does no harm
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from construction or from a set call until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and the cast throws ClassCastException for any other
        // type; any other id returns false with nothing changed.
        if (BR.viewModel == variableId) {
            setViewModel((CardItemData.ConditionItemData.Certificate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardItemData.ConditionItemData.Certificate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; with the 0x2 bit from invalidateAll still pending, the
            // flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // For example, after construction and setViewModel the flags read 0x3; they are copied and
        // reset to 0 under the lock, so a set call that arrives during binding sets a fresh bit
        // and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelConditionConditionField = null;
        Condition viewModelCondition = null;
        CharSequence viewModelConditionHintField = null;
        boolean viewModelIsFirst = false;
        CardItemData.ConditionItemData.Certificate viewModel = mViewModel;

        // Either bit (0x3 masks both) means the model must be read again; with no bit set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model keeps condition null and isFirst false, so the item takes its
                // non-first state.
                if (viewModel != null) {
                    // read viewModel.condition
                    viewModelCondition = viewModel.getCondition();
                    // read viewModel.isFirst
                    viewModelIsFirst = viewModel.isFirst();
                }

                // The condition texts are read only when a condition exists; otherwise both stay
                // null.
                if (viewModelCondition != null) {
                    // read viewModel.condition.conditionField
                    viewModelConditionConditionField = viewModelCondition.getConditionField();
                    // read viewModel.condition.hintField
                    viewModelConditionHintField = viewModelCondition.getHintField();
                }
        }
        // Uses the same mask as above, so the views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes isFirst with the rounded drawable and the plain status drawable, both loaded
            // from the root's context on each bind; the helper receives both drawables together
            // with the flag.
            BindingAdaptersKt.setBackground(this.mboundView0, viewModelIsFirst, AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_status_background_rounded), AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_status_background));
            // The condition text goes to the first text view and the hint text to the second;
            // either one may be null at this point.
            BindingAdaptersKt.textOrGone(this.mboundView1, viewModelConditionConditionField);
            BindingAdaptersKt.textOrGone(this.mboundView2, viewModelConditionHintField);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
