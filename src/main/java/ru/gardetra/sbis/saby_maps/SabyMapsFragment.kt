package ru.gardetra.sbis.saby_maps

import androidx.fragment.app.Fragment

/**
 * Фрагмент карты. Создаётся через [SabyMapsFragmentFactory], его плагины доступны как [SabyMapsPluginManager].
 */
abstract class SabyMapsFragment : Fragment(), SabyMapsPluginManager
