/*
 * Dialog fragment that activates a certificate for a task. newInstance packs the certificate,
 * event id and passage id into arguments, and inject fetches the TasksComponent. createPresenter
 * then gets a presenter from that component and hands it the certificate, and onCreate passes both
 * ids to the presenter. When activation is cancelled, either by cancelling the dialog or through
 * onCancelActivation, a target fragment that implements CertificateActivatingOrCancelListener is
 * told.
 */
package ru.gardetra.sbis.tasks.ui.taskcertificate;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.tasks.certificate_activation.BaseCertificateActivatingDialogFragment;
import ru.gardetra.sbis.tasks.certificate_activation.Certificate;
import ru.gardetra.sbis.tasks.certificate_activation.CertificateActivatingContract;
import ru.gardetra.sbis.tasks.certificate_activation.CertificateActivatingOrCancelListener;
import ru.gardetra.sbis.tasks.di.TasksComponent;
import ru.gardetra.sbis.tasks.di.TasksComponentProvider;

/**
 * Реализация фрагмента для активации сертификата в Tasks
 */
@Deprecated
public class CertificateActivatingFragment
        extends BaseCertificateActivatingDialogFragment<CertificateActivatingContract.CertificateActivatingView, TaskCertificateContractPresenter> {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String PASSAGE_ID = "CertificateActivatingFragment.PASSAGE_ID";
    public static final String EVENT_ID = "CertificateActivatingFragment.EVENT_ID";

    private TasksComponent mTasksComponent;

    /**
     * Создаёт экземпляр класса {@link CertificateActivatingFragment}.
     *
     * @param certificate Сертификат для активации.
     * @param passageId   Идентификатор задачи для которой происходит активация.
     * @param eventId     Идентификатор события, в рамках которого происходит активация.
     * @return Новый экземпляр {@link CertificateActivatingFragment}
     */
    public static CertificateActivatingFragment newInstance(@NonNull Certificate certificate, long eventId, long passageId) {
        // Both ids are plain longs stored under separate keys, so at the call site only argument
        // order tells them apart.
        Bundle arguments = new Bundle();
        // This literal key must match the one read in createPresenter.
        arguments.putParcelable("certificate_key", certificate);
        arguments.putLong(EVENT_ID, eventId);
        arguments.putLong(PASSAGE_ID, passageId);
        CertificateActivatingFragment result = new CertificateActivatingFragment();
        result.setArguments(arguments);
        return result;
    }

    private void notifyTargetFragmentOnClose() {
        Fragment targetFragment = getTargetFragment();
        // instanceof is false for a null target, so when there is no target fragment nothing is
        // notified.
        if (targetFragment instanceof CertificateActivatingOrCancelListener) {
            ((CertificateActivatingOrCancelListener) targetFragment).onCancelActivation();
        }
    }

    @NonNull
    @Override
    public CertificateActivatingContract.CertificateActivatingView getPresenterView() {
        return this;
    }

    @NonNull
    @Override
    public TaskCertificateContractPresenter createPresenter() {
        // Relies on inject having set mTasksComponent, and throws a NullPointerException if it has
        // not.
        CertificateActivatingPresenter presenter = mTasksComponent.getCertificateActivatingPresenter();

        if (getArguments() != null) {
            Certificate certificate = getArguments().getParcelable("certificate_key");
            // A missing argument bundle or certificate leaves the presenter without a certificate
            // rather than failing.
            if (certificate != null) {
                presenter.setCertificate(certificate, false);
            }
        }

        return presenter;
    }

    @Override
    public void inject() {
        Context context = getContext();
        // Without a context the component is not fetched, and mTasksComponent stays null.
        if (context != null) {
            mTasksComponent = TasksComponentProvider.getTasksComponent(this);
            mTasksComponent.inject(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // getLong gives 0 when the arguments lack the key, so a fragment created without
            // newInstance passes 0 for both ids.
            long eventId = args.getLong(EVENT_ID);
            getPresenter().setEventId(eventId);
            long passageId = args.getLong(PASSAGE_ID);
            getPresenter().setPassageId(passageId);
        }
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);

        // Runs after the base class's own cancel handling, so the target hears of the cancel last.
        notifyTargetFragmentOnClose();
    }

    @Override
    public void onCancelActivation() {
        super.onCancelActivation();

        notifyTargetFragmentOnClose();
    }
}
