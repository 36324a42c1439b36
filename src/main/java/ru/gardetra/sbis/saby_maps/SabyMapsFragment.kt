package ru.gardetra.sbis.saby_maps

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderController

/**
 * Фрагмент карты. Создаётся через [SabyMapsFragmentFactory], его плагины доступны как [SabyMapsPluginManager].
 */
abstract class SabyMapsFragment : Fragment(), SabyMapsPluginManager, SabyMapPlaceholderController
