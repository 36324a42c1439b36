/*
 * Creates one TagsPickerResultManagerImpl per component and binds it to both interfaces, so
 * results written through the delegate are read back through the manager.
 */
package ru.gardetra.sbis.design.tags.picker.di.singleton

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerResultManagerImpl

/**
 * Модуль
 */
@Module
internal class TagsPickerSingletonModule {

    @PerApp
    @Provides
    fun provideTagsPickerResultManagerImpl(): TagsPickerResultManagerImpl = TagsPickerResultManagerImpl()

    /**
     * Returns the scoped instance itself rather than a new object, so the delegate and the manager
     * share selection and result state.
     */
    @PerApp
    @Provides
    fun provideTagsPickerDelegate(managerImpl: TagsPickerResultManagerImpl): TagsPickerDelegate = managerImpl

    @PerApp
    @Provides
    fun provideTagsPickerResultManager(managerImpl: TagsPickerResultManagerImpl): TagsPickerResultManager = managerImpl
}
