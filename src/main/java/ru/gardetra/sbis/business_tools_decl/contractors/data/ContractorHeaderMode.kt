package ru.gardetra.sbis.business_tools_decl.contractors.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Набор возможных вариантов заполнения шапки для экрана контрагента
 */
sealed interface ContractorHeaderMode : Parcelable {

    /**
     * Шапка будет в стандартном для фреймворка виде
     */
    @Parcelize
    data object Toolbar : ContractorHeaderMode

    /**
     * Для шапки будет использоваться баннер, а не стандартный тулбар
     */
    @Parcelize
    data object Banner : ContractorHeaderMode
}
