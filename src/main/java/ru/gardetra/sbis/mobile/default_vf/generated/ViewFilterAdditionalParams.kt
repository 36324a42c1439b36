package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Дополнительные параметры фильтра.
 */
@Parcelize
@Keep
data class ViewFilterAdditionalParams (
    var isSingleChoice: Boolean = false,
    var canSelectFolders: Boolean = false,
    var hierarchicalList: Boolean = false,
    var cutFoldersTree: Boolean = false,
    var docTypes: ArrayList<String> = arrayListOf(),
    var filter: String = ""
) : Parcelable
