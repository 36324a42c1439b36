package ru.gardetra.sbis.instruction_card.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Провайдер диспатчеров.
 *
 * @param ui - диспатчер для работы с UI
 * @param io - диспатчер для работы с сетью или БД
 */
@ExcludeFromCoverageGenerated
class DispatchersProvider(val ui: CoroutineDispatcher = Dispatchers.Main, val io: CoroutineDispatcher = Dispatchers.IO)
