/*
 * Parcelable holder of a repost's publication channel and recipient list. The parcel layout is the
 * channel int followed by the list, and the reading constructor must consume them in that same
 * order. CREATOR is the entry point Android uses to rebuild instances from a parcel.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract

/**
 * Данные для создания репоста: канал публикации и получатели.
 *
 */
data class RepostCreationVM (
    val publicationChannel: Int,
    val recipients: ArrayList<RecipientSelectionResultDataForRepostContract>
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readInt(),
            ArrayList<RecipientSelectionResultDataForRepostContract>().apply {
                // Elements are read with the recipient class's class loader so that they can be
                // rebuilt from the parcel.
                source.readList(this, RecipientSelectionResultDataForRepostContract::class.java.classLoader)
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(publicationChannel)
        dest.writeList(recipients)
    }

    /**
     * The contents hold no file descriptors, so this is zero.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepostCreationVM> = object : Parcelable.Creator<RepostCreationVM> {
            override fun createFromParcel(source: Parcel): RepostCreationVM {
                return RepostCreationVM(source)
            }

            override fun newArray(size: Int): Array<RepostCreationVM?> {
                return arrayOfNulls<RepostCreationVM>(size)
            }
        }

        //region PARCELABLE_KEY
        internal val PARCELABLE_KEY = RepostCreationVM::class.java.canonicalName
        //endregion
    }

}
