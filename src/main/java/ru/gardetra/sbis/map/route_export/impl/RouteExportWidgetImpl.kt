/*
 * Opens a route in an external map app. exportRoute stores the points and then either shows a menu
 * built from the interactor's available apps or, when that list is empty, sends only the first
 * point as a geo URI. The user's menu choice comes back through SbisMenuFragmentResultApi, whose
 * listener passes the item id to the interactor and hands the stored points to the helper it
 * returns. A lifecycle observer dismisses the menu on pause and removes itself on destroy.
 */
package ru.gardetra.sbis.map.route_export.impl

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.map.route_export.api.RouteExportWidget
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import ru.gardetra.sbis.map.route_export.impl.app_helper.DoubleGisAppHelper
import ru.gardetra.sbis.map.route_export.impl.app_helper.GoogleMapsAppHelper
import ru.gardetra.sbis.map.route_export.impl.app_helper.YandexMapAppHelper
import ru.gardetra.sbis.map.route_export.impl.app_helper.YandexNavigatorAppHelper
import ru.gardetra.sbis.map.route_export.impl.choose_app_panel.AppEntry
import ru.gardetra.sbis.map.route_export.impl.choose_app_panel.ChooseAppPanelInteractor
import ru.gardetra.sbis.map.route_export.impl.choose_app_panel.ChooseAppPanelInteractorImpl
import ru.gardetra.sbis.map.route_export.impl.choose_app_panel.createAvailableAppMenu
import timber.log.Timber

class RouteExportWidgetImpl(
        private val application: Application,
        private val fragmentManager: FragmentManager,
        private val lifecycleOwner: LifecycleOwner
) : RouteExportWidget {

    companion object {
        /**
         * Serves as both the menu result key and the fragment tag; changing one use without the
         * other breaks result delivery or dismissal.
         */
        private const val AVAIlABlE_APP_CHOOSE_TAG = "AVAIlABlE_APP_CHOOSE_TAG"
    }

    /**
     * Holds the last list passed to exportRoute so the menu result listener can read it later;
     * each call overwrites it, even with an empty list.
     */
    private var _points: List<RouteMapCoordinate>? = null

    private val interactor: ChooseAppPanelInteractor

    init {
        //Добавление обзёрвра, который будет убивать боттомшит, когда виджет OnPause.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleOwner.lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }

            // Any panel still found under the tag is dismissed on pause; if none is found, nothing
            // happens.
            override fun onPause(owner: LifecycleOwner) {
                (fragmentManager.findFragmentByTag(AVAIlABlE_APP_CHOOSE_TAG) as? DialogFragment)?.dismiss()
                super.onPause(owner)
            }
        })

        //Добавление обзёрвра выбора приложения из боттомшита
        SbisMenuFragmentResultApi.setMenuResultListener(lifecycleOwner, fragmentManager, AVAIlABlE_APP_CHOOSE_TAG) { selectedItems, _ ->
            val selectedItem = selectedItems.firstOrNull()
            if (selectedItem is SbisMenuItem) {
                // The item id is passed as the tag to getAppHelperByTag; a null helper or a null
                // _points skips the export.
                val tag = selectedItem.id
                interactor.getAppHelperByTag(tag)?.let { appHelper ->
                    _points?.let {
                        appHelper.exportRoute(it)
                    }
                }
            }
        }

        val appHelperList = listOf(
                DoubleGisAppHelper(application),
                GoogleMapsAppHelper(application),
                YandexMapAppHelper(application),
                YandexNavigatorAppHelper(application)
        )

        interactor = ChooseAppPanelInteractorImpl(appHelperList)
    }

    private fun sendPointWithGeoScheme(point: RouteMapCoordinate) {
        // Example: latitude 55.75 and longitude 37.61 give geo:55.75,37.61. Only this single point
        // is sent, and any later points in the list are dropped.
        val geoUri = Uri.parse("geo:${point.latitude},${point.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity returns null when no installed activity handles the URI; startActivity
        // is then skipped, which avoids ActivityNotFoundException.
        if (mapIntent.resolveActivity(application.packageManager) != null) {
            application.startActivity(mapIntent)
        } else {
            Timber.w("Нет приложений для отображения местоположения")
        }
    }

    override fun exportRoute(point: RouteMapCoordinate) {
        exportRoute(listOf(point))
    }

    override fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate) {
        exportRoute(listOf(from, to))
    }

    override fun exportRoute(pointList: List<RouteMapCoordinate>) {
        _points = pointList
        if (pointList.isEmpty()) {
            Timber.w("Передан пустой список точек в RouteExportWidgetImpl.exportRoute().")
        } else {
            val availableAppList: List<AppEntry> = interactor.getAvailableAppList()
            if (availableAppList.isEmpty()) {
                sendPointWithGeoScheme(pointList.first())
            } else {
                createAvailableAppMenu(availableAppList).showPanel(
                        application,
                        fragmentManager,
                        resultRequestKey = AVAIlABlE_APP_CHOOSE_TAG,
                        tag = AVAIlABlE_APP_CHOOSE_TAG
                )
            }
        }
    }
}
