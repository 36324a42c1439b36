package ru.gardetra.sbis.share_menu.utils

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Фабрика контейнера для контента шейр меню. */
internal object ShareMenuContainerFactory {

    /**
     * Создает контейнер на основе [ContainerMovableDialogFragment] для смартфона и отображения контента в виде [DialogFragment].
     *
     * @param contentCreator параметры контента.
     *
     * @return фрагмент для отображения контента.
     */
    private fun createMovablePanelContainer(context: Context, contentCreator: ContentCreatorParcelable): DialogFragment {
        // Peek height fits the content, so short content opens a low panel. ADJUST_PAN moves the
        // window instead of resizing it when the keyboard opens. The background colour is taken
        // from a theme attribute through this context, so it follows the current theme.
        return ContainerMovableDialogFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(true)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setContainerBackgroundColor(context.getColorFromAttr(R.attr.unaccentedAdaptiveBackgroundColor))
            .instant(false)
            .build()
    }

    /**
     * Создает контейнер [TabletContainerDialogFragment] для планшетов и отображения контента в виде [DialogFragment].
     *
     * @param contentCreator параметры контента.
     *
     * @return диалог для отображения контента.
     */
    private fun createTabletDialogContainer(contentCreator: ContentCreatorParcelable): DialogFragment {
        // Tablets get a centered dialog below the action bar. Its width is fixed with horizontal
        // margins, and wrapHeight is turned off. The keyboard uses the same ADJUST_PAN as the
        // phone panel.
        val params: VisualParams = VisualParamsBuilder()
            .dialogStyle(ru.gardetra.sbis.share_menu.R.style.ShareMenuTabletContainerDialogStyle)
            .belowActionBar()
            .gravity(Gravity.CENTER)
            .horizontalMargin()
            .fixedWidth()
            .wrapHeight(false)
            .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .build()
        // This does the same job as the phone container. Only the presentation depends on the
        // device type checked in createContainer.
        return TabletContainerDialogFragment()
            .setVisualParams(params)
            .setInstant(false)
            .setContentCreator(contentCreator)
    }

    /**
     * Создать экземпляр контейнера шэринга.
     *
     * @param contentCreator параметры контента.
     *
     * @return фрагмент [TabletContainerDialogFragment] или [ContainerMovableDialogFragment] в зависимости от типа устройства.
     */
    fun createContainer(context: Context, contentCreator: ContentCreatorParcelable): DialogFragment =
        if (DeviceConfigurationUtils.isTablet(context)) createTabletDialogContainer(contentCreator)
        else createMovablePanelContainer(context, contentCreator)
}
