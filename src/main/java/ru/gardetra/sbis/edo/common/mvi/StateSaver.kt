package ru.gardetra.sbis.edo.common.mvi

import android.os.Bundle

/**
 * Сохраняет зарегистрированное состояние в [Bundle].
 */
interface StateSaver {

    /**
     * Сохранить состояние в [bundle].
     */
    fun save(bundle: Bundle)
}
