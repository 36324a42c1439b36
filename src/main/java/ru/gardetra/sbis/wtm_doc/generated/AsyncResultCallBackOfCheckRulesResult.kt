package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.common.generated.AsyncResultCallBack

/**
 * Callback иинтерфейс результата от асинхроного метода
 */
@Keep
interface AsyncResultCallBackOfCheckRulesResult : AsyncResultCallBack<CheckRulesResult>
