/*
 * Maps a disk view model holding a file whose title contains CUT, and requires the resulting
 * DiskAttachmentModel not to be marked as cut. Before each test, reflection swaps the feature
 * toggle provider of AttachmentsUiPlugin for one that reports every toggle as enabled. After each
 * test the provider is cleared. The attachment mapper passed to the item mapper answers only the
 * title.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.crud3

import android.os.Parcel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.AttachmentsUiPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.generated.DiskFileInfoVariant
import ru.gardetra.sbis.disk.generated.DiskFileInfoViewModel
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.disk.generated.ItemVariant
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService.ToggleState

/**
 * Элемент коллекции диска из модели бэка при включённых новых командах.
 */
class DiskCollectionItemMapperTest {

    /**
     * The field is private, so it is opened by reflection. Setting it on the AttachmentsUiPlugin
     * object changes state shared across the process, which is why resetToggles clears it after
     * every test.
     */
    private val toggleField = AttachmentsUiPlugin::class.java.getDeclaredField("featureToggleServiceProvider")
        .apply { isAccessible = true }

    @Before
    fun enableNewCommand() {
        toggleField.set(AttachmentsUiPlugin, FeatureProvider<UniversalFeatureToggleService> { EnabledToggles })
    }

    @After
    fun resetToggles() {
        // Sets null rather than any earlier value, so afterwards the plugin holds no provider at
        // all.
        toggleField.set(AttachmentsUiPlugin, null)
    }

    @Test
    fun `a file is not marked as cut for having CUT in its title`() {
        // The title is the only field set on the file; it is wrapped in DiskFileInfoViewModel and
        // then in ItemVariant, the shape the mapper receives.
        val file = DiskFileInfoVariant().apply { setValue(FileInfoViewModel(title = "CUT list.pdf")) }
        val viewModel = DiskViewModel(ItemVariant().apply { setValue(DiskFileInfoViewModel(file = file)) })

        val item = DiskCollectionItemMapper(ModelMapper)(viewModel) as DiskAttachmentModel

        assertFalse(item.isCut)
    }

    private object EnabledToggles : UniversalFeatureToggleService {
        /**
         * Every key reports Enabled for the current user as a state flow; the other two lookups
         * are never expected.
         */
        override fun getStateForCurrentUser(key: FeatureToggleKey) = MutableStateFlow<ToggleState>(ToggleState.Enabled(null))
        override fun getStateForClient(key: FeatureToggleKey, clientId: Long) = TODO()
        override fun getStateForUser(key: FeatureToggleKey, userId: Long, clientId: Long) = TODO()
    }

    private object ModelMapper : NewAttachmentModelFromVMMapper {
        /**
         * Only title reads from the given FileInfoViewModel; reading any other property throws, so
         * the test fails if the mapper needs one.
         */
        override fun map(info: FileInfoViewModel): AttachmentModel = object : AttachmentModel {
            override val id get() = TODO()
            override val title get() = info.title
            override val extension get() = TODO()
            override val type get() = TODO()
            override val state get() = TODO()
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = Unit
        }
    }
}
