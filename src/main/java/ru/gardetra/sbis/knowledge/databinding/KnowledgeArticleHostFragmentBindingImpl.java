/*
 * Binds the article host layout's views to typed fields and sets one icon. The static table gives
 * view ids their slots in the array that mapBindings fills from the inflated tree. The constructor
 * hands slots 1 to 8 to the parent's typed fields, keeps slot 0 as the root LinearLayout, and then
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock. A rebind's only work is setting the listView icon on the round button
 * in slot 1, and only when bit 0x1 is set.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.R;

public class KnowledgeArticleHostFragmentBindingImpl extends KnowledgeArticleHostFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are located by view id; slots 0 and 1 are absent here, so mapBindings has
        // to locate those two views through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knowledge_article_toolbar, 2);
        sViewsWithIds.put(R.id.knowledge_article_host_root, 3);
        sViewsWithIds.put(R.id.knowledge_article_fragment_container, 4);
        sViewsWithIds.put(R.id.knowledge_article_app_bar, 5);
        sViewsWithIds.put(R.id.knowledge_article_collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.knowledge_article_search_panel, 7);
        sViewsWithIds.put(R.id.knowledge_article_floating_panel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public KnowledgeArticleHostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index 8 used in the table and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleHostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[7]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            );
        // The tag was needed only while mapBindings located this button; it is cleared like the
        // root's below.
        this.knowledgeArticleFab.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Leaves bit 0x1 set, so the first executeBindings pass applies the button icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations made close
        // together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; with only bit 0x1 in use, that means an
            // invalidateAll has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside one locked block, so an invalidateAll that arrives
        // during the pass sets bits again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, 0x1 & 0x1 is nonzero, and the icon is
        // set; on a second pass with no invalidation the flags are 0 and nothing is done.
        if ((dirtyFlags & 0x1L) != 0) {
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.knowledgeArticleFab, (ru.gardetra.sbis.sabyfonts.SabyIcon.Icon) ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.listView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
