package ru.gardetra.sbis.common.util.bridge

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.util.bridge.holder.AutoClearedFragmentHolder

/**
 * Класс-срединное звено между [Fragment] и [ContextProvider].
 *
 * @property fragment [AutoClearedFragmentHolder], в котором содержится [Fragment].
 *
 * @constructor Подключает [HandlerComponentBridge] к [Fragment].
 */
internal class FragmentHandlerComponentBridge private constructor(
    private val fragment: AutoClearedFragmentHolder,
) : HandlerComponentBridge {

    /** @SelfDocumented */
    constructor(fragment: Fragment) : this(AutoClearedFragmentHolder(fragment))

    /**
     * Создаёт подключение через данную [HandlerConnectionFactory] для хранимого фрагмента.
     */
    override fun <T : Any> getConnection(factory: HandlerConnectionFactory<T>): T =
        factory.create(fragment)

    /**
     * Поставщик контекста приложения, полученного из фрагмента.
     */
    override val contextProvider: ContextProvider = object : ContextProvider {
        /**
         * @SelfDocumented
         */
        override val context: Context
            get() = fragment.context.applicationContext
    }

}
