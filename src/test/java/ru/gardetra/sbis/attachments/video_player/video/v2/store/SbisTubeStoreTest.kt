/*
 * Drives the video player store built by its factory with a new state keeper and the given URI.
 * The store's results are not available right away, so `await` polls them. Each round idles the
 * main looper, reads the value and sleeps 10 ms, giving up after 300 rounds. The two tests compare
 * a network link with a file in external storage. The file goes through a permission label and a
 * `PermissionResult` intent before any media info appears.
 */
package ru.gardetra.sbis.attachments.video_player.video.v2.store

import android.Manifest
import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeIntent
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeLabel
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Плеер видео вложения: ссылка на видео в сети играется сразу, а файл во внешней памяти - только
 * после разрешения на чтение; отказ оставляет видео без медиа с сообщением о причине.
 */
@RunWith(RobolectricTestRunner::class)
class SbisTubeStoreTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun store(uri: Uri) =
        SbisTubeStoreFactory(DefaultStoreFactory(), context, SbisExternalStorage()).create(StateKeeperDispatcher(), uri)

    /** Ждёт, пока [read] вернёт значение: разрешение медиа идёт в фоне и возвращается в главный поток. */
    private fun <T : Any> await(read: () -> T?): T {
        // 300 rounds of 10 ms sleep cap the wait at roughly three seconds plus the time spent
        // idling.
        repeat(300) {
            // Work the store posts to the main looper does not run until the looper is idled, so
            // reading before this would see stale state.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("No value in time")
    }

    @Test
    fun `a video link is played as it is without asking for storage`() {
        val uri = Uri.parse("https://video.example/clip.mp4")

        val store = store(uri)

        // No permission is granted in this test, yet media info must appear with the unchanged
        // URI.
        assertEquals(uri, await { store.state.mediaInfo }.uri)
    }

    @Test
    fun `a video file in external storage waits for the read permission and a refusal says why`() {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4")
        val store = store(Uri.fromFile(file))
        val labels = mutableListOf<SbisTubeLabel>()
        // The observer is attached before waiting, so the permission request label is not missed.
        store.labels(observer(onNext = { labels += it }))

        assertEquals(SbisTubeLabel.RequestStoragePermission(Manifest.permission.READ_MEDIA_VIDEO), await { labels.firstOrNull() })

        // After a refusal the state must carry the denial message id while `mediaInfo` stays null.
        store.accept(SbisTubeIntent.PermissionResult(false))
        assertEquals(
            ru.gardetra.sbis.mediaplayer.R.string.media_sbis_tube_denied_reading_external_storage,
            await { store.state.permissionDeniedMessageResId }
        )
        assertNull(store.state.mediaInfo)

        // The permission is granted on the shadow application before the positive result is sent,
        // so the application's permission state agrees with the result the store receives.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        store.accept(SbisTubeIntent.PermissionResult(true))
        assertEquals(Uri.fromFile(file), await { store.state.mediaInfo }.uri)
        // A successful retry must also clear the denial message left by the earlier refusal.
        assertNull(store.state.permissionDeniedMessageResId)
    }
}
