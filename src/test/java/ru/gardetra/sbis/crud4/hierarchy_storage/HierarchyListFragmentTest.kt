/*
 * Hosts a HierarchyListFragment built from Provider and checks how it feeds collections to the
 * list inside it. Provider supplies a TestListFragment, initial settings and a StorageProvider
 * that always hands out the one Storage object. Storage creates a new FakeHierarchyCollection on
 * every call that returns one and records filters given to changeFilter. The test can therefore
 * count collections and see whether the first one's observer was released after resetForce.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.crud4.FakeHierarchyCollection
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.TestModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Path type used for every list type parameter in this file.
 */
private typealias TestPath = PathModel<String, HashMap<String, String>>

/**
 * Хост иерархического списка даёт модели списка коллекцию хранилища и новую коллекцию при смене фильтра.
 */
@RunWith(RobolectricTestRunner::class)
class HierarchyListFragmentTest {

    /** Хранилище коллекций для тестов. */
    object Storage : CollectionStorage<TestModel, String, String> {
        /**
         * Storage is an object, so these lists are never cleared. The exact sizes asserted below
         * assume nothing else has used it.
         */
        val collections = mutableListOf<FakeHierarchyCollection>()
        val filters = mutableListOf<String>()
        /**
         * Every collection-returning member goes through here, so collections counts them all,
         * whichever member the host calls.
         */
        private fun create() = FakeHierarchyCollection().also { collections += it }
        override fun getWithSettings(params: Settings<String, SelectionData<String>>) = create()
        override fun get(): HierarchyCollection<TestModel, String> = create()
        /**
         * Records the filter before creating, so each changeFilter call adds one filter and one
         * collection.
         */
        override fun changeFilter(filter: String): HierarchyCollection<TestModel, String> {
            filters += filter
            return create()
        }
        override fun next(view: String, folder: String?) = create()
        override fun prev(folder: String?) = create()
        override fun prev() = create()
        override fun rollbackPrev() = Unit
        override fun createPrev(folder: String?) = create()
        override fun commitPrev() = Unit
        override fun hibernate() = Unit
        override fun dispose() = Unit
        override fun showMarked() = create()
        override fun move(path: PathModel<String, HashMap<String, String>>) = create()
    }

    /** Поставщик хранилища для тестов. */
    class StorageProvider : CollectionStorageProvider<TestModel, String, String, Long> {
        /**
         * Ignores f and p and returns the same Storage, so all collections land in one place.
         */
        override fun get(f: String, p: HierarchyPagination<String, Long>) = Storage
    }

    /** Фрагмент списка папки. */
    class TestListFragment : ListComponentFragment<TestModel, String, TestPath, String>() {
        /**
         * Throws on any call; the test sends no items, so mapping is never reached.
         */
        private val mapper = object : ItemInSectionMapper<Decorated<TestModel, String>, Item<out Any, out RecyclerView.ViewHolder>, String> {
            override fun map(
                item: Decorated<TestModel, String>,
                actionDelegate: ItemActionDelegate<Decorated<TestModel, String>, String>
            ): Item<out Any, out RecyclerView.ViewHolder> = throw UnsupportedOperationException()
        }

        /**
         * Created on first read with this fragment as owner; onCreateView reads it to bind the
         * view.
         */
        override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, String, TestModel, TestPath, String> by lazy {
            createListComponentViewViewModel(this, lazy { mapper })
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ListComponentView(inflater.context, isUsedSwipeRefreshLayout = false).apply { bindViewModel(viewModel) }
    }

    /** Провайдер списка для тестов. */
    class Provider : ListComponentProvider<TestModel, String, String, TestPath, Long> {
        /**
         * savedForNavigation is ignored; each call returns a new fragment.
         */
        override fun create(savedForNavigation: Bundle?) = TestListFragment()
        override fun createStorageProvider() = StorageProvider()
        override fun createInitialData() = InitialSettings<String, Long, String>(filter = "")
        override fun describeContents() = 0
        /**
         * Writes nothing, and CREATOR builds a fresh Provider, which is enough because Provider
         * holds no state.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Provider> {
                override fun createFromParcel(source: Parcel) = Provider()
                override fun newArray(size: Int) = arrayOfNulls<Provider>(size)
            }
        }
    }

    @Test
    fun `list gets storage collection and a new one on filter change`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HierarchyListFragment.newInstance(Provider(), null)
        // commitNow runs the transaction synchronously, so the child fragment exists on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // single() fails unless the host added exactly one child fragment; the cast fails unless
        // that child is a TestListFragment.
        val list = host.childFragmentManager.fragments.single() as TestListFragment

        // Starting the host must take exactly one collection from Storage.
        assertEquals(1, Storage.collections.size)
        // The filter is expected to reach Storage.changeFilter. Idling the main looper lets posted
        // work finish before the checks.
        list.viewModel.resetForce("filter")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("filter"), Storage.filters)
        assertEquals(2, Storage.collections.size)
        // The old collection's observer must be null, reached through disconnect or a null passed
        // to setObserver or connect.
        assertEquals(null, Storage.collections[0].observer)
    }
}
