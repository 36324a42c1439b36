/*
 * Builds the disk-share UI in one of two ways: as a plain fragment for embedding in another
 * screen, or inside a movable dialog panel. Both paths create their content through
 * ContentCreator, which always builds DiskShareFragment with the ShareFeature variant. The panel
 * path always passes true for requireCloseContainer. The embedded path forwards the caller's
 * value. ContentCreator is Parcelable, so the dialog can keep it in its saved state and rebuild
 * the content from it.
 */
package ru.gardetra.sbis.disk.share.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.decl.share.DiskShareFeature
import ru.gardetra.sbis.disk.decl.share.DiskShareSettings
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.share.ui.views.DiskShareFeatureView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Класс для обеспечения возможности шаринга файлов на диск. Получает либо фрагмент,
 * либо отдельное выдвигающееся окно [ContainerMovableDialogFragment].
 */
class DiskShareFeatureImpl
/**
 * Takes no dependencies; the injected instance only forwards its arguments into ContentCreator.
 */
@Inject constructor(
) : DiskShareFeature {

    /**
     * Создание содержимого для встраивания внутрь других элементов.
     *
     * @param settings Параметры, контролирующие то, что должно показываться в интерфейсе.
     * @param requireCloseContainer Требуется ли закрывать контейнер.
     */
    override fun createDiskShareFragment(
        config: DiskShareConfig,
        settings: DiskShareSettings,
        requireCloseContainer: Boolean
    ): Fragment = ContentCreator(config, settings, requireCloseContainer).createFragment()

    /** @SelfDocumented */
    override fun showDiskSharePanel(
        fragmentManager: FragmentManager,
        config: DiskShareConfig,
        settings: DiskShareSettings,
        tag: String
    ) {
        // The panel can be hidden at zero height and opens at 60% of the height in portrait. It
        // opens fully in landscape and expands to full height. On tablets it is centred at half
        // width. Its background matches the share header colour, which is resolved from the DI
        // component's themed context.
        ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setPeekHeightParams(
                listOf(
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                        MovablePanelPeekHeight.Absolute(0)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.INIT,
                        MovablePanelPeekHeight.Percent(0.6f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.LANDSCAPE_INIT,
                        MovablePanelPeekHeight.Percent(1f)
                    ),
                    ContainerMovableDelegateImpl.PeekHeightParams(
                        ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                        MovablePanelPeekHeight.Percent(1f)
                    )
                )
            )
            .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
            .setAutoCloseable(true)
            .setDefaultHeaderPaddingEnabled(true)
            .setContentCreator(
                ContentCreator(config, settings, true)
            )
            .setIgnoreLock(true)
            .setContainerBackgroundColor(
                DiskShareFeatureView.headerBackgroundColor(
                    DiskPlugin.diComponent.themedContext
                )
            )
            .build()
            .show(fragmentManager, tag)
    }

    /**
     * Создание содержимого для встраивания внутрь других элементов.
     *
     * @property config Параметры для конфигурирования [DiskShareController].
     * @property settings Параметры, контролирующие то, что должно показываться в интерфейсе.
     * @property requireCloseContainer Требуется ли закрывать контейнер.
     */
    @Parcelize
    internal class ContentCreator(
        private val config: DiskShareConfig,
        private val settings: DiskShareSettings,
        private val requireCloseContainer: Boolean
    ) : ContentCreatorParcelable {

        /**
         * Each call builds a new fragment from the stored arguments, so rebuilding after
         * restoration gives the same configuration.
         */
        override fun createFragment(): Fragment =
            DiskShareFragment.newInstance(
                DiskShareFragment.Args(
                    config = config,
                    variant = DiskShareVariant.ShareFeature,
                    settings = settings,
                    requireCloseContainer = requireCloseContainer
                )
            )
    }

}
