/*
 * Implements the news section cell binding, feeding the view model's content into the root
 * SbisList. A long bit mask records pending work: 0x1 after setViewModel and 0x2 after
 * invalidateAll. Each setter or invalidation sets bits under a lock and requests a rebind.
 * executeBindings later takes and clears the mask, reads the model's content and hands it to the
 * list. A null model hands null list data to the list.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements.BR;

/**
 * Класс биндинга для achievement_news_section_cell.xml
 */
public class AchievementNewsSectionCellBindingImpl extends AchievementNewsSectionCellBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 so the first
     * pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AchievementNewsSectionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one bound view; bindings[0] is the SbisList root passed up to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AchievementNewsSectionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ru.gardetra.sbis.list.view.SbisList) bindings[0]
                );
        // Clears the view tag used to locate this view, before setRootTag stores the binding on
        // root.
        this.achievementNewsSectionRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so content is pushed even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidation; it satisfies the 0x3 check in executeBindings
                // without the model bit being set.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of applying changes right away.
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
        // Only viewModel belongs to this layout; any other id returns false so callers know
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements.feature.news_section.ui.AchievementSectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.achievements.feature.news_section.ui.AchievementSectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bit already pending, e.g. 0x2 becomes 0x3, and the 0x3 mask in
            // executeBindings accepts both.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the @Bindable viewModel property learn of the change.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a model set during binding raises
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.achievements.feature.news_section.ui.AchievementSectionCell viewModel = mViewModel;
        ru.gardetra.sbis.list.view.utils.ListData viewModelContent = null;

        // Bits 0x1 and 0x2 both require reading the content; with flags at 0 nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model this hands null to setListData.
            this.achievementNewsSectionRoot.setListData(viewModelContent);
        }
    }
}
