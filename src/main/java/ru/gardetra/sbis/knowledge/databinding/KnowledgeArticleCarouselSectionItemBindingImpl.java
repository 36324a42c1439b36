/*
 * Connects the carousel section layout to its views without any data variables. The static table
 * maps the title, the "All" button and the list view ids to slots 1 to 3 of the array filled by
 * mapBindings, with the root in slot 0. The private constructor hands those views to the base
 * binding. A single dirty flag is set on construction and on invalidation and is cleared by
 * executeBindings, which binds nothing, so hasPendingBindings only reports whether that pass is
 * still pending.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.knowledge.R;

/**
 * Binding for the carousel section: the title, the "all" link and the list are found by id. It
 * declares no variables.
 */
public class KnowledgeArticleCarouselSectionItemBindingImpl extends KnowledgeArticleCarouselSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.knowledge_article_carousel_title, 1);
        sViewsWithIds.put(R.id.knowledge_article_carousel_all, 2);
        sViewsWithIds.put(R.id.knowledge_article_carousel_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KnowledgeArticleCarouselSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1-3 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeArticleCarouselSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slot 2 (the "All" button) before slot 1 (the title), then
        // the list view from slot 3.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding to them; any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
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

    /**
     * No variable is stored, and the method returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
