/*
 * Wraps the inflated link layout: a FrameLayout root with eight typed children. These are two
 * linear layouts for content and a copy button, the copy icon, a loading indicator, a constraint
 * layout with a Switch and label for public availability, and a stub view. Inflation through
 * either overload ends in bind, which resolves all eight children in declaration order and passes
 * them to the private constructor, so a binding exists only when every view is present. The first
 * lookup that fails ends bind with an exception naming that id.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.sbis_switch.Switch;

/**
 * Binding for attachments_link_fragment
 */
public final class AttachmentsLinkFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout attachmentsContent;

    @NonNull
    public final LinearLayout attachmentsCopyBtn;

    @NonNull
    public final SbisTextView attachmentsCopyBtnIcon;

    @NonNull
    public final SbisLoadingIndicator attachmentsProgressBar;

    /**
     * The row container, its Switch and its label are bound as three separate fields. The Switch
     * type is the one imported from the sbis_switch package, not android.widget.Switch.
     */
    @NonNull
    public final ConstraintLayout attachmentsPubliclyAvailableSwitcher;

    @NonNull
    public final Switch attachmentsPubliclyAvailableSwitcherCheckbox;

    @NonNull
    public final SbisTextView attachmentsPubliclyAvailableSwitcherLabel;

    @NonNull
    public final StubView attachmentsStubView;

    private AttachmentsLinkFragmentBinding(@NonNull FrameLayout rootView,
                                           @NonNull LinearLayout attachmentsContent,
                                           @NonNull LinearLayout attachmentsCopyBtn,
                                           @NonNull SbisTextView attachmentsCopyBtnIcon,
                                           @NonNull SbisLoadingIndicator attachmentsProgressBar,
                                           @NonNull ConstraintLayout attachmentsPubliclyAvailableSwitcher,
                                           @NonNull Switch attachmentsPubliclyAvailableSwitcherCheckbox,
                                           @NonNull SbisTextView attachmentsPubliclyAvailableSwitcherLabel,
                                           @NonNull StubView attachmentsStubView) {
        this.rootView = rootView;
        this.attachmentsContent = attachmentsContent;
        this.attachmentsCopyBtn = attachmentsCopyBtn;
        this.attachmentsCopyBtnIcon = attachmentsCopyBtnIcon;
        this.attachmentsProgressBar = attachmentsProgressBar;
        this.attachmentsPubliclyAvailableSwitcher = attachmentsPubliclyAvailableSwitcher;
        this.attachmentsPubliclyAvailableSwitcherCheckbox = attachmentsPubliclyAvailableSwitcherCheckbox;
        this.attachmentsPubliclyAvailableSwitcherLabel = attachmentsPubliclyAvailableSwitcherLabel;
        this.attachmentsStubView = attachmentsStubView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here and attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.attachments_link_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsLinkFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view is reported by name.
        int id;
        missingId: {
            // Lookups go through ViewBindings.findChildViewById, which searches the root's
            // descendants and returns null rather than throwing when the id is absent.
            id = R.id.attachments_content;
            LinearLayout attachmentsContent = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsContent == null) {
                break missingId;
            }

            id = R.id.attachments_copy_btn;
            LinearLayout attachmentsCopyBtn = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsCopyBtn == null) {
                break missingId;
            }

            id = R.id.attachments_copy_btn_icon;
            SbisTextView attachmentsCopyBtnIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsCopyBtnIcon == null) {
                break missingId;
            }

            id = R.id.attachments_progress_bar;
            SbisLoadingIndicator attachmentsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsProgressBar == null) {
                break missingId;
            }

            // The switcher row is checked before its checkbox and label, so if the whole row is
            // absent the message names the row rather than one of its children.
            id = R.id.attachments_publicly_available_switcher;
            ConstraintLayout attachmentsPubliclyAvailableSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPubliclyAvailableSwitcher == null) {
                break missingId;
            }

            id = R.id.attachments_publicly_available_switcher_checkbox;
            Switch attachmentsPubliclyAvailableSwitcherCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPubliclyAvailableSwitcherCheckbox == null) {
                break missingId;
            }

            id = R.id.attachments_publicly_available_switcher_label;
            SbisTextView attachmentsPubliclyAvailableSwitcherLabel = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPubliclyAvailableSwitcherLabel == null) {
                break missingId;
            }

            // This is the last lookup. If it succeeds, every local is non-null and the block
            // returns, so the code after the block runs only after a break.
            id = R.id.attachments_stub_view;
            StubView attachmentsStubView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsStubView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view whose top is not a
            // FrameLayout.
            return new AttachmentsLinkFragmentBinding((FrameLayout) rootView, attachmentsContent,
                    attachmentsCopyBtn, attachmentsCopyBtnIcon, attachmentsProgressBar,
                    attachmentsPubliclyAvailableSwitcher, attachmentsPubliclyAvailableSwitcherCheckbox,
                    attachmentsPubliclyAvailableSwitcherLabel, attachmentsStubView);
        }
        // id still holds the failed lookup. For example, if the copy icon is the first missing
        // view, the message reads "Missing required view with ID: " followed by the full resource
        // name of attachments_copy_btn_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
