/*
 * Model for changed-tender notifications. It adds no fields and keeps the base binding id.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change;

public class TenderChangedNotificationVM extends BaseChangeTenderNotificationVM {

    public TenderChangedNotificationVM( String uuid ) {
        super( uuid );
    }

    @Override
    public boolean equals( Object other ) {
        if (this == other) {
            return true;
        }
        // Delegates to super.equals, which also checks the exact class and every field.
        return other instanceof TenderChangedNotificationVM && super.equals( other );
    }
}
