/*
 * Binds the uploading-file table row by inflating its layout and resolving eight child views by id
 * into public final fields, while getRoot hands back the private ConstraintLayout root. bind runs
 * the lookups one after another and builds the binding only when every lookup succeeds. The first
 * missing view stops the chain and raises an exception naming that view's resource. Both inflate
 * overloads finish in bind, so inflated and existing views get the same check.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

/**
 * Класс {@link ViewBinding} для layout-файла attachmentsui_table_item_uploading_file.xml.
 */
public final class AttachmentsuiTableItemUploadingFileBinding implements ViewBinding {

    /**
     * Root of the row; the child fields below are found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout attachmentsuiTableUploadingFileBottomContainer;

    @NonNull
    public final SbisTextView attachmentsuiTableUploadingFileBtnCancel;

    @NonNull
    public final SbisTextView attachmentsuiTableUploadingFileBtnRestart;

    @NonNull
    public final AutoScrollSingleLineTextView attachmentsuiTableUploadingFileDetails;

    @NonNull
    public final SbisTextView attachmentsuiTableUploadingFilePercentLabel;

    @NonNull
    public final AttachmentPreviewViewV2 attachmentsuiTableUploadingFilePreview;

    @NonNull
    public final SbisLoadingIndicator attachmentsuiTableUploadingFileProgress;

    @NonNull
    public final SbisTextView attachmentsuiTableUploadingFileTitle;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private AttachmentsuiTableItemUploadingFileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout attachmentsuiTableUploadingFileBottomContainer, @NonNull SbisTextView attachmentsuiTableUploadingFileBtnCancel, @NonNull SbisTextView attachmentsuiTableUploadingFileBtnRestart, @NonNull AutoScrollSingleLineTextView attachmentsuiTableUploadingFileDetails, @NonNull SbisTextView attachmentsuiTableUploadingFilePercentLabel, @NonNull AttachmentPreviewViewV2 attachmentsuiTableUploadingFilePreview, @NonNull SbisLoadingIndicator attachmentsuiTableUploadingFileProgress, @NonNull SbisTextView attachmentsuiTableUploadingFileTitle) {
        this.rootView = rootView;
        this.attachmentsuiTableUploadingFileBottomContainer = attachmentsuiTableUploadingFileBottomContainer;
        this.attachmentsuiTableUploadingFileBtnCancel = attachmentsuiTableUploadingFileBtnCancel;
        this.attachmentsuiTableUploadingFileBtnRestart = attachmentsuiTableUploadingFileBtnRestart;
        this.attachmentsuiTableUploadingFileDetails = attachmentsuiTableUploadingFileDetails;
        this.attachmentsuiTableUploadingFilePercentLabel = attachmentsuiTableUploadingFilePercentLabel;
        this.attachmentsuiTableUploadingFilePreview = attachmentsuiTableUploadingFilePreview;
        this.attachmentsuiTableUploadingFileProgress = attachmentsuiTableUploadingFileProgress;
        this.attachmentsuiTableUploadingFileTitle = attachmentsuiTableUploadingFileTitle;
    }

    @NonNull
    public static AttachmentsuiTableItemUploadingFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsuiTableItemUploadingFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the view
        // is then added by hand, so a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.attachmentsui_table_item_uploading_file, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static AttachmentsuiTableItemUploadingFileBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so after a failed lookup it names the missing
        // view. Example: if the cancel button is absent, control falls through with id set to
        // attachmentsui_table_uploading_file_btn_cancel, and the message names that resource.
        int id = R.id.attachmentsui_table_uploading_file_bottom_container;
        // findChildViewById returns null when no view with the id exists under rootView, which
        // ends the chain.
        ConstraintLayout attachmentsuiTableUploadingFileBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
        if (attachmentsuiTableUploadingFileBottomContainer2 != null) {
            id = R.id.attachmentsui_table_uploading_file_btn_cancel;
            SbisTextView attachmentsuiTableUploadingFileBtnCancel2 = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsuiTableUploadingFileBtnCancel2 != null) {
                id = R.id.attachmentsui_table_uploading_file_btn_restart;
                SbisTextView attachmentsuiTableUploadingFileBtnRestart2 = ViewBindings.findChildViewById(rootView, id);
                if (attachmentsuiTableUploadingFileBtnRestart2 != null) {
                    id = R.id.attachmentsui_table_uploading_file_details;
                    AutoScrollSingleLineTextView attachmentsuiTableUploadingFileDetails2 = ViewBindings.findChildViewById(rootView, id);
                    if (attachmentsuiTableUploadingFileDetails2 != null) {
                        id = R.id.attachmentsui_table_uploading_file_percent_label;
                        SbisTextView attachmentsuiTableUploadingFilePercentLabel2 = ViewBindings.findChildViewById(rootView, id);
                        if (attachmentsuiTableUploadingFilePercentLabel2 != null) {
                            id = R.id.attachmentsui_table_uploading_file_preview;
                            AttachmentPreviewViewV2 attachmentsuiTableUploadingFilePreview2 = ViewBindings.findChildViewById(rootView, id);
                            if (attachmentsuiTableUploadingFilePreview2 != null) {
                                id = R.id.attachmentsui_table_uploading_file_progress;
                                SbisLoadingIndicator attachmentsuiTableUploadingFileProgress2 = ViewBindings.findChildViewById(rootView, id);
                                if (attachmentsuiTableUploadingFileProgress2 != null) {
                                    id = R.id.attachmentsui_table_uploading_file_title;
                                    SbisTextView attachmentsuiTableUploadingFileTitle2 = ViewBindings.findChildViewById(rootView, id);
                                    if (attachmentsuiTableUploadingFileTitle2 != null) {
                                        // The cast expects a ConstraintLayout root; any other root
                                        // type throws ClassCastException.
                                        return new AttachmentsuiTableItemUploadingFileBinding((ConstraintLayout)rootView, attachmentsuiTableUploadingFileBottomContainer2, attachmentsuiTableUploadingFileBtnCancel2, attachmentsuiTableUploadingFileBtnRestart2, attachmentsuiTableUploadingFileDetails2, attachmentsuiTableUploadingFilePercentLabel2, attachmentsuiTableUploadingFilePreview2, attachmentsuiTableUploadingFileProgress2, attachmentsuiTableUploadingFileTitle2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
