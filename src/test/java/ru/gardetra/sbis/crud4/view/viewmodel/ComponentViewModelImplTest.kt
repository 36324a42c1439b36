/*
 * Wires a ComponentViewModelImpl over a CollectionViewModelImpl, with an ItemMapper that maps
 * records to their identifiers and keeps each ItemActionDelegate it receives. The test resets a
 * collection with one folder node, opens that folder through the delegate, feeds a path and goes
 * back. It then checks the last mapped list and the sequence of root changes.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import android.os.Looper
import java.util.HashMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crud4.FakeHierarchyCollection
import ru.gardetra.sbis.crud4.TestModel
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Открытие папки из ячейки делает её корнем коллекции, "назад" возвращает в родительскую папку.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentViewModelImplTest {

    @Test
    fun `folder opens from item and back returns to parent`() {
        // The mapper appends each delegate, so last() is the one given with the most recently
        // mapped item.
        val delegates = mutableListOf<ItemActionDelegate<Decorated<TestModel, String>, String>>()
        val mapper = object : ItemMapper<Decorated<TestModel, String>, String, String> {
            override fun map(item: Decorated<TestModel, String>, actionDelegate: ItemActionDelegate<Decorated<TestModel, String>, String>): String {
                delegates += actionDelegate
                return item.origin!!.identifier
            }
        }
        val collectionViewModel = CollectionViewModelImpl<String, TestModel, PathModel<String, HashMap<String, String>>, String>(
            lazy { DefaultStubViewContentFactory() }, 20
        )
        val viewModel = ComponentViewModelImpl(mapper, collectionViewModel)
        val mapped = mutableListOf<List<String>>()
        viewModel.dataChangeMapped.subscribe { mapped += it.allItems }
        val collection = FakeHierarchyCollection()
        viewModel.setCollection(collection)

        // nodeType = true marks the record as a folder.
        val folder = Decorated<TestModel, String>(nodeType = true, origin = TestModel("folder"))
        collection.observer!!.onReset(arrayListOf(folder))
        delegates.last().openFolderClick(folder)
        // After this path, goBackFolder is expected to change the root to null.
        collection.observer!!.onPath(arrayListOf(PathModel("folder", "Папка")))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.goBackFolder()

        assertEquals(listOf("folder"), mapped.last())
        // Root changes: "folder" from openFolderClick, then null from goBackFolder.
        assertEquals(listOf("folder", null), collection.roots)
    }
}
