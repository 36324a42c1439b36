package ru.gardetra.sbis.design.profile_decl.titleview

import android.os.Parcelable

/**
 * Содержимое заголовка с фото.
 */
interface TitleViewContent : Parcelable {

    companion object {
        /** Пустое содержимое. */
        @JvmField
        val EMPTY: TitleViewContent = Default()
    }
}
