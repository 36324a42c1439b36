package ru.gardetra.sbis.document.impl.host

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.document.impl.ScreenScope
import ru.gardetra.sbis.document.impl.card.DocumentFragment
import ru.gardetra.sbis.document.impl.card.DocumentFragmentModule
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListModule

/**
 * Билдер для фрагментов.
 */
@Module
internal abstract class FragmentBuilder {

    /**
     * Выполнить предоставление фрагмента с возможностью внедрения.
     */
    @ContributesAndroidInjector(modules = [DocumentFragmentModule::class])
    @ScreenScope
    abstract fun bindDocumentFragment(): DocumentFragment

    /**
     * Выполнить предоставление фрагмента списка исполнителей с возможностью внедрения.
     */
    @ContributesAndroidInjector(modules = [DocumentExecutorsListModule::class])
    @ScreenScope
    abstract fun bindDocumentExecutorsListFragment(): DocumentExecutorsListFragment
}
