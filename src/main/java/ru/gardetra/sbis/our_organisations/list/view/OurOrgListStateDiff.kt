package ru.gardetra.sbis.our_organisations.list.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore

/**
 * Класс для различных состояний ui экрана
 */
internal class OurOrgListStateDiff : DiffBuilder<OurOrgListStore.State>(), ViewRenderer<OurOrgListStore.State> {

    /**
     * Отрисовщики состояния, по порядку добавления. Its JVM getter is renamed: DiffBuilder's own
     * (internal) binders getter is final.
     */
    @get:JvmName("getStateBinders")
    val binders = ArrayList<ViewRenderer<OurOrgListStore.State>>()

    /**
     * Calls every binder in the order added. Change detection is left to each binder.
     */
    override fun render(model: OurOrgListStore.State) {
        binders.forEach { binder -> binder.render(model) }
    }
}
