package ru.gardetra.sbis.design.application_redirection.view.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель для передачи начальных настроек в фрагмент редиректа.
 * @property stepType тип сервиса, для которого нужно отображать контент в первую очередь.
 * @property transparentBackground true - задний фон панели полностью прозрачный
 */
@Parcelize
internal data class HostFragmentTransferModel(
    val stepType: FirstStepType,
    val transparentBackground: Boolean = false
) : Parcelable
