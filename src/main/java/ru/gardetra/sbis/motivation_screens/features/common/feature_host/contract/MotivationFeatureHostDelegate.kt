package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

import android.os.Bundle
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Интерфейс делегата для настройки поведения фича хоста
 *
 */
interface MotivationFeatureHostDelegate : Parcelable {
    /** Тэги диалогов, в которые приходят результаты навигации в фича хосте */
    val dialogTags: List<String>
        get() = emptyList()

    /** Требуется ли отрисовка фона */
    val paintBackground: Boolean
        get() = false

    /** Стартовый экран*/
    val startScreen: StartScreen

    /** Аргументы для открытия вью */
    val fragmentOpenArgs: FragmentOpenArgs

    /** Ключи для составления контракта открытия вью */
    val resultKeys: ResultKeys

    /** Признак необходимости скрыть нижнюю навигационную панель */
    val hideBottomNavigation: Boolean
        get() = false

    /** Обработчик нажатий кнопок в диалоге [ConfirmationDialog] */
    val confirmationClickListener: ConfirmationClickListener?
        get() = null

    /** Обработка результата из фрагмента */
    fun handleFragmentResult(bundle: Bundle, router: DelegateRouter) {
        // Reads a FeatureHostResult stored under resultKeys.dataKey. If the bundle has nothing
        // under that key, the call does nothing and no navigation happens. Otherwise the result
        // object itself chooses the next screen through the router.
        bundle.getParcelableUniversally<FeatureHostResult>(resultKeys.dataKey, FeatureHostResult::class.java)
            ?.openNextScreen(router)
    }

    /** Уведомление об изменении бэкстека */
    fun notifyPopBackStack(newBackStackEntryCount: Int, router: BottomNavigationRouter) = Unit
}
