/*
 * Holds typed references to the main stream container, three additional stream containers and the
 * layout around the additional ones. Its static factories inflate or bind the layout
 * meeting_webinar_translation_container. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * delegate to ViewDataBinding's inflateInternal or bind, with this layout id.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MeetingWebinarTranslationContainerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled from the layout at construction and final, so each field points to the same view for
     * the life of the binding.
     */
    @NonNull
    public final ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingAdditionalTranslationView1;
    @NonNull
    public final ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingAdditionalTranslationView2;
    @NonNull
    public final ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingAdditionalTranslationView3;
    @NonNull
    public final android.widget.LinearLayout meetingAdditionalViewsLayout;
    @NonNull
    public final ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingMainTranslationView;

    /**
     * The local field count is passed straight to ViewDataBinding and sets how many observables a
     * subclass can register.
     */
    public MeetingWebinarTranslationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingAdditionalTranslationView1
        , ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingAdditionalTranslationView2
        , ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingAdditionalTranslationView3
        , android.widget.LinearLayout meetingAdditionalViewsLayout
        , ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer meetingMainTranslationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingAdditionalTranslationView1 = meetingAdditionalTranslationView1;
        this.meetingAdditionalTranslationView2 = meetingAdditionalTranslationView2;
        this.meetingAdditionalTranslationView3 = meetingAdditionalTranslationView3;
        this.meetingAdditionalViewsLayout = meetingAdditionalViewsLayout;
        this.meetingMainTranslationView = meetingMainTranslationView;
    }

    @NonNull
    public static MeetingWebinarTranslationContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeetingWebinarTranslationContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MeetingWebinarTranslationContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MeetingWebinarTranslationContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MeetingWebinarTranslationContainerBinding>inflateInternal(inflater, ru.gardetra.sbis.meeting.R.layout.meeting_webinar_translation_container, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MeetingWebinarTranslationContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MeetingWebinarTranslationContainerBinding>inflateInternal(inflater, ru.gardetra.sbis.meeting.R.layout.meeting_webinar_translation_container, null, false, component);
    }
    @Deprecated
    public static MeetingWebinarTranslationContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's tag matches this layout.
        return (MeetingWebinarTranslationContainerBinding)bind(component, view, ru.gardetra.sbis.meeting.R.layout.meeting_webinar_translation_container);
    }
}
