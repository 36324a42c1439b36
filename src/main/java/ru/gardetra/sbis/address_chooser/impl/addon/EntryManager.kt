/*
 * Builds the extra entries from factories, orders them, and attaches each one into its own new
 * frame inside a given container. setupEntries resets state, creates and sorts the entries, hands
 * their ids to the container view model, and then adds every entry in a single transaction. clear
 * only resets the in-memory lists and leaves the views and fragments as they are.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.address_chooser.api.feature.addon.Entry
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFactory
import ru.gardetra.sbis.address_chooser.impl.addon.viewmodel.EntryContainerViewModel
import timber.log.Timber

/**
 * Менеджер для работы с дополнительными входами.
 * Управляет созданием фрагментов для входов и логикой их отображения.
 *
 * @property factories              Список фабрик для создания входов.
 * @property fragmentManager        Менеджер фрагментов.
 * @property containerViewModel     ViewModel для управления состоянием контейнеров.
 */
public class EntryManager(
    private val factories: List<EntryFactory>,
    private val fragmentManager: FragmentManager,
    private val containerViewModel: EntryContainerViewModel
) {

    private val logger by lazy { Timber.tag(EntryManager::class.java.name) }

    private val entries: MutableList<Entry> = mutableListOf()

    /**
     * A set, so entries sharing an entryId are counted once here while all of them are still
     * attached.
     */
    private val entryIds: MutableSet<String> = mutableSetOf()

    /**
     * Очистка всех входов.
     */
    public fun clear() {
        logger.d("clear: clearing ${entries.size} entries")
        entries.clear()
        entryIds.clear()
    }

    /**
     * Создание всех фрагментов и контейнеров для входов.
     *
     * @param container     Контейнер для размещения входов.
     */
    public fun setupEntries(container: ViewGroup) {
        logger.d("setupEntries: creating ${factories.size} entries")

        // Resetting first keeps state from an earlier call out of the lists.
        entries.clear()
        entryIds.clear()

        // Each factory is asked for a new entry on every call, and sorting by order sets both the
        // view order and the tag index; for example, orders 2 and 1 give the order-1 entry the tag
        // "entry_0".
        val sortedEntries = factories
            .map { it.create() }
            .sortedBy { it.order }
        
        entries.addAll(sortedEntries)

        val dataEntryIds = sortedEntries.map { it.entryId }
        entryIds.addAll(dataEntryIds)

        logger.d("setupEntries: total entries=${sortedEntries.size}, data entries=${dataEntryIds.size}, IDs=$entryIds")
        
        // The view model gets the ids before the transaction, so it knows which entries to expect
        // before any of them attach.
        containerViewModel.expectedEntryIds = entryIds

        fragmentManager.beginTransaction().apply {
            entries.forEachIndexed { index, entry ->
                val entryContainer = FrameLayout(container.context).apply {
                    // A generated id lets the transaction target this frame.
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The frame joins the container right away, while the entry is only attached
                    // when the committed transaction runs.
                    container.addView(this)
                }
                
                // The index used here is the entry's position after sorting.
                add(entryContainer.id, entry, "entry_$index")
            }
        }.commit()
    }
}
