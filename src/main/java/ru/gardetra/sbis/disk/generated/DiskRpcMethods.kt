/*
 * Groups string constants naming RPC methods for recovery, favorites, recent items and permanent
 * deletion; instances carry only the optional dummy field.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class DiskRpcMethods(val dummy: Unit? = null) {

    companion object {
        const val RECOVER = "Recover"
        const val ADD_FAVORITE = "AddFavorite"
        const val DEL_FROM_FAVORITE = "DelFromFavorite"
        const val ADD_RECENT = "AddRecent"
        const val DEL_FROM_RECENT = "DelFromRecent"
        const val DELETE_PERMANENTLY = "DeletePermanently"
    }
}
