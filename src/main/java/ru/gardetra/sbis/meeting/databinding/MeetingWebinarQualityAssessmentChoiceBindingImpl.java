/*
 * Binds the quality choice layout: it finds the image view and the view stub, wraps the stub in a
 * ViewStubProxy, and evaluates no expressions of its own. The proxy is told that this binding
 * contains it, and each pass also runs the pending bindings of the stub's layout once that layout
 * has been inflated. A single dirty bit tracks whether a pass is due.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the meeting_webinar_quality_assessment_choice layout: it looks its views up and binds no expressions.
 */
public class MeetingWebinarQualityAssessmentChoiceBindingImpl extends MeetingWebinarQualityAssessmentChoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view goes to slot 1 and the stub to slot 2 of the array that mapBindings
        // fills.
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_quality_item_image_view, 1);
        sViewsWithIds.put(ru.gardetra.sbis.meeting.R.id.meeting_quality_view_stub, 2);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public MeetingWebinarQualityAssessmentChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarQualityAssessmentChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a ViewStub, because the cast fails otherwise; the new proxy is created
        // around it before the parent stores it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // Links the proxy to this binding so that a layout later inflated from the stub can get a
        // binding that this one drives.
        this.meetingQualityViewStub.setContainingBinding(this);
        ((View) root).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated into a layout that has a binding;
        // only then are that child's pending bindings run.
        if (meetingQualityViewStub.getBinding() != null) {
            executeBindingsOn(meetingQualityViewStub.getBinding());
        }
    }
}
