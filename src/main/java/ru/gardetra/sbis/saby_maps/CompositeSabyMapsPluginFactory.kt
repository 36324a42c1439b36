package ru.gardetra.sbis.saby_maps

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.SabyMapsPluginFactory
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/*
* Сomposite-фабрика. Вызывает [create] у всех переданных [SabyMapsPluginFactory],
* удаляет дубликаты и после создания находит среди плагинов экземпляр с требуемым интерфейсом и передаёт
* его каждому [SabyMapsPluginFactoryWithDeps.createProvider]
* */
@Parcelize
data class CompositeSabyMapsPluginFactory(val plugins: List<SabyMapsPluginFactory>) : SabyMapsPluginFactory {

    override fun create(): List<SabyMapsPlugin> {
        // distinct() keeps one of any plugins that are equal, such as one instance returned by two
        // factories.
        val list = plugins.flatMap { it.create() }.distinct()

        // Binding runs only after every factory has created its plugins, so a dependency can
        // resolve to a plugin from any factory.
        for (plugin in plugins) {
            if (plugin is SabyMapsPluginFactoryWithDeps) {
                for (dep in plugin.dependencies) {
                    // If several plugins match, the last one in factory order wins. If none match,
                    // create fails.
                    val provider = list.findLast { dep.type.isInstance(it) }
                        ?: error("No plugin implementing ${dep.type.simpleName} in tree (required by ${plugin::class.simpleName})")
                    // The refs are stored star-projected, and isInstance has already checked the
                    // provider's type.
                    @Suppress("UNCHECKED_CAST")
                    (dep as PluginDependencyRef<SabyMapsPlugin>).bindTo(provider)
                }
            }
        }

        return list
    }
}
