/*
 * Models a screen's state as a sealed hierarchy. The alive states carry the current folder and
 * search text and take one of three forms: content, loading or stub. Cancelled carries no data.
 * Each alive form brings back identity equality, so two states built from equal values still
 * compare unequal.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationVM
import ru.gardetra.sbis.list.view.binding.BindingItem

internal sealed interface ScreenState {
    sealed interface Alive : ScreenState {
        val folder: RegulationsFolder?
        val search: String?

        data class Content(
            override val folder: RegulationsFolder?,
            override val search: String?,
            val items: List<BindingItem<*>>,
            val isLoading: Boolean,
            val selectionState: SelectionState,
            val regulations: List<BindingItem<RegulationVM>>,
            val phases: List<BindingItem<*>>
        ): Alive {
            // Каждое состояние уникально: сравнение по ссылке
            override fun equals(other: Any?): Boolean = super.equals(other)

            // The hash is the identity hash, which matches identity equals, so equal-looking
            // Content states can land in different hash buckets.
            override fun hashCode(): Int = super.hashCode()
        }

        data class Loading(
            override val folder: RegulationsFolder?,
            override val search: String?,
            val isSynced: Boolean,
        ) : Alive {
            // Каждое состояние уникально: сравнение по ссылке
            override fun equals(other: Any?): Boolean = super.equals(other)

            /**
             * The hash is the identity hash, as in Content.
             */
            override fun hashCode(): Int = super.hashCode()
        }

        data class Stub(
            override val folder: RegulationsFolder?,
            override val search: String?,
            val content: StubViewContent,
            val isLoading: Boolean,
        ) : Alive {
            // Каждое состояние уникально: сравнение по ссылке
            override fun equals(other: Any?): Boolean = super.equals(other)

            override fun hashCode(): Int = super.hashCode()
        }
    }

    /**
     * Cancelled is a plain class, so each instance also differs from every other.
     */
    class Cancelled : ScreenState
}
