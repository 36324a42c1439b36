/*
 * Maps new-tender notifications. It creates NewTenderNotificationVM blanks, fills them through the
 * shared change-tender mapping, and then sets the subject color once more.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.change;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.design.theme.global_variables.StyleColor;
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM;

/**
 * Маппер для уведомлений о появлении нового тендера
 */
public class NewTenderNotificationVMMapper extends BaseChangeTenderNotificationVMMapper<NewTenderNotificationVM> {

    public NewTenderNotificationVMMapper(@NonNull Context context,
                                         @NonNull NotificationSyncType type,
                                         boolean majorNotify) {
        super(context, type, majorNotify);
    }

    @NonNull
    @Override
    public NewTenderNotificationVM createBlank(@NonNull String uuid) {
        // Returns a fresh model keyed by the given uuid; mapViewModel fills it afterwards.
        return new NewTenderNotificationVM(uuid);
    }

    @Override
    public void mapViewModel(@NonNull NewTenderNotificationVM viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);
        // This runs after the base mapping, which has already set the same UNACCENTED color.
        // Changing the value here therefore alters the subject color for new tenders only.
        viewModel.setSubjectColor(StyleColor.UNACCENTED.getTextColor(mContext));
    }
}
