package ru.gardetra.sbis.modalwindows.optionscontent

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator

/**
 * Отображение содержимого в контейнере: на планшете — окно по визуальным параметрам, на телефоне —
 * нижняя шторка.
 */
object ContainerUtil {

    /**
     * Показать содержимое [contentCreator] в контейнере.
     *
     * @param context контекст
     * @param contentCreator создатель содержимого контейнера
     * @param fragmentManager FragmentManager
     * @param isInstant отображение контейнера без анимаций
     * @param fragmentTag тег фрагмента контейнера
     * @param customVisualParams параметры окна на планшете
     * @param viewTag тег вью, к которой привязывается окно на планшете, если параметры не заданы
     * @param viewId id вью, к которой привязывается окно на планшете, если параметры и тег не заданы
     * @param addToBackStack добавить контейнер в BackStack
     * @param sheetSoftInputMode режим клавиатуры для контейнера
     * @param forceStandardWindowSizeOnTablet окно стандартной ширины на планшете, если параметры не заданы
     * @param isCancelable закрывать контейнер нажатием вне окна и кнопкой назад
     * @param isFitToDpHeight окно на всю высоту экрана на планшете, если параметры не заданы
     */
    @JvmStatic
    @JvmOverloads
    fun showInContainer(
        context: Context,
        contentCreator: BaseContentCreator,
        fragmentManager: FragmentManager,
        isInstant: Boolean = true,
        fragmentTag: String? = null,
        customVisualParams: VisualParams? = null,
        viewTag: String? = null,
        @IdRes viewId: Int = -1,
        addToBackStack: Boolean = false,
        sheetSoftInputMode: Int? = null,
        forceStandardWindowSizeOnTablet: Boolean = false,
        isCancelable: Boolean = true,
        isFitToDpHeight: Boolean = false
    ) {
        val container: BaseContainerDialogFragment = if (DeviceConfigurationUtils.isTablet(context)) {
            val visualParams = customVisualParams ?: VisualParamsBuilder().wrapHeight(!isFitToDpHeight).run {
                when {
                    viewTag != null -> autoAnchor(viewTag, AnchorGravity.END)
                    viewId != -1 -> topAnchor(viewId, AnchorGravity.END)
                    forceStandardWindowSizeOnTablet -> fixedWidth()
                    else -> this
                }
            }.build()
            TabletContainerDialogFragment()
                .setVisualParams(visualParams)
                .setContentCreator(contentCreator)
                .instant(isInstant)
        } else {
            ContainerBottomSheet()
                .setContentCreator(contentCreator)
                .instant(isInstant)
        }
        sheetSoftInputMode?.let(container::softInputMode)
        if (!isCancelable) container.setCancelableContainer(false)
        if (addToBackStack) {
            container.show(fragmentManager.beginTransaction().addToBackStack(fragmentTag), fragmentTag)
        } else {
            container.show(fragmentManager, fragmentTag)
        }
    }
}
