/*
 * Card fragment for a single contractor notification. newInstance stores the argument bundle.
 * createPresenter reads two NotificationUUID values from that bundle by key and builds the
 * presenter through a Dagger component on top of the shared notification component, and the list
 * adapter is built around that presenter. The fragment itself is the view the presenter works
 * with.
 */
package ru.gardetra.sbis.notification.ui.contractor.card;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.adapter.contractor.ContractorAdapter;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.contractor.DaggerContractorComponent;

import unnamed.NotificationComponentHolder;

/**
 * Фрагмент карточки уведомления о контрагенте.
 */
public class ContractorCardFragment extends AbstractContractorCardFragment
        <ContractorItem, AbstractDataViewHolder<ContractorItem>, ContractorAdapter,
                ContractorCardContract.View, ContractorCardContract.Presenter, NotificationCardVM<ContractorItem>>
        implements ContractorCardContract.View {

    @NonNull
    public static Fragment newInstance(@Nullable Bundle arguments) {
        // The bundle may be null here, but createPresenter later calls requireArguments, which
        // throws IllegalStateException when no arguments were set.
        Fragment fragment = new ContractorCardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public ContractorAdapter initListAdapter() {
        // The adapter is given the fragment's current presenter.
        return new ContractorAdapter(getPresenter());
    }

    @NonNull
    @Override
    public ContractorCardContract.Presenter createPresenter() {
        // Both keys must hold NotificationUUID values; any other Serializable stored under them
        // makes the cast throw ClassCastException. The contractor UUID and the notification UUID
        // are read separately.
        return DaggerContractorComponent.builder()
                .notificationSingletonComponent(NotificationComponentHolder.getComponent())
                .contractorUuid((NotificationUUID) requireArguments().getSerializable("contractor_uuid"))
                .notificationUuid((NotificationUUID) requireArguments().getSerializable("contractor_notification_uuid"))
                .themeContext(SbisThemedContextFactory.createFrom(this))
                .build()
                .getContractorCardPresenter();
    }

    @NonNull
    @Override
    public ContractorCardContract.View getPresenterView() {
        // The fragment implements the contract's View itself, so it returns itself.
        return this;
    }
}
