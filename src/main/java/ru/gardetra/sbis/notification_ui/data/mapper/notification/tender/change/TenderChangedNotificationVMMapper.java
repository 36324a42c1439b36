/*
 * Maps changed-tender notifications. It creates TenderChangedNotificationVM blanks, fills the
 * shared change-tender fields, and then adds the change description.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.change;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.TenderChangedNotificationVM;

/**
 * Маппер для уведомлений об изменении тендеров
 */
public class TenderChangedNotificationVMMapper extends BaseChangeTenderNotificationVMMapper<TenderChangedNotificationVM> {

    public TenderChangedNotificationVMMapper(@NonNull Context context,
                                             @NonNull NotificationSyncType type,
                                             boolean majorNotify) {
        super(context, type, majorNotify);
    }

    @NonNull
    @Override
    public TenderChangedNotificationVM createBlank(@NonNull String uuid) {
        // Returns a fresh model keyed by the given uuid; mapViewModel fills it afterwards.
        return new TenderChangedNotificationVM(uuid);
    }

    @Override
    public void mapViewModel(@NonNull TenderChangedNotificationVM viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);
        // Only this mapper sets the description. New-tender models keep it null, and it takes part
        // in equals and hashCode like every other field.
        viewModel.setDescription(data.getAsStringNonEmpty("changeDescription"));
    }
}
