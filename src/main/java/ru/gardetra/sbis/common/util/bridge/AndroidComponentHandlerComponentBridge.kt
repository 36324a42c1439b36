package ru.gardetra.sbis.common.util.bridge

import android.content.Context
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.util.bridge.holder.AutoClearedAndroidComponentHolder

/**
 * Класс-срединное звено между [AndroidComponent] и [ContextProvider].
 *
 * @property androidComponent [AutoClearedAndroidComponentHolder], в котором содержится [AndroidComponent].
 *
 * @constructor Предоставляет срединное звено между [AndroidComponent] и [ContextProvider].
 */
internal class AndroidComponentHandlerComponentBridge private constructor(
    private val androidComponent: AutoClearedAndroidComponentHolder,
) : HandlerComponentBridge {

    /** @SelfDocumented */
    constructor(androidComponent: AndroidComponent) : this(AutoClearedAndroidComponentHolder(androidComponent))

    /**
     * Создаёт подключение через данную [HandlerConnectionFactory] для хранимого [AndroidComponent].
     */
    override fun <T : Any> getConnection(factory: HandlerConnectionFactory<T>): T =
        factory.create(androidComponent)

    /**
     * Поставщик контекста приложения, полученного из [AndroidComponent].
     */
    override val contextProvider: ContextProvider = object : ContextProvider {
        /**
         * @SelfDocumented
         */
        override val context: Context
            get() = androidComponent.context.applicationContext
    }

}
