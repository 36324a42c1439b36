package ru.gardetra.sbis.e_signatures.screens.web.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures.screens.base.mvi.MviState
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess

/**
 * Состояние по которому рендерится экран осуществления web-операций.
 *
 * @param isSyncedAtLeastOnce   признак того, что была хотя бы одна синхронизация
 * @param connectionStatus      статус соединения
 * @param connectionsCount      количество выполняющихся и зависших соединений
 * @param process               информация о текущем процессе криптографии
 * @param title                 заголовок
 * @param isLeaveLocked         признак установки/отмены блокировщика ухода от текущего объекта
 */
@Parcelize
internal data class WebState(
    override val isSyncedAtLeastOnce: Boolean = false,
    override val connectionStatus: ConnectionStatus = ConnectionStatus.Connected,
    override val connectionsCount: Int = 0,
    val process: WebCryptoProcess,
    val title: PlatformSbisString,
    val isLeaveLocked: Boolean,
) : MviState, Parcelable
