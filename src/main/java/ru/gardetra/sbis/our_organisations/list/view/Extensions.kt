package ru.gardetra.sbis.our_organisations.list.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl

/**
 * Ключ, который используется для получения данных от кода списка наших организаций
 */
const val REQUEST_KEY = "REQUEST_KEY"

/**
 * Ключ внутри [Bundle], который используется для получения данных от кода списка наших организаций
 */
const val RESULT_KEY = "RESULT_KEY"

/**
 * Билдер шторки и панели списка наших организаций
 * @param contentCreator класс, отдающий наследника [Fragment] с кодом списка наших организаций
 * @param context контекст [Fragment]'а
 * @param tabletPanelWidth ширина служебной панели для режима отображения шторки
 * @return фрагмент для отображения шторки и служебной панели
 */
internal fun <FRAGMENT : Fragment> ContainerMovableDelegateImpl.AbstractBuilder<FRAGMENT>.buildFragment(
    contentCreator: ContentCreatorParcelable,
    context: Context,
    tabletPanelWidth: PanelWidth?
): FRAGMENT {
    // The expanded panel is only as tall as its content needs.
    setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
    // Передача наследника [Fragment] с кодом списка наших организаций
    setContentCreator(contentCreator)
    setAutoCloseable(true)
    // Игнорирование блокировки закрытия шторки
    setIgnoreLock(true)
    // Данные ширины режима просмотра на планшете
    setPanelWidthForTablet(getPanelWidthForTablet(context, tabletPanelWidth))
    // In landscape, tablets fall back to END_HALF when no width is given. Phones always get
    // MATCH_PARENT, whatever tabletPanelWidth is.
    setPanelWidthForLandscape(getPanelWidthForLandscape(context, tabletPanelWidth))
    // Цвет контейнера панели и шторки
    setContainerBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    // Отступ шторки
    setDefaultHeaderPaddingEnabled(true)
    // build() is called after every setter so the fragment gets all the options above.
    return build()
}

/**
 * Сделать вызов [Fragment] с результатом
 * @param result результат
 * @param isParentFragment флаг, что результат отправляется через менеджер фрагментов родительского фрагмента
 */
internal fun Fragment.emitResult(result: Any, isParentFragment: Boolean = true) {
    // With the default isParentFragment = true, the result goes through the manager that holds the
    // parent fragment. If there is no parent fragment, the manager is null and the result is
    // silently dropped.
    val fragmentManager = if (isParentFragment) parentFragment?.parentFragmentManager else parentFragmentManager
    // Arguments must hold a String under REQUEST_KEY. requireArguments() throws when there are no
    // arguments, and !! throws when the key is missing. The listener reads the value under
    // RESULT_KEY.
    fragmentManager?.setFragmentResult(
        requireArguments().getString(REQUEST_KEY)!!,
        bundleOf(RESULT_KEY to result))
}

/**
 * Метод отдающий ширину служебной панели для режима отображения шторки
 * (будет использоваться на ландшафтах и на планшете)
 * @param context контекст [Fragment]'а
 * @param tabletPanelWidth ширина служебной панели с точки зрения устройства
 * @return расчетная ширина служебной панели для режима отображения шторки
 */
internal fun getPanelWidthForLandscape(
    context: Context,
    tabletPanelWidth: PanelWidth?
): PanelWidth =
    if (DeviceConfigurationUtils.isTablet(context)) tabletPanelWidth ?: PanelWidth.END_HALF
    else PanelWidth.MATCH_PARENT

/**
 * Метод отдающий ширину служебной панели для режима отображения на устройстве планшет
 * @param context контекст [Fragment]'а
 * @param tabletPanelWidth ширина служебной панели с точки зрения устройства
 * @return расчетная ширина служебной панели для режима отображения на планшете
 */
internal fun getPanelWidthForTablet(
    context: Context,
    tabletPanelWidth: PanelWidth?
): PanelWidth =
    if (DeviceConfigurationUtils.isLandscape(context))
    // Если ширина служебной панели не определена, то для планшета на ландшафтах
    // ширина будет END_HALF, в портрете будет расширяться во все доступное пространство
    tabletPanelWidth ?: PanelWidth.END_HALF else tabletPanelWidth ?: PanelWidth.MATCH_PARENT

/**
 * Позаботиться о безопасности выполнения возврата по навигации
 */
internal fun Fragment.safeBackPressed() {
    // Возврат выполняется отложенно и только если состояние фрагмента ещё не сохранено
    Handler(Looper.getMainLooper()).post {
        // The post runs on a later main-loop pass. By then the state may already be saved, and
        // back navigation is skipped. If the activity is not a ComponentActivity, nothing happens.
        if (!isStateSaved) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
