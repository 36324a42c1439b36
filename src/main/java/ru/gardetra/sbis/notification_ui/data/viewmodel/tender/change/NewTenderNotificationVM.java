/*
 * Model for new-tender notifications. It adds no fields; it only binds under its own data-binding
 * id and narrows equals to its own class.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.notification_ui.BR;

public class NewTenderNotificationVM extends BaseChangeTenderNotificationVM {

    public NewTenderNotificationVM( String uuid ) {
        super( uuid );
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        final SparseArray<Object> data = new SparseArray<>(1);
        // Replaces the base TenderChangeVM id, so layouts for new tenders must use this variable
        // name.
        data.put(BR.NewTenderNotificationVM, this);
        return data;
    }


    @Override
    public boolean equals( Object other ) {
        if (this == other) {
            return true;
        }
        // The instanceof check is followed by super.equals, which still requires an exact class
        // match.
        return other instanceof NewTenderNotificationVM && super.equals( other );
    }
}
