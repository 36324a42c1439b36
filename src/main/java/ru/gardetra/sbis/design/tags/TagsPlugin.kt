/*
 * Registers the tags module as a plugin with no dependencies and no customization options,
 * exposing two features whose backing objects are created lazily on first request.
 */
package ru.gardetra.sbis.design.tags

import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.design.tags.contract.TagsFeatureImpl
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.di.singleton.DaggerTagsPickerSingletonComponent
import ru.gardetra.sbis.design.tags.picker.di.singleton.TagsPickerSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Точка входа в плагин избранного.
 */
object TagsPlugin : BasePlugin<Unit>() {
    /**
     * Created once on first access and returned for every TagsFeature request.
     */
    private val tagsFeature: TagsFeatureImpl by lazy { TagsFeatureImpl() }

    /**
     * TagsFeatureImpl also reads the result manager from this component, so the feature and the
     * exposed manager come from one component instance.
     */
    internal val singletonComponent: TagsPickerSingletonComponent by lazy { DaggerTagsPickerSingletonComponent.create() }

    override val customizationOptions = Unit

    override val dependency = Dependency.EMPTY

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(TagsFeature::class.java) {
            tagsFeature
        },
        FeatureWrapper(TagsPickerResultManager::class.java) {
            singletonComponent.tagsPickerResultManager
        }
    )
}
