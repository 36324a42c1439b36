package ru.gardetra.sbis.my_documents.host.di

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.mvi_extension.subscribe
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment

/**
 * Поставщик компонентов для контроллеров Хаба.
 */
@ExcludeFromCoverageGenerated
internal object MyDocsHostComponentHolder {
    /**
     * Keyed by fragment hash code. An entry lives until its fragment's lifecycle subscription
     * removes it.
     */
    private val components = mutableMapOf<Int, MyDocsHostComponent>()

    /**
     * Предоставляет компонент для экрана Хаба с учётом экземпляра фрагмента.
     *
     * @param fragment фрагмент хоста реестра.
     * @return Компонент для хоста реестра.
     */
    fun getComponent(
        fragment: MyDocsHostFragment
    ): MyDocsHostComponent {
        // Repeated calls for the same fragment instance return the same component, and therefore
        // the same scoped router.
        val hash = fragment.hashCode()
        val component = components[hash]
        if (component != null) return component

        val newComponent = DaggerMyDocsHostComponent.factory().create(
            fragment,
            MyDocumentsPlugin.myDocsModuleComponent
        )
        // The entry is stored before the subscription is made, so a lookup made in between still
        // finds it.
        components[hash] = newComponent
        // Компонент удаляется по завершении жизненного цикла фрагмента.
        fragment.lifecycle.subscribe { this.components.remove(hash) }

        return newComponent
    }
}
