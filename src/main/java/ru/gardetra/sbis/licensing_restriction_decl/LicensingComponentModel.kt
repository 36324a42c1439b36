package ru.gardetra.sbis.licensing_restriction_decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicensingComponentModel(
    /**
     * Имена контролов(компонентов).
     * Один открываемый блок может содержать несколько включаемых в него контролов(компоненотов).
     */
    val components: List<String>,
    /**
     * [optional]: Текстовое представление списка номенклатурных номеров через запятую, в пределах которых
     * осуществляется проверка лицензий.
     */
    val licenseKeys: String? = null,

    /**
     * [optional]: Бизнес-идентификатор компонента, с применением которого загружены номенклатуры.
     */
    val accrual: String? = null,

    /**
     * [optional]: Идентификатор продукта-владельца компонента, с  применением которого загружены номенклатуры.
     */
    val subProduct: String? = null,

    /**
     * [optional]: Идентификатор контрагента
     */
    val contractorId: Long? = null
) : Parcelable
