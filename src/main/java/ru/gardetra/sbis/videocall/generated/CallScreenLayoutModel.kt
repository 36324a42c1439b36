package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenLayoutModel.
 */
@Keep
public data class CallScreenLayoutModel(

    public var items: ArrayList<CallScreenLayoutItem> = arrayListOf(),

) {


}
