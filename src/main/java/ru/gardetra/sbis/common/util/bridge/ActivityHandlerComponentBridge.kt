package ru.gardetra.sbis.common.util.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.util.bridge.holder.AutoClearedActivityHolder

/**
 * Класс-связка между активностью и [ContextProvider].
 *
 * @property activity [AutoClearedActivityHolder], в котором содержится активность.
 *
 * @constructor Подключает связку к активности.
 */
internal class ActivityHandlerComponentBridge private constructor(
    private val activity: AutoClearedActivityHolder,
) : HandlerComponentBridge {

    /** @SelfDocumented */
    constructor(activity: FragmentActivity) : this(AutoClearedActivityHolder(activity))

    /**
     * Создаёт подключение через данную [HandlerConnectionFactory] для хранимой активности.
     */
    override fun <T : Any> getConnection(factory: HandlerConnectionFactory<T>): T =
        factory.create(activity)

    /**
     * Поставщик контекста приложения, полученного из активности.
     */
    override val contextProvider: ContextProvider = object : ContextProvider {
        /**
         * @SelfDocumented
         */
        override val context: Context
            get() = activity.context.applicationContext
    }

}
