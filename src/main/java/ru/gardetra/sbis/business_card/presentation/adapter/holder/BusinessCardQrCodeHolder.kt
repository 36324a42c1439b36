package ru.gardetra.sbis.business_card.presentation.adapter.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.business_card.databinding.BusinessCardQrCodeHolderBinding
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view_ext.barcode.BarcodeImageDrawable

/**
 * Класс создающий вьюшку QR кода по данным item, определяет видимость заголовка.
 *
 * @param binding    вьюбиндинг для BusinessCardQrCodeHolder.
 * @param titleResId идентификатор ресурса с текстом для заголовка бэйджа с QR.
 * @param isTitleVisible признак того, что заголовок бэйджа с QR в видимом состоянии/
 */
internal class BusinessCardQrCodeHolder(
    binding: BusinessCardQrCodeHolderBinding,
    @StringRes private val titleResId: Int,
    isTitleVisible: Boolean
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val qr: AppCompatImageView = binding.businessCardQr
    /**
     * isTitleVisible is fixed per holder, so visibility is set once here, and bind never changes
     * it.
     */
    private val titleOfQr: SbisTextView = binding.businessCardQrTitle.apply {
        visibility = if (isTitleVisible) View.VISIBLE else View.GONE
    }

    /**
     * Конструктор.
     *
     * @param parent родительский вью.
     * @param titleResId идентификатор ресурса с текстом для заголовка бэйджа с QR.
     * @param isTitleVisible признак того, что заголовок бэйджа с QR в видимом состоянии.
     */
    constructor(
        parent: ViewGroup,
        @StringRes titleResId: Int,
        isTitleVisible: Boolean
    ) : this(
        BusinessCardQrCodeHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        titleResId,
        isTitleVisible
    )

    override fun bind(item: BaseItem<Any>) {
        super.bind(item)
        // The title is resolved on every bind from the resource given at construction.
        titleOfQr.text = itemView.context.getString(titleResId)
        // Precondition: item.data must be a String, or the cast throws. The QR code is drawn on a
        // white background.
        val barcodeDrawable = BarcodeImageDrawable((item.data as String), BarcodeFormat.QR_CODE,
            backColor = Color.WHITE)
        // A new drawable is created on each bind and replaces the one left over from a previous
        // item in this recycled holder.
        qr.setImageDrawable(barcodeDrawable)
    }
}
