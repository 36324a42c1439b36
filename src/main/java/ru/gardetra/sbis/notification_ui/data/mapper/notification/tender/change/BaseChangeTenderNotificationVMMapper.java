/*
 * Fills the display fields shared by new-tender and changed-tender view models from one JSON
 * record. mapViewModel first runs the tender-level base mapping, then sets the subject, the
 * formatted amount and its currency, the application end date with its color, and finally the
 * subject color. Subclasses supply createBlank and may extend mapViewModel, calling this one first
 * so that their own fields are set last.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.change;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Date;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.util.FormatCurrencyUtil;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.design.theme.global_variables.StyleColor;
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.BaseTenderNotificationVMMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM;

public abstract class BaseChangeTenderNotificationVMMapper<T extends BaseChangeTenderNotificationVM> extends BaseTenderNotificationVMMapper<T> {

    public BaseChangeTenderNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType type, boolean majorNotify) {
        super(context, type, majorNotify, false);
    }

    @Override
    public void mapViewModel(@NonNull T viewModel, @NonNull JsonViewModel data) {
        super.mapViewModel(viewModel, data);
        viewModel.setSubject(data.getAsString("subject"));

        // Данные по сумме.
        final double money = data.getAsDouble("money");
        // A zero or negative amount leaves money unset. For example, 0.0 sets nothing, so the
        // currency step below also reads nothing.
        if( money > 0 ) {
            viewModel.setMoney( FormatCurrencyUtil.formatRoundingCurrency( money, false ) );
        }
        // The currency is tied to the stored money rather than to the raw number, so it is read
        // only when an amount will actually be shown.
        if( viewModel.getMoney() != null ) {
            final String currency = data.getAsStringNonEmpty( "currency" );
            viewModel.setCurrency( currency );
        }

        // Данные по дате окончания приема заявок, показываются только если дата еще не наступила.
        final Date applicationEndDate = BaseNotificationVMMapper.getDate(data, "applicationEndDate");
        // The date is shown only if it has not passed yet. A date one millisecond in the past
        // leaves both the date and its color unset, so the color stays at the int default of 0.
        if (applicationEndDate != null && System.currentTimeMillis() <= applicationEndDate.getTime()) {
            viewModel.setApplicationEndDate(DateFormatUtils.formatStandardDateOrTime(applicationEndDate,false));
            // Dates for which lessThanLimit(date, 3) is true get the PRIMARY text color, and all
            // other dates get UNACCENTED.
            viewModel.setApplicationEndDateColor(NotificationDateUtil.lessThanLimit(applicationEndDate, 3)
                    ? StyleColor.PRIMARY.getTextColor(mContext)
                    : StyleColor.UNACCENTED.getTextColor(mContext));
        }

        // This is set unconditionally and after every other field, so the subject color never
        // depends on the money or date branches.
        viewModel.setSubjectColor(StyleColor.UNACCENTED.getTextColor(mContext));
    }
}
