/*
 * Shows the header row of an event: the constructor styles the row once, and each bind hands the
 * item's header view model to a NotificationHeaderView.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor;
import ru.gardetra.sbis.design.theme.global_variables.Offset;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.TypeItem;

public class TypeHolder extends AbstractDataViewHolder<TypeItem> {

    @NonNull
    private final NotificationHeaderView mHeaderView;

    public TypeHolder(@NonNull View itemView) {
        super(itemView);
        Context context = this.itemView.getContext();
        // Horizontal padding comes from the theme's M offset, while top and bottom padding keep
        // the layout's values. This padding and the default background are set once per holder,
        // since neither depends on the item.
        int horizontalOffset = Offset.M.getDimenPx(context);
        this.itemView.setPadding(horizontalOffset, this.itemView.getPaddingTop(), horizontalOffset, this.itemView.getPaddingBottom());
        this.itemView.setBackgroundColor(BackgroundColor.DEFAULT.getValue(this.itemView.getContext()));
        mHeaderView = this.itemView.findViewById(R.id.notification_event_type_header);
    }

    @Override
    public void bind(@NonNull TypeItem item) {
        mHeaderView.setHeaderVM(item.getHeaderWithDateVM());
    }
}
