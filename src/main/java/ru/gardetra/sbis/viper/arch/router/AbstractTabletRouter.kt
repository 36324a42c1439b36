package ru.gardetra.sbis.viper.arch.router

import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Базовый класс для всех роутеров для планшетов.
 */
abstract class AbstractTabletRouter constructor(component: AndroidComponent,
                                                val hostContainerId: Int = 0,
                                                val containerId: Int,
                                                val subContainerId: Int) : AbstractRouter(component)
