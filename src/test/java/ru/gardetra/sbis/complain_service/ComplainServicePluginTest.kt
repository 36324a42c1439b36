/*
 * Boots the application under Robolectric and takes the fragment feature from the plugin's api
 * set. It asks that feature to show the reason screen for a random user inside a bare
 * FragmentActivity. After the main looper has drained, it finds the recycler list on the single
 * shown fragment. It then compares that list's item count with the number of Complaint entries.
 * awaitInit is called before the plugin's api is read.
 */
package ru.gardetra.sbis.complain_service

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.domain.ComplainFragment
import ru.gardetra.sbis.complain_service.domain.model.Complaint

/**
 * Жалобы: зарегистрированный в приложении [ComplainServicePlugin] показывает экран выбора причины жалобы
 * со всеми причинами.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComplainServicePluginTest {

    @Test
    fun `the registered plugin shows the complaint reasons`() {
        awaitInit()
        // single fails the test if the plugin exposes no ComplainFragmentFeature wrapper or
        // exposes more than one.
        val feature = ComplainServicePlugin.api
            .single { it.type == ComplainFragmentFeature::class.java }
            .provider.get() as ComplainFragmentFeature
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        feature.showComplainFragment(activity.supportFragmentManager, ComplainUseCase.User(UUID.randomUUID()))
        // Twenty rounds of idling with 50 ms pauses give at least one second for queued work to
        // settle before the view is inspected.
        settle(20)

        // single also asserts that the call added exactly one fragment to the manager.
        val screen = activity.supportFragmentManager.fragments.single() as ComplainFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.complain_list)!!
        assertEquals(Complaint.entries.size, list.adapter!!.itemCount)
    }

    /**
     * Each round runs the tasks queued on the main looper and then sleeps 50 ms, so work on other
     * threads can post more before the next round.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
