/*
 * Binds the news list screen, where the only bound value is the toolbar's large title. Nothing can
 * be set on it from outside and nothing is observed, so only a full invalidate, bit 0x1, does any
 * work. That work sets the title text and navigation id on the toolbar.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.R;

public class NewsFragmentNewsListBindingImpl extends NewsFragmentNewsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view at slot 2 and the app bar at slot 3 have no expressions, so mapBindings
        // finds them by id; the root and the toolbar are found by their binding tags.
        sViewsWithIds.put(R.id.news_list_view, 2);
        sViewsWithIds.put(R.id.news_app_bar, 3);
    }

    public NewsFragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsFragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here feeds the superclass parameters: app bar 3, root 0, list 2, toolbar
        // 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ru.gardetra.sbis.news.view.listview.NewsListView) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[1]
            );
        // Only the tagged views, the root and the toolbar, have their tags cleared after lookup.
        this.newsListRoot.setTag(null);
        this.newsToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so each invalidateAll repeats the toolbar setup.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so no change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock so that an invalidate during this pass
            // runs again later.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            android.content.res.Resources newsToolbarAndroidResourcesResources = this.newsToolbar.getResources();
            // The title text is read from the toolbar's own resources on each pass and passed
            // together with the NEWS navigation id.
            ru.gardetra.sbis.socnet_common.util.TopNavigationViewExtKt.setLargeTitle(this.newsToolbar, newsToolbarAndroidResourcesResources.getString(R.string.news_tab_title), ru.gardetra.sbis.common.navigation.NavxId.NEWS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
