package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaMode

/**
 * Состояние экрана ввода машиночитаемой доверенности.
 *
 * @param thumbprint отпечаток сертификата;
 * @param mode режим экрана;
 * @param fileUri идентификатор файла с машиночитаемой доверенностью;
 * @param isLoading признак загрузки данных.
 */
@Parcelize
internal data class EnterPoaState(
    val thumbprint: Thumbprint,
    val mode: EnterPoaMode = EnterPoaMode.METHOD,
    val fileUri: String? = null,
    val isLoading: Boolean = false
) : State
