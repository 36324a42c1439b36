package ru.gardetra.sbis.plugin_manager

import android.app.Application
import java.util.IdentityHashMap
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Plugin manager: keeps the registered plugins, hands each plugin the features that it depends on
 * and initializes the plugins.
 *
 * Lifecycle: [registerPlugin]/[registerPlugins], then [initialize] (application, dependencies,
 * [Plugin.initialize]), then [doAfterInitialize].
 *
 * @param featureResolver chooses the providers that each dependency receives.
 * @param tracer traces the initialization of each plugin.
 */
class PluginManager(
    private val featureResolver: FeatureResolver,
    private val tracer: Tracer = Tracer.androidTracer()
) : FeatureRegistry {

    /**
     * A feature of [type] provided by [plugin].
     */
    class Record<F : Feature>(
        val plugin: Plugin<*>,
        val type: Class<out F>,
        val provider: FeatureProvider<out F>
    )

    /**
     * Registered plugins in registration order; a plugin registered twice is kept once.
     */
    private val registeredPlugins = LinkedHashSet<Plugin<*>>()

    /**
     * Plugins in initialization order: every plugin comes after the plugins whose features it got.
     */
    private var initializationOrder: List<Plugin<*>> = emptyList()

    /** Registers [plugin]. */
    fun registerPlugin(plugin: Plugin<*>) {
        registeredPlugins.add(plugin)
    }

    /** Registers [plugins] in the given order. */
    fun registerPlugins(vararg plugins: Plugin<*>) {
        plugins.forEach(::registerPlugin)
    }

    /**
     * Hands every registered plugin the application, resolves the dependencies of every plugin
     * through the [FeatureResolver] and calls [Plugin.initialize], providers before their users.
     * A required feature that can't be resolved throws [IllegalStateException].
     */
    fun initialize(application: Application, themedContext: SbisThemedContext) {
        val plugins = registeredPlugins.toList()
        plugins.forEach { plugin ->
            with(plugin) { setApplication(application, themedContext) }
        }

        val records = plugins
            .flatMap { plugin -> plugin.api.map { Record(plugin, it.type, it.provider) } }
            .groupBy { it.type }
        val owners = IdentityHashMap<FeatureProvider<*>, Plugin<*>>()
        records.values.flatten().forEach { owners[it.provider] = it.plugin }

        val providersOf = LinkedHashMap<Plugin<*>, Set<Plugin<*>>>()
        plugins.forEach { plugin ->
            val resolvedProviders = mutableListOf<FeatureProvider<*>>()
            plugin.dependency.entries.forEach { entry ->
                val candidates = records[entry.featureClass].orEmpty().toSet()
                val resolved: Any? = try {
                    when {
                        entry.isRequired && entry.isMultiple ->
                            featureResolver.resolveRequiredMulti(entry.featureClass, plugin, candidates)
                        entry.isRequired ->
                            featureResolver.resolveRequiredSingle(entry.featureClass, plugin, candidates)
                        entry.isMultiple ->
                            featureResolver.resolveOptionalMulti(entry.featureClass, plugin, candidates)
                        else ->
                            featureResolver.resolveOptionalSingle(entry.featureClass, plugin, candidates)
                    }
                } catch (e: RuntimeException) {
                    throw IllegalStateException(
                        "Feature ${entry.featureClass.name} of ${plugin.javaClass.name} is not resolved", e
                    )
                }
                when (resolved) {
                    is FeatureProvider<*> -> resolvedProviders.add(resolved)
                    is Set<*> -> resolved.filterIsInstanceTo(resolvedProviders)
                }
                entry.inject(resolved)
            }
            providersOf[plugin] = resolvedProviders.mapNotNullTo(LinkedHashSet()) { owners[it] } - plugin
        }

        initializationOrder = orderByProviders(plugins, providersOf)
        initializationOrder.forEach { plugin ->
            trace("${plugin.javaClass.simpleName}#initialize") { plugin.initialize() }
        }
    }

    /**
     * Calls [Plugin.doAfterInitialize] of the initialized plugins, in initialization order.
     */
    fun doAfterInitialize() {
        initializationOrder.forEach { plugin ->
            trace("${plugin.javaClass.simpleName}#doAfterInitialize") { plugin.doAfterInitialize() }
        }
    }

    /**
     * Orders [plugins] so that the providers of each plugin come before it, otherwise keeping the
     * registration order. Plugins that depend on each other in a cycle keep the order of the walk.
     */
    private fun orderByProviders(
        plugins: List<Plugin<*>>,
        providersOf: Map<Plugin<*>, Set<Plugin<*>>>
    ): List<Plugin<*>> {
        val ordered = LinkedHashSet<Plugin<*>>()
        val visiting = HashSet<Plugin<*>>()
        fun visit(plugin: Plugin<*>) {
            if (plugin in ordered || !visiting.add(plugin)) return
            providersOf[plugin].orEmpty().forEach(::visit)
            ordered.add(plugin)
        }
        plugins.forEach(::visit)
        return ordered.toList()
    }

    private fun trace(name: String, block: () -> Unit) {
        if (tracer.isTracingEnabled()) tracer.trace(name, block) else block()
    }
}
