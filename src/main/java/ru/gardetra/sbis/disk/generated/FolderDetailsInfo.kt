/*
 * Mutable Parcelable folder details whose Parcelable code comes from @Parcelize; by default the
 * three info strings are null, sortId is empty and viewModeId is TABLE.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
@kotlinx.parcelize.Parcelize
public data class FolderDetailsInfo (
    public var backgroudInfo: String? = null,

    public var iconInfo: String? = null,

    public var descriptionFrame: String? = null,

    public var sortId: String = "",

    public var viewModeId: ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum = ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum.TABLE
): android.os.Parcelable
