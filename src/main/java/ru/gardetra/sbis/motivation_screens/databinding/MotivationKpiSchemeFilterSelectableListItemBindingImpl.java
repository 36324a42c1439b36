/*
 * Implements the selectable filter row: it shows the item's title, shows or hides the checker from
 * the item's selected flag, sets a checkmark icon once, and on a row click forwards the item's
 * event to the handler. Setters record which input changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views tied to them. Clicks go through one OnClickListener with id 1, which calls back into
 * _internalCallbackOnClick.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.motivation_screens.BR;
import ru.gardetra.sbis.motivation_screens.generated.callback.OnClickListener;

public class MotivationKpiSchemeFilterSelectableListItemBindingImpl extends MotivationKpiSchemeFilterSelectableListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MotivationKpiSchemeFilterSelectableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views: index 0 is the root LinearLayout, 1 the name
        // text and 2 the checker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MotivationKpiSchemeFilterSelectableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the checker first, so bindings[2] comes before bindings[1]; 0
        // observable local fields are declared.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find views are cleared, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.motivationAchievementFilterItemChecker.setTag(null);
        this.motivationKpiSchemeFilterItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts with every bit set, and this narrows
                // it to the setup bit 0x4. Because 0x4 also falls inside mask 0x6, the next pass
                // rereads the view model as well.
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItemEventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItemEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks 0x4 and 0x6, so changing only the handler updates no
            // view; the new handler is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads the title and selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelSelected = false;
        ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the item
        // is reread, while 0x2 & 0x4 is zero, so the listener and icon are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, title stays null and selected stays false, and those defaults
                // are what get bound below.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Runs only on the first pass or after invalidateAll, because the click listener and icon
        // depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.motivationAchievementFilterItemChecker, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.yes);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.motivationAchievementFilterItemChecker, viewModelSelected);
            this.motivationKpiSchemeFilterItemName.setText(viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItemEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.list.KpiSchemeFilterItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Fields are copied into locals first; the event is sent only when both handler and item
        // are non-null, otherwise the click is dropped. sourceId is not checked because mCallback1
        // is the only callback.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                eventHandler.handle(viewModel.getEvent());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
