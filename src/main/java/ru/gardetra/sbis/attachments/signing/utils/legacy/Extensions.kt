package ru.gardetra.sbis.attachments.signing.utils.legacy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Выполняет [action] над асинхронно полученным компонентом, результат доставляется в главном потоке.
 */
fun <TYPE, RESULT> DependencyProvider<TYPE>.asyncAction(action: TYPE.() -> RESULT): Single<RESULT> =
    async
        .firstOrError()
        .map { action(it) }
        .observeOn(AndroidSchedulers.mainThread())
