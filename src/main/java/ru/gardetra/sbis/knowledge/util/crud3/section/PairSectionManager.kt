package ru.gardetra.sbis.knowledge.util.crud3.section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Менеджер пар секций.
 *
 * @param primary основная секция.
 * @param secondary дополнительная секция.
 * @param listView ленивая ссылка на [Crud3ListView].
 */
class PairSectionManager<PRIMARY : ListSection<*, *, *>, SECONDARY : ListSection<*, *, *>>(
    private val primary: PRIMARY,
    private val secondary: Lazy<SECONDARY>,
    private val listView: () -> Crud3ListView
) {

    /**
     * Перенаправляет вывод данных на [primary] секцию.
     *
     * @param callback коллбек с событием об успешном переключении на основную секцию.
     */
    fun attachPrimary(callback: ((PRIMARY) -> Unit)? = null) {
        // The isInitialized check avoids creating the secondary section just to detach it. It
        // stays unbuilt until the first switch to it.
        if (secondary.isInitialized()) {
            secondary.value.detachFromView()
        }
        with(primary) {
            attachToView()
            // listView is resolved on each call. The adapter is replaced only after the section
            // attaches, and the callback runs last.
            listView().setAdapter(adapter)
            callback?.invoke(this)
        }
    }

    /**
     * Перенаправляет вывод данных на [secondary] секцию.
     *
     * @param callback коллбек с событием об успешном переключении на дополнительную секцию.
     */
    fun attachSecondary(callback: ((SECONDARY) -> Unit)? = null) {
        // The primary section always exists, so it is detached unconditionally. Reading
        // secondary.value creates the section on the first call.
        primary.detachFromView()
        with(secondary.value) {
            attachToView()
            listView().setAdapter(adapter)
            callback?.invoke(this)
        }
    }
}
