package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Доступные типы фича тогглов.
 */
@Keep
enum class FmFeatureType {
    /**
     * пустой тип
     */
    EMPTY,
    /**
     * Смена водителей в путевке
     */
    TR_SH_VOUCHER_MOB,
    /**
     * Мульти-водитель в транспортной накладной
     */
    WB_MULT_DRIVER_MOB,
    /**
     * РЕГЛАМЕНТИРОВАННОЕ СОСТОЯНИЕ
     */
    MOB_REGL_STATE,
    /**
     * Редактирование в ТРН
     */
    CN_MOB_EDIT,

    /**
     * Constant order sets ordinal values; inserting before the end shifts every later ordinal.
     */
    TMS_NEW_MAIN_PAGE,

    TMS_APP_SWITCH

}
