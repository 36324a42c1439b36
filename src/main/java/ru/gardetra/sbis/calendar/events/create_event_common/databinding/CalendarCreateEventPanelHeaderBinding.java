/*
 * Binds the create-event panel header: a ConstraintLayout root with three SbisTextView children
 * for the icon, subtitle and title. bind checks them in that order and stops at the first one that
 * is absent, throwing with its resource name. When all three are found it wraps the root and the
 * three views. The host binding calls bind on its header_block view, so a failure here also shows
 * up while binding the host screen.
 */
package ru.gardetra.sbis.calendar.events.create_event_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.create_event_common.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Класс ViewBinding для связывания ресурсов заголовка в окне создания события
 */
public final class CalendarCreateEventPanelHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView headerIconPanel;

    @NonNull
    public final SbisTextView headerSubtitlePanel;

    @NonNull
    public final SbisTextView headerTitlePanel;

    private CalendarCreateEventPanelHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView headerIconPanel, @NonNull SbisTextView headerSubtitlePanel,
            @NonNull SbisTextView headerTitlePanel) {
        this.rootView = rootView;
        this.headerIconPanel = headerIconPanel;
        this.headerSubtitlePanel = headerSubtitlePanel;
        this.headerTitlePanel = headerTitlePanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarCreateEventPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarCreateEventPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params and
        // returns the header view itself. The manual addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_create_event_panel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarCreateEventPanelHeaderBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block and report its ID.
        int id;
        missingId: {
            // Each lookup stores its ID first, and that ID is what the message reports after a
            // break. For example, if header_subtitle_panel is absent, id still equals
            // R.id.header_subtitle_panel and the title is never searched for.
            id = R.id.header_icon_panel;
            SbisTextView headerIconPanel = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerIconPanel == null) {
                break missingId;
            }

            id = R.id.header_subtitle_panel;
            SbisTextView headerSubtitlePanel = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitlePanel == null) {
                break missingId;
            }

            id = R.id.header_title_panel;
            SbisTextView headerTitlePanel = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitlePanel == null) {
                break missingId;
            }

            // The cast assumes the top view of the layout is a ConstraintLayout; bind on any other
            // kind of view fails with ClassCastException.
            return new CalendarCreateEventPanelHeaderBinding((ConstraintLayout) rootView,
                    headerIconPanel, headerSubtitlePanel, headerTitlePanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
