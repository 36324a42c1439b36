/*
 * Carries news card options through a Parcel: whether to scroll to comments, optional banner and
 * event data, and a wall-news flag. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them. CREATOR rebuilds instances through that constructor.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.news.data.model.EventData
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData

data class NewsCardTransferModel(
    val scrollToComments: Boolean = false,
    val bannerData: BannerViewData? = null,
    val eventData: EventData? = null,
    val isWallNews: Boolean = false
): Parcelable {

    /**
     * Read order must match writeToParcel. scrollToComments comes back from one byte, where any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(BannerViewData::class.java.classLoader),
        parcel.readParcelable(EventData::class.java.classLoader),
        parcel.extReadBoolean()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false, which the != 0 check in the Parcel constructor
        // decodes.
        parcel.writeByte(if (scrollToComments) 1 else 0)
        parcel.writeParcelable(bannerData, flags)
        parcel.writeParcelable(eventData, flags)
        parcel.extWriteBoolean(isWallNews)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsCardTransferModel> {
        override fun createFromParcel(parcel: Parcel): NewsCardTransferModel {
            return NewsCardTransferModel(parcel)
        }

        override fun newArray(size: Int): Array<NewsCardTransferModel?> {
            return arrayOfNulls(size)
        }
    }
}
