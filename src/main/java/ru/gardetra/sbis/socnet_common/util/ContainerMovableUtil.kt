package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil

/**
 * Вспомогательная утилита для отображения реализации [DialogFragment] на основе [ContainerMovableDialogFragment].
 */
object ContainerMovableUtil {

    /**
     * По заданному тегу находит диалоги, перемещаемые нижней панелью, и отменяет их с сохранением текущего состояния.
     */
    private fun prepareNewDialog(
            fragmentManager: FragmentManager,
            fragmentTag: String?,
            newContainer: ContainerMovableDialogFragment
    ): DialogFragment {
        (fragmentManager.findFragmentByTag(fragmentTag) as? ContainerMovableDialogFragment)?.dismissAllowingStateLoss()
        // Only a ContainerMovableDialogFragment under this tag is dismissed, so two movable panels
        // never stack under one tag. It is dismissed with state loss allowed, so this still works
        // after the state is saved. A fragment of another type under the tag is left alone.
        return newContainer
    }


    /**
     * Отображает контент в контейнере согласно визуальным параметрам.
     *
     * Для показа в Movable-панели используются более гибкие настройки
     * [ContainerMovableDialogFragment].
     *
     * Для планшета используется реализация [ContainerUtil.showInContainer].
     *
     * @param context контекст
     * @param contentCreator обработчик создания контента, который будет отображаться в контейнере
     * @param fragmentManager FragmentManager
     *
     * @param customVisualParams параметры контейнера
     * @param isInstant отображение контейнера без анимаций
     * @param fragmentTag тег фрагмента контейнера
     * @param viewTag тег вью контента
     * @param viewId id вью контента
     * @param addToBackStack добавить в BackStack
     * @param sheetSoftInputMode параметры боттом-шита для отображения Keyboard
     * @param forceStandardWindowSizeOnTablet показывать в условной центральной части экрана, независимо от ориентации.
     *                                        Если false -- показывает боковой панелью при landscape'е, центральным
     *                                        диалогом для portrait'а.
     * @param peekMode режим отображения MovablePanel по-умолчанию
     * @param isTablet tablet mode
     * @param movablePanelThemeRes тема, применяемая к MovablePanel
     * @param peekHeightParams настраиваемые параметры отображения MovablePanel
     */
    fun showInContainer(context: Context,
                        contentCreator: ContentCreatorParcelable,
                        fragmentManager: FragmentManager,
                        isInstant: Boolean = true,
                        fragmentTag: String?,
                        customVisualParams: VisualParams? = null,
                        viewTag: String? = null,
                        @IdRes viewId: Int = -1,
                        addToBackStack: Boolean = false,
                        sheetSoftInputMode: Int? = null,
                        forceStandardWindowSizeOnTablet: Boolean = false,
                        peekMode: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
                        isTablet: Boolean = DeviceConfigurationUtils.isTablet(context),
                        @StyleRes movablePanelThemeRes: Int = R.style.MovablePanelDefaultTheme,
                        peekHeightParams: List<ContainerMovableDelegateImpl.PeekHeightParams> = emptyList())
    {
        // Tablets always get the standard container. peekMode, movablePanelThemeRes and
        // peekHeightParams only shape the phone panel and are not passed here.
        if (isTablet) {
            ContainerUtil.showInContainer(
                context = context,
                fragmentManager = fragmentManager,
                contentCreator = contentCreator,
                customVisualParams = customVisualParams,
                isInstant = isInstant,
                fragmentTag = fragmentTag,
                viewTag = viewTag,
                viewId = viewId,
                addToBackStack = addToBackStack,
                sheetSoftInputMode = sheetSoftInputMode,
                forceStandardWindowSizeOnTablet = forceStandardWindowSizeOnTablet
            )
        } else {
            // Phones get a movable bottom panel. customVisualParams, viewTag, viewId,
            // sheetSoftInputMode and forceStandardWindowSizeOnTablet only affect the tablet
            // branch. Any previous panel with the same tag is dismissed before the new one is
            // shown.
            prepareNewDialog(
                fragmentManager,
                fragmentTag,
                ContainerMovableDialogFragment.Builder(
                )
                    .instant(isInstant)
                    .setContentCreator(contentCreator)
                    .setExpandedPeekHeight(peekHeight = peekMode)
                    .setPeekHeightParams(peekHeightValues = peekHeightParams)
                    .setMovablePanelTheme(theme = movablePanelThemeRes)
                    .build() as ContainerMovableDialogFragment
            ).run {
                // With addToBackStack, the dialog is shown through a transaction recorded in the
                // back stack under fragmentTag, so Back pops it like a fragment. Otherwise the
                // plain show is used.
                if (addToBackStack)
                    show(fragmentManager.beginTransaction().addToBackStack(fragmentTag), fragmentTag)
                else
                    show(fragmentManager, fragmentTag)
            }
        }
    }
}
