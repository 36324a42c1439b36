/*
 * Builds a plugin that provides, for the given plugins, every feature they depend on that none of
 * them provides, each backed by a dynamic proxy. The proxy answers equals, hashCode and toString
 * by identity. Every other method returns an empty value, and interface return types get further
 * proxies. Registering it next to a plugin under test lets PluginManager initialize without real
 * providers.
 */
package ru.gardetra.sbis.plugin_manager

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин, предоставляющий заглушки всех фич, которые требуют [plugins] и не предоставляет ни один из них:
 * методы заглушек возвращают пустые значения, а интерфейсы - такие же заглушки.
 * С [requiredOnly] - только обязательных фич: необязательные остаются без поставщика, как в приложении.
 */
class FeatureStandIns(vararg plugins: Plugin<*>, requiredOnly: Boolean = false) : BasePlugin<Unit>() {

    /**
     * Computed once at construction from the plugins' api and dependency sets.
     */
    override val api: Set<FeatureWrapper<out Feature>> = run {
        val provided = plugins.flatMap { plugin -> plugin.api.map { it.type } }.toSet()
        // With requiredOnly false, both required and optional dependencies are covered. distinct
        // merges features that several plugins share, and the filter drops any that one of the
        // plugins provides.
        plugins.flatMap { plugin -> plugin.dependency.entries.filter { it.isRequired || !requiredOnly }.map { it.featureClass } }
            .distinct()
            .filter { it !in provided }
            .map { type ->
                @Suppress("UNCHECKED_CAST")
                FeatureWrapper(type as Class<Feature>) { standIn(type) }
            }
            .toSet()
    }
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions = Unit

    companion object {

        /** Заглушка интерфейса [type]. */
        fun <T> standIn(type: Class<T>): T = type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when {
                    // args is null for methods without parameters, so the size checks separate
                    // Object's methods from feature methods with the same names.
                    method.name == "equals" && args?.size == 1 -> proxy === args[0]
                    method.name == "hashCode" && args == null -> System.identityHashCode(proxy)
                    method.name == "toString" && args == null -> "StandIn(${type.simpleName})"
                    else -> emptyValue(method.returnType)
                }
            }
        )

        /**
         * Maps a return type to an empty value: zero or false for primitives, empty text and
         * collections, a flow that completes at once, Rx sources that never emit, and a nested
         * proxy for other interfaces; any other class gets null.
         */
        private fun emptyValue(type: Class<*>): Any? = when {
            type == Boolean::class.javaPrimitiveType -> false
            type == Int::class.javaPrimitiveType -> 0
            type == Long::class.javaPrimitiveType -> 0L
            type == Float::class.javaPrimitiveType -> 0f
            type == Double::class.javaPrimitiveType -> 0.0
            type == Short::class.javaPrimitiveType -> 0.toShort()
            type == Byte::class.javaPrimitiveType -> 0.toByte()
            type == Char::class.javaPrimitiveType -> 0.toChar()
            // Types are compared exactly, so a method declared to return ArrayList or HashMap gets
            // null, not an empty collection.
            type == String::class.java || type == CharSequence::class.java -> ""
            type == List::class.java || type == Collection::class.java -> emptyList<Any>()
            type == Set::class.java -> emptySet<Any>()
            type == Map::class.java -> emptyMap<Any, Any>()
            type == Flow::class.java -> emptyFlow<Any>()
            // Rx types get never rather than empty, so subscribers wait with no value and no
            // completion.
            type == Observable::class.java -> Observable.never<Any>()
            type == Single::class.java -> Single.never<Any>()
            type == Maybe::class.java -> Maybe.never<Any>()
            type == Completable::class.java -> Completable.never()
            // Other interfaces, features included, get another proxy, so chained calls keep
            // returning empty values instead of null.
            type.isInterface -> standIn(type)
            else -> null
        }
    }
}
