/*
 * Shows a change text with an optional image, loaded by Fresco's SimpleDraweeView from the item's
 * URL.
 */
package ru.gardetra.sbis.notification.adapter.contractor.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.contractor.item.MainChangesTextWithImageItem;

public class MainChangesTextWithImageHolder extends AbstractDataViewHolder<MainChangesTextWithImageItem> {

    private final SbisTextView mText;
    private final SimpleDraweeView mImageView;


    public MainChangesTextWithImageHolder(View view) {
        super(view);
        mText = view.findViewById(R.id.notification_text);
        mImageView = view.findViewById(R.id.notification_image);
    }

    @Override
    public void bind(@NonNull MainChangesTextWithImageItem item) {
        mText.setText(item.text);
        String imageUrl = item.imageUrl;
        // TextUtils.isEmpty treats both null and an empty string as no image, so the view is
        // hidden in either case.
        if(!TextUtils.isEmpty(imageUrl)) {
            // Visibility is set again here because a recycled holder may still be GONE from an
            // item that had no image.
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImageURI(Uri.parse(imageUrl));
        } else {
            mImageView.setVisibility(View.GONE);
        }
    }

}
