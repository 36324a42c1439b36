package ru.gardetra.sbis.our_organisations.list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные режимы работы компонента.
 */
@Parcelize
enum class OurOrgListMode : Parcelable {

    /**
     * Отображать компонент в диалоге.
     * Будут показаны только наши юр. лица.
     */
    DIALOG,

    /**
     * Отображать компонент в диалоге.
     * Будут показаны наши юр. лица, на которые есть права у текущего пользователя.
     */
    FILTER_DIALOG,

    /**
     * Отображать компонент в панели.
     * Будут показаны наши юр. лица, в которых текущему пользователю дано право можно с ними [SbisPermission.VIEW].
     */
    PANEL,

    /**
     * Отображать компонент в фильтре.
     * Будут показаны все наши юр. лица, на которые есть права у текущего пользователя.
     */
    FILTER
}
