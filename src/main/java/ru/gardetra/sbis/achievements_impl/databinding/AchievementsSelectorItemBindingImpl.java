/*
 * Implements the selector list item binding by mapping the inflated layout's views into the parent
 * fields and tracking pending work in a dirty-flag word. On executeBindings it copies every
 * display value of a SelectorItemVM into the text, visibility and image of those views.
 * setViewModel and invalidateAll set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears the bits, and when either low bit was set it rewrites all
 * views at once. No observable fields are tracked, so views change only when a model is set again
 * or everything is invalidated.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.SelectorItemVM;
import ru.gardetra.sbis.achievements_impl.utils.BindingAdaptersKt;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.utils.BindingKt;

public class AchievementsSelectorItemBindingImpl extends AchievementsSelectorItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public AchievementsSelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Collects eight views, the root plus seven bound children, into an array indexed by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AchievementsSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Array indexes follow the tag order in the layout, not the field order; for example,
        // index 5 holds the balance text and index 1 holds the icon.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (View) bindings[2]
            );
        // Clears the binding tags that mapBindings read, so the views no longer carry them once
        // mapped.
        this.achievementsSelectorItemBalance.setTag(null);
        this.achievementsSelectorItemFundDesc.setTag(null);
        this.achievementsSelectorItemPivDesc.setTag(null);
        this.achievementsSelectorItemSecondDesc.setTag(null);
        this.achievementsSelectorListArrow.setTag(null);
        this.achievementsSelectorListIcon.setTag(null);
        this.achievementsSelectorListIconMarginView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it, so a pending viewModel bit is dropped;
                // this is harmless because executeBindings tests both bits with one mask and
                // rebinds everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the first
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and other ids return false; a value that is not
        // a SelectorItemVM throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SelectorItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectorItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0 so the next executeBindings pass picks up the new model, then notifies
            // listeners of the bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent is zero.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setViewModel arriving during this pass sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorItemVM viewModel = mViewModel;
        String viewModelIconUrl = null;
        boolean viewModelFolder = false;
        String viewModelFundDescription = null;
        boolean viewModelSecondDescriptionVisibility = false;
        CharSequence viewModelSecondDescription = null;
        boolean viewModelIsIconContainerVisible = false;
        CharSequence viewModelPivDescription = null;
        String viewModelBalance = null;
        boolean viewModelIsIconVisible = false;
        boolean viewModelFundDescriptionVisibility = false;
        boolean viewModelPivDescriptionVisibility = false;
        boolean viewModelBalanceVisibility = false;

        // Mask 0x3 covers flag 0 (model set) and flag 1 (full invalidation); for example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so every value is reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default, so all texts are set to null
                // and every visibility adapter receives false.
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.folder
                    viewModelFolder = viewModel.isFolder();
                    // read viewModel.fundDescription
                    viewModelFundDescription = viewModel.getFundDescription();
                    // read viewModel.secondDescriptionVisibility
                    viewModelSecondDescriptionVisibility = viewModel.getSecondDescriptionVisibility();
                    // read viewModel.secondDescription
                    viewModelSecondDescription = viewModel.getSecondDescription();
                    // read viewModel.isIconContainerVisible
                    viewModelIsIconContainerVisible = viewModel.isIconContainerVisible();
                    // read viewModel.pivDescription
                    viewModelPivDescription = viewModel.getPivDescription();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                    // read viewModel.isIconVisible
                    viewModelIsIconVisible = viewModel.isIconVisible();
                    // read viewModel.fundDescriptionVisibility
                    viewModelFundDescriptionVisibility = viewModel.getFundDescriptionVisibility();
                    // read viewModel.pivDescriptionVisibility
                    viewModelPivDescriptionVisibility = viewModel.getPivDescriptionVisibility();
                    // read viewModel.balanceVisibility
                    viewModelBalanceVisibility = viewModel.isBalanceVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.textWithUnit(this.achievementsSelectorItemBalance, viewModelBalance);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorItemBalance, viewModelBalanceVisibility);
            TextViewBindingAdapter.setText(this.achievementsSelectorItemFundDesc, viewModelFundDescription);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorItemFundDesc, viewModelFundDescriptionVisibility);
            TextViewBindingAdapter.setText(this.achievementsSelectorItemPivDesc, viewModelPivDescription);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorItemPivDesc, viewModelPivDescriptionVisibility);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorItemSecondDesc, viewModelSecondDescriptionVisibility);
            TextViewBindingAdapter.setText(this.achievementsSelectorItemSecondDesc, viewModelSecondDescription);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorListArrow, viewModelFolder);
            // Three adapters drive the icon view in turn: the image URL, setNotInvisible with
            // isIconVisible, and isVisibilityOrGone with the container flag, which it shares with
            // the margin view below.
            BindingKt.setImageUrl(this.achievementsSelectorListIcon, viewModelIconUrl);
            BindingUtilsKtKt.setNotInvisible(this.achievementsSelectorListIcon, viewModelIsIconVisible);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorListIcon, viewModelIsIconContainerVisible);
            BindingAdapters.isVisibilityOrGone(this.achievementsSelectorListIconMarginView, viewModelIsIconContainerVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
