/*
 * Shows the payload of a stored push snapshot in a dialog and lets the user replay that push.
 * newInstance packs the snapshot and title into the fragment arguments. onCreate reads them back
 * into fields, and onCreateDialog builds the alert with the formatted payload. onStart then
 * attaches the repeat handler, which runs the emulator off the main thread.
 */
package ru.gardetra.sbis.notification.push_history.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer;
import ru.gardetra.sbis.notification.push_history.R;
import ru.gardetra.sbis.notification.push_history.data.PushEmulator;
import ru.gardetra.sbis.notification.push_history.data.PushHistoryUtils;
import ru.gardetra.sbis.notification.push_history.data.PushSnapshot;

/**
 * Диалог отображения полезной нагрузки события получения пуша.
 * Позволяется повторить прием пуша с соответсвующим payload из диалога.
 */
public class PushSnapshotFragment extends DialogFragment {

    /**
     * Keys are prefixed with the class name so they cannot clash with other keys in the same
     * argument Bundle.
     */
    public static final String PUSH_SNAPSHOT_ARG = PushSnapshotFragment.class.getName() + ":PUSH_SNAPSHOT_ARG";
    public static final String DIALOG_TITLE_ARG = PushSnapshotFragment.class.getName() + ":DIALOG_TITLE_ARG";

    private PushSnapshot mSnapshot;
    private String mTitle;

    public static PushSnapshotFragment newInstance(@NonNull final PushSnapshot pushSnapshot, final String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PUSH_SNAPSHOT_ARG, pushSnapshot);
        bundle.putString(DIALOG_TITLE_ARG, title);

        PushSnapshotFragment fragment = new PushSnapshotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        mSnapshot = getArguments().getParcelable(PUSH_SNAPSHOT_ARG);
        mTitle = getArguments().getString(DIALOG_TITLE_ARG);
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.PushShapshotAlertDialog);
        builder.setTitle(mTitle);
        builder.setMessage(PushHistoryUtils.formatPayload(mSnapshot.payload));
        // No listener is passed here, because a listener set through the builder dismisses the
        // dialog after the click. Attaching it to the button in onStart keeps the dialog open, so
        // the push can be repeated several times.
        builder.setPositiveButton(R.string.push_history_snapshot_action_repeat, null);
        builder.setNeutralButton(ru.gardetra.sbis.design.R.string.design_close, null);
        builder.setCancelable(true);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getButton only returns buttons once the dialog has been shown, which super.onStart does.
        final AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // Emulation runs on the io scheduler. A successful completion does nothing, and
                // errors go to the default fallback consumer.
                Completable.fromAction(() -> PushEmulator.emulate(getContext(), mSnapshot.payload))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                        }, FallbackErrorConsumer.DEFAULT);
            });
        }
    }
}
