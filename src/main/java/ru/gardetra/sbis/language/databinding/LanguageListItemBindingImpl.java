/*
 * Drives one language list row from a LanguageItemVM: the language name and short code go to the
 * two text views, isCurrent goes to the check view, and a tap on the row runs the view model's
 * clickAction. setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes those bits and updates only what they cover, and it sets
 * the icon and the click listener only on a full refresh. Clicks reach _internalCallbackOnClick
 * through mCallback1, which reads mViewModel at the time of the click, not the view model from the
 * last pass.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.BR;
import ru.gardetra.sbis.language.generated.callback.OnClickListener;

public class LanguageListItemBindingImpl extends LanguageListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 the check view, 2 the short code
        // and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.languageCheck.setTag(null);
        this.languageCode.setTag(null);
        this.languageTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that passes the 0x2 test in executeBindings, so it is
                // what triggers the icon and listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at all ones, so a new row reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.language.presentation.LanguageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.language.presentation.LanguageItemVM ViewModel) {
        // The click handler reads this field directly, so a tap sees a new view model even before
        // the next pass runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed. Only a new setViewModel call or invalidateAll
        // refreshes the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setViewModel that runs
            // during the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguage = null;
        ru.gardetra.sbis.language.presentation.LanguageItemVM viewModel = mViewModel;
        java.lang.String viewModelShortCode = null;
        boolean viewModelIsCurrent = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both texts are null and isCurrent stays false.
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.getLanguage();
                    // read viewModel.shortCode
                    viewModelShortCode = viewModel.getShortCode();
                    // read viewModel.isCurrent
                    viewModelIsCurrent = viewModel.isCurrent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check view gets isCurrent, which is false whenever there is no view model.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotInvisible(this.languageCheck, viewModelIsCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageCode, viewModelShortCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTitle, viewModelLanguage);
        }
        // Only the refresh bit reaches this branch. For example, setViewModel alone leaves the
        // flags at 0x1, and 0x1 & 0x2 = 0, so the icon and listener are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.languageCheck, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.bigRemark);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.clickAction()
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.language.presentation.LanguageItemVM, kotlin.Unit> viewModelClickAction = null;
        // viewModel
        ru.gardetra.sbis.language.presentation.LanguageItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If there is no view model, the tap does nothing. sourceId is not checked because this
        // binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelClickAction = viewModel.getClickAction();

            // A null clickAction also ignores the tap. Otherwise the action receives the view
            // model being shown when the tap happens.
            if (viewModelClickAction != null) {
                viewModelClickAction.invoke(viewModel);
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
