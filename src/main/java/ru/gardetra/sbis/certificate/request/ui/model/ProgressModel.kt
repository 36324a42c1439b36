package ru.gardetra.sbis.certificate.request.ui.model

import androidx.databinding.ObservableBoolean

/**
 * Модель с признаком отображения индикатора загрузки.
 */
interface ProgressModel {

    /** Признак отображения индикатора загрузки. */
    val progressVisibility: ObservableBoolean
}
