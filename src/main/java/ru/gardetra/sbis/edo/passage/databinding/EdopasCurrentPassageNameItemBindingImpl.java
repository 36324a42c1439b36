/*
 * Binds the current-passage header row to a PassageCurrentItemVm and a click handler, and tracks
 * what changed in a dirty-flag word guarded by the instance lock. Setters mark a bit and request a
 * rebind. executeBindings later copies and clears the flags, reads the view model's title, date
 * and collapsed state, and pushes them into the name, date and arrow views. The root click
 * listener is installed only on a full invalidation, and each click reads the current handler at
 * that moment, so changing the handler needs no view update.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.BR;

public class EdopasCurrentPassageNameItemBindingImpl extends EdopasCurrentPassageNameItemBinding implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks the click handler, 0x2 the view model and 0x4 a full rebind; invalidateAll in
     * the constructor replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    public EdopasCurrentPassageNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: the root at index 0 and the name, arrow and date text
        // views at 1, 2 and 3, in the order they are passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdopasCurrentPassageNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Tags used while mapping are cleared so the views carry no layout tag afterwards;
        // setRootTag then ties the root to this binding.
        this.edopasCurrentPassageArrow.setTag(null);
        this.edopasCurrentPassageDate.setTag(null);
        this.edopasCurrentPassageName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageCurrentItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.passage.presentation.vm.PassageCurrentItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageCurrentItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.passage.presentation.vm.PassageCurrentItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCollapsed = false;
        ru.gardetra.sbis.edo.passage.presentation.vm.PassageCurrentItemVm viewModel = mViewModel;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.sabyfonts.SabyIcon.Icon viewModelCollapsedViewModelIsCollapsedMarkExpandBoldViewModelIsCollapsedMarkCollapseBold = null;

        // 0x6 covers a new view model or a full rebind; a click handler change alone (0x1) skips
        // all view updates. With a null view model the strings stay null and collapsed stays
        // false, so the arrow gets markCollapseBold and the name text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isCollapsed
                    viewModelCollapsed = viewModel.isCollapsed();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCollapsed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isCollapsed ? SabyIcon.Icon.markExpandBold : SabyIcon.Icon.markCollapseBold
                viewModelCollapsedViewModelIsCollapsedMarkExpandBoldViewModelIsCollapsedMarkCollapseBold = ((viewModelCollapsed) ? (ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markExpandBold) : (ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markCollapseBold));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edopasCurrentPassageArrow, viewModelCollapsedViewModelIsCollapsedMarkExpandBoldViewModelIsCollapsedMarkCollapseBold);
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.getDate(this.edopasCurrentPassageDate, viewModelDate);
            this.edopasCurrentPassageName.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation; the listener object never changes, so it is not
            // set again on later variable changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageCurrentItemClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes the click a no-op.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onCurrentPassageInfoClick();
        }
    }
}
