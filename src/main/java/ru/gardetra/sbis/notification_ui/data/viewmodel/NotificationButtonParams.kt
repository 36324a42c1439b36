package ru.gardetra.sbis.notification_ui.data.viewmodel

/**
 * Обёртка для параметров действия кнопки.
 * Содержит в себе дополнительную информацию, используемую при выполнении действия.
 * Может представлять собой готовый объект или как интерфейс для создания объекта по требованию.
 */
class NotificationButtonParams private constructor(
    private var mParams: HashMap<String, Any>?,
    private var mParamsProvider: Provider?
) {
    /**
     * Both factories set exactly one of mParams and mParamsProvider, never both and never neither.
     */
    companion object {
        /**
         * Создаёт обёртку над переданным объектом параметров.
         */
        fun from(params: HashMap<String, Any>): NotificationButtonParams {
            return NotificationButtonParams(params, null)
        }

        /**
         * Создаёт обёртку над переданным провайдером, который предоставит объект параметров.
         * @see Provider для примера
         */
        fun from(paramsProvider: Provider): NotificationButtonParams {
            return NotificationButtonParams(null, paramsProvider)
        }
    }

    /**
     * Интерфейс, предоставляющий параметры действия.
     * Используется для получения параметров при выполнении действия.
     *
     * Например:
     *
     *     class MyParamsProvider() : NotificationButtonParams.Provider {
     *          override fun get() : HashMap<String, Any> {
     *              val params: HashMap<String, Any> = hashMapOf()
     *              //заполняем параметры
     *              return params
     *          }
     *     }
     */
    interface Provider {
        /**
         * Возвращает параметры выполнения действия в виде объекта [HashMap].
         */
        fun get(): HashMap<String, Any>
    }

    /**
     * Only mParams takes part. Every provider-backed instance hashes to 0.
     */
    override fun hashCode(): Int {
        return mParams?.hashCode() ?: 0
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Provider-backed instances both have null mParams, so any two of them compare equal
        // whatever their providers return.
        if (obj == null || javaClass != obj.javaClass) return false
        obj as NotificationButtonParams
        return mParams == obj.mParams
    }

    /**
     * Возвращает параметры выполнения действия в виде объекта [HashMap].
     * Если параметры были переданы в виде объекта [HashMap], вернёт их напрямую.
     * Если параметры были переданы в виде провайдера [Provider], получит их через метод [get] и вернёт, либо бросит исключение, если получить не удалось.
     */
    fun get(): HashMap<String, Any> {
        // A direct map is returned as stored. Otherwise the provider is invoked on every call and
        // nothing is cached. The exception is reachable only if both fields are null, which the
        // factories never produce.
        return mParams ?: mParamsProvider?.get() ?: throw UnsupportedOperationException()
    }
}
