package ru.gardetra.sbis.permission.generated

import io.reactivex.functions.Consumer

/**
 * Обработчик события обновления данных прав доступа: контроллер вызывает accept при каждом обновлении.
 */
typealias DataRefreshedCallback = Consumer<Unit>
