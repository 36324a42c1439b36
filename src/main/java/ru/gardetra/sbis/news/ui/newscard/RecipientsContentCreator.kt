/*
 * Holds recipient strings and a hidden-recipient count that survive parceling, and turns them into
 * a RecipientsViewContent whenever createContent is called. The Parcel constructor reads the list
 * first and then the count, which is the order writeToParcel uses.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent

class RecipientsContentCreator(
    private val recipients: List<String>,
    private val hiddenRecipientsCount: Int
) : ContentCreator<ViewContent>, Parcelable {

    constructor(parcel: Parcel) : this(
            mutableListOf<String>().also { parcel.readList(it, String::class.java.classLoader)},
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(recipients)
        parcel.writeInt(hiddenRecipientsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun createContent(): ViewContent {
        // Each call builds a new content object from the same stored values.
        return RecipientsViewContent(recipients, hiddenRecipientsCount)
    }

    companion object CREATOR : Parcelable.Creator<RecipientsContentCreator> {
        override fun createFromParcel(parcel: Parcel): RecipientsContentCreator {
            return RecipientsContentCreator(parcel)
        }

        override fun newArray(size: Int): Array<RecipientsContentCreator?> {
            return arrayOfNulls(size)
        }
    }

}
