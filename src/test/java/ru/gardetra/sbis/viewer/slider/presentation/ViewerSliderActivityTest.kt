/*
 * Builds the slider intent for two image files with the second one selected, then follows the
 * config it carries. The intent holds a UUID key, the key pops a Bundle from IntentBundleBuffer,
 * and that bundle holds the ViewerSliderConfig. The config's slider manager factory must produce a
 * manager whose active viewer is at position 1 and has the second file's uri as its id.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Запуск слайдера: интент ведёт на экран просмотрщика, а его конфигурация открывает переданный
 * список на выбранном файле.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerSliderActivityTest {

    @Test
    fun `slider intent opens the list on the chosen file`() {
        val context = RuntimeEnvironment.getApplication()
        val files = listOf(ImageViewerArgs(ImageUri("file://a.png")), ImageViewerArgs(ImageUri("file://b.png")))

        // Index 1 in ViewerSliderArgs selects the second file.
        val intent = ViewerSliderActivity.createViewerSliderIntent(context, ViewerSliderArgs(files, 1))

        // The intent's component must name ViewerSliderActivity.
        assertEquals(ViewerSliderActivity::class.java.name, intent.component?.className)
        // The intent carries only a UUID key; the config itself is passed through
        // IntentBundleBuffer under that key.
        val key = intent.getSerializableExtra("ViewerSliderActivity.BUFFER_BUNDLE_KEY_ARG") as UUID
        // The !! operators fail the test if no bundle was stored under the key, or if the bundle
        // lacks the config.
        val config = IntentBundleBuffer.pop(key)!!
            .getParcelable<ViewerSliderConfig>("ViewerSliderActivity.CONFIG_ARG")!!
        // The list argument is empty, so the files and the selected index can only come from
        // config.thumbnailListDisplayArgs.
        val manager = config.sliderManagerFactory.createSliderManager(
            context,
            emptyList(),
            StubThumbnailParamsFactory(context),
            config.thumbnailListDisplayArgs,
            ThumbnailListConfigFactory(context)
        )
        assertEquals(1, manager.activeViewer.position)
        // The active viewer's id is the selected file's uri string.
        assertEquals("file://b.png", manager.activeViewer.id)
    }
}
