/*
 * Dagger component that exposes the picker's result delegate and result manager; with @PerApp on
 * it and on the module's providers, both properties return one shared object per component
 * instance.
 */
package ru.gardetra.sbis.design.tags.picker.di.singleton

import dagger.Component
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate

/**
 * Компонент
 */
@Component(
    modules = [TagsPickerSingletonModule::class]
)
@PerApp
interface TagsPickerSingletonComponent {
    val tagsPickerDelegate: TagsPickerDelegate
    val tagsPickerResultManager: TagsPickerResultManager

    @Component.Factory
    fun interface Factory {
        fun create(): TagsPickerSingletonComponent
    }
}
