/*
 * Binds a list screen view model to a frame layout that holds an included list screen, a stub view
 * and a loading indicator. Setting the view model, or a change in one of its four observed
 * LiveData values, sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set,
 * turning boxed visibility values into View visibility ints and passing the stub view a content
 * factory. The included list screen binding gets the same view model and lifecycle owner and is
 * rebound at the end of each pass.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.list.BR;
import ru.gardetra.sbis.list.R;

/**
 * Implementation of databinding for {@link ListWithProgressAndStubBinding}.
 */
public class ListWithProgressAndStubBindingImpl extends ListWithProgressAndStubBinding  {

    /**
     * Describes one include: the root view at index 0 holds a list_screen layout whose binding
     * goes into slot 3 of the bindings array, and the 4 matches the size of that array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is mapped by id alone; all four slots come from the tag
     * and include mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"list_screen"},
                new int[] {3},
                new int[] {R.layout.list_screen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final StubView stubView;
    @NonNull
    private final SbisLoadingIndicator loadingIndicator;

    /**
     * mapBindings walks root and fills a 4-slot array, read below as root frame layout at 0, stub
     * view at 1, loading indicator at 2 and the included list screen binding at 3.
     */
    public ListWithProgressAndStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListWithProgressAndStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids this binding observes, 0 to 4, matching the cases of
        // onFieldChange; slot 3 becomes the inherited listScreen field used throughout.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.list.databinding.ListScreenBinding) bindings[3]
            );
        setContainedBinding(this.listScreen);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings relied on; the stub view and the indicator are cleared
        // the same way below.
        this.mboundView0.setTag(null);
        this.stubView = (StubView) bindings[1];
        this.stubView.setTag(null);
        this.loadingIndicator = (SbisLoadingIndicator) bindings[2];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // Schedules the first full bind: invalidateAll replaces the all-ones initial flags with
        // 0x40, which every update mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 alone is in each mask tested in executeBindings (0x61,
        // 0x64, 0x68, 0x70, 0x60), so other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own views are rebound when
        // executeBindingsOn runs at the end of the next pass.
        listScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included binding reports its own; the lock
        // is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id changes nothing and returns false, so
        // the caller learns this layout has no such variable. An object that is not a ListScreenVM
        // under that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.list.base.presentation.ListScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.list.base.presentation.ListScreenVM ViewModel) {
        // Bit 0x20 is in every update mask, so replacing the view model, even with null, refreshes
        // all three views and forwards the new view model to the included list screen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 2,
        // 3, 4), or 1 for the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListScreen((ru.gardetra.sbis.list.databinding.ListScreenBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStubContent((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 3 :
                return onChangeViewModelListVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStubViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        // Reacts only to a whole-object change (BR._all): it sets bit 0x1 and returns true so a
        // rebind refreshes the loading indicator. Any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListScreen(ru.gardetra.sbis.list.databinding.ListScreenBinding ListScreen, int fieldId) {
        // Bit 0x2 is in no update mask of executeBindings, so a change in the included binding
        // leads only to the executeBindingsOn call at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubContent(androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubContent, int fieldId) {
        // Bit 0x4 selects the block that rereads the stub content factory.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        // Bit 0x8 selects the block that sets the visibility of the included list layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStubViewVisibility, int fieldId) {
        // Bit 0x10 selects the block that sets the stub view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        listScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressVisibilityGetValue = null;
        java.lang.Integer viewModelListVisibilityGetValue = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> viewModelStubContent = null;
        kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent> viewModelStubContentGetValue = null;
        int viewModelListVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        java.lang.Integer viewModelStubViewVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelListVisibility = null;
        int viewModelProgressVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStubViewVisibility = null;
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModel = mViewModel;
        int viewModelStubViewVisibilityGetValueInt = 0;

        // 0x7d covers every bit except 0x2, the included binding, which needs no value read here.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: after setViewModel only 0x20 is set; 0x20 & 0x61 = 0x20, so this block
            // runs, and so do the three below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model or its LiveData is null, so later value changes reach
                    // onChangeViewModelProgressVisibility.
                    updateLiveDataRegistration(0, viewModelProgressVisibility);


                    // A null view model, a null LiveData or an unset value leaves the Integer
                    // null; safeUnbox turns that into 0, which is View.VISIBLE, so the indicator
                    // is shown.
                    if (viewModelProgressVisibility != null) {
                        // read ViewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.progressVisibility.getValue())
                    viewModelProgressVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stubContent
                        viewModelStubContent = viewModel.getStubContent();
                    }
                    // The content is a nullable function from Context to StubViewContent and is
                    // passed on without unboxing, so null can reach setContentFactory.
                    updateLiveDataRegistration(2, viewModelStubContent);


                    if (viewModelStubContent != null) {
                        // read ViewModel.stubContent.getValue()
                        viewModelStubContentGetValue = viewModelStubContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.listVisibility
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
                    // Slot 3 follows the same rule as the progress value: a missing value unboxes
                    // to 0 and leaves the list layout visible.
                    updateLiveDataRegistration(3, viewModelListVisibility);


                    if (viewModelListVisibility != null) {
                        // read ViewModel.listVisibility.getValue()
                        viewModelListVisibilityGetValue = viewModelListVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.listVisibility.getValue())
                    viewModelListVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stubViewVisibility
                        viewModelStubViewVisibility = viewModel.getStubViewVisibility();
                    }
                    // Slot 4 likewise: a missing stub visibility value unboxes to 0 and shows the
                    // stub view.
                    updateLiveDataRegistration(4, viewModelStubViewVisibility);


                    if (viewModelStubViewVisibility != null) {
                        // read ViewModel.stubViewVisibility.getValue()
                        viewModelStubViewVisibilityGetValue = viewModelStubViewVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.stubViewVisibility.getValue())
                    viewModelStubViewVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStubViewVisibilityGetValue);
            }
        }
        // Only a replaced view model (0x20) or a full invalidation (0x40) forwards it; changes in
        // its LiveData values leave the included binding's variable alone.
        if ((dirtyFlags & 0x60L) != 0) {

            this.listScreen.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Sets the visibility of the whole included layout through its root view.
            this.listScreen.getRoot().setVisibility(viewModelListVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.stubView.setContentFactory(viewModelStubContentGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.stubView.setVisibility(viewModelStubViewVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.loadingIndicator.setVisibility(viewModelProgressVisibilityGetValueInt);
        }
        // Runs the included binding's pending work after this one's views are set, so one pass
        // updates both.
        executeBindingsOn(listScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): listScreen
        flag 2 (0x4L): viewModel.stubContent
        flag 3 (0x8L): viewModel.listVisibility
        flag 4 (0x10L): viewModel.stubViewVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
