package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain

import androidx.annotation.StringRes

/**
 * Модель отображения данных для шага "инфо о копировании сертификатов через СБИС".
 */
data class SbisInfoModel(
        @StringRes val descriptionRes1: Int,
        @StringRes val descriptionRes2: Int
)
