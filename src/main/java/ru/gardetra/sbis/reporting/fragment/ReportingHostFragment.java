/*
 * Hosts a single document card and picks the child from the content-type argument. Requirements
 * use RequirementCardFragment, accepted, rejected and encrypted reports share ReportCardFragment,
 * and letters use LetterCardFragment. Any other value throws. The child is added under a fixed tag
 * and receives the host's own argument Bundle. On each start the host also cancels the push for
 * the shown document. Swipe-back depends on a Bundle flag, and a finished swipe is routed through
 * the back dispatcher.
 */
package ru.gardetra.sbis.reporting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.pushnotification.PushType;
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;
import ru.gardetra.sbis.reporting.R;
import ru.gardetra.sbis.reporting.ReportingActivity;
import ru.gardetra.sbis.reporting.ui.lettercard.LetterCardFragment;
import ru.gardetra.sbis.reporting.ui.reportcard.ReportCardFragment;
import ru.gardetra.sbis.reporting.ui.requirementcard.RequirementCardFragment;
import ru.gardetra.sbis.reporting.util.ReportingContract;

import timber.log.Timber;

/**
 * Фрагмент работы с отчётностью.
 * Подставляет дочерний фрагмент карточки документа в зависимости от типа содержимого.
 */
public class ReportingHostFragment extends BaseFragment {
    /**
     * The child card is added under this fixed tag, so a restored child can be found again after
     * the fragment is recreated.
     */
    private static final String CURRENT_FRAGMENT_TAG = ReportingActivity.class.getCanonicalName() + "CURRENT_FRAGMENT_TAG";

    @Override
    public boolean isNeedToBeTracked() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return addToSwipeBackLayout(inflater.inflate(R.layout.fragment_host_reporting, container, false));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null) {
            String documentId = getArguments().getString(ReportingContract.Keys.REPORTING_DOCUMENT_ID_KEY);
            // A missing type key gives -1 here. Only a value that fromValue maps to a non-null
            // NotificationType leads to a cancel.
            NotificationType notificationType = NotificationType.fromValue(getArguments().getInt(ReportingContract.Keys.REPORTING_CONTENT_TYPE_KEY, -1));
            if (notificationType != null && getContext() != null) {
                // Cancels the push for this document's type and id. It runs on every onStart, not
                // only the first one.
                PushNotificationComponentProvider.get(getContext())
                        .getPushCenter()
                        .cancel(PushType.fromValue(notificationType), PushCancelContract.createDocumentParams(documentId));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    public void onViewGoneBySwipe() {
        // A completed swipe counts as a back press, so the usual back handling applies.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean swipeBackEnabled() {
        // Bundle.getBoolean returns false when the key is absent, so swipe-back stays off unless
        // the caller sets it. requireArguments throws if no Bundle was set.
        return requireArguments().getBoolean(ReportingContract.Keys.SWIPE_BACK_ENABLED_KEY);
    }

    /**
     * Инициализация основных вьюшек.
     * Если дочерний фрагмент ещё не добавлен, создаём фрагмент по типу документа и добавляем его.
     *
     * @param savedInstanceState {@link Bundle}.
     */
    private void initViews(Bundle savedInstanceState) {
        Timber.tag("ReportLetterCardAction").i("initViews");
        // After recreation the child manager restores the previous child by itself. Looking it up
        // by tag avoids adding a second card, and on a first creation there is nothing to look up.
        Fragment currentFragment = savedInstanceState != null ? getChildFragmentManager().findFragmentByTag(CURRENT_FRAGMENT_TAG) : null;
        if (currentFragment == null) {
            Fragment newFragment;
            int contentType = getArguments() != null ? getArguments().getInt(ReportingContract.Keys.REPORTING_CONTENT_TYPE_KEY, -1) : -1;
            if (contentType == ReportingContract.Types.REQUIREMENT_TYPE) {
                newFragment = new RequirementCardFragment();
            } else if (contentType == ReportingContract.Types.ACCEPTED_REPORT_TYPE
                    || contentType == ReportingContract.Types.REJECTED_REPORT_TYPE
                    || contentType == ReportingContract.Types.ENCRYPTED_REPORT_TYPE) {
                newFragment = new ReportCardFragment();
            } else if (contentType == ReportingContract.Types.LETTER_TYPE) {
                Timber.tag("ReportLetterCardAction").i("contentType == ReportingContract.Types.LETTER_TYPE");
                newFragment = new LetterCardFragment();
            }
            else {
                String documentId = getArguments() != null ? getArguments().getString(ReportingContract.Keys.REPORTING_DOCUMENT_ID_KEY) : null;
                // For example, a host built without arguments reaches this with contentType -1 and
                // documentId null and fails at once instead of showing an empty container.
                throw new IllegalArgumentException("Unsupported contentType " + contentType + " for document " + documentId);
            }
            // The child gets the same Bundle, so it sees the document id and every other key the
            // host was given.
            newFragment.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.reporting_host_container, newFragment, CURRENT_FRAGMENT_TAG).commit();
        }
    }

    /**
     * Создать новый экземпляр фрагмента.
     *
     * @param arguments аргументы фрагмента
     * @return Готовый фрагмент с указанными аргументами.
     */
    @NonNull
    public static ReportingHostFragment newInstance(Bundle arguments) {
        ReportingHostFragment fragment = new ReportingHostFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
