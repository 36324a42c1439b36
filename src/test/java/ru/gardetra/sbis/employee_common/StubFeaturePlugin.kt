package ru.gardetra.sbis.employee_common

import java.lang.reflect.Proxy
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для тестов: предоставляет на каждый тип из [types] пустую реализацию интерфейса, методы
 * которой возвращают null, 0 или false; она создаётся при первом запросе фичи. Заменяет плагины,
 * от которых проверяемый плагин зависит.
 */
class StubFeaturePlugin(vararg types: Class<out Feature>) : BasePlugin<Unit>() {

    @Suppress("UNCHECKED_CAST")
    override val api: Set<FeatureWrapper<out Feature>> =
        types.mapTo(LinkedHashSet()) { type -> wrap(type as Class<Feature>) }

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit

    private fun <F : Feature> wrap(type: Class<F>): FeatureWrapper<F> {
        val stub by lazy { stub(type) }
        return FeatureWrapper(type) { stub }
    }

    companion object {

        /** Пустая реализация интерфейса [type]. */
        fun <T> stub(type: Class<T>): T = type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "stub of ${type.simpleName}"
                    else -> defaultOf(method.returnType)
                }
            }
        )

        private fun defaultOf(type: Class<*>): Any? = when (type) {
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Short.TYPE -> 0.toShort()
            java.lang.Byte.TYPE -> 0.toByte()
            java.lang.Character.TYPE -> 0.toChar()
            else -> null
        }
    }
}
