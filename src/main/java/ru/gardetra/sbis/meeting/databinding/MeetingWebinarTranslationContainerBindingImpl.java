/*
 * Binds the translation container layout, which has no variables. The binding only resolves its
 * five id-bearing views and the root, so that the parent class can expose them. Its dirty state
 * has a single bit, set by invalidateAll and cleared by the first executeBindings.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeetingWebinarTranslationContainerBindingImpl extends MeetingWebinarTranslationContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is left for the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_main_translation_view, 1);
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_additional_views_layout, 2);
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_additional_translation_view_1, 3);
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_additional_translation_view_2, 4);
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_additional_translation_view_3, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // flag mapping
    //   bit 0 = invalidateAll()
    private long mDirtyFlags = -1L;

    public MeetingWebinarTranslationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarTranslationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id map: 3, 4 and 5 are additional views 1 to 3, 2 is their layout and
        // 1 is the main view.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer) bindings[3]
            , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer) bindings[4]
            , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value and invalidateAll both make this true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, since the local field count is 0, so no change is
        // ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
