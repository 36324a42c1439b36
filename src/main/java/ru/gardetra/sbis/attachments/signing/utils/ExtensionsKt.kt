package ru.gardetra.sbis.attachments.signing.utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Выполнить [function] над зависимостью по её готовности, результат доставляется на главный поток.
 */
fun <TYPE, RESULT> DependencyProvider<TYPE>.asyncAction(function: TYPE.() -> RESULT): Single<RESULT> =
    async.firstOrError()
        .map(function)
        .observeOn(AndroidSchedulers.mainThread())
