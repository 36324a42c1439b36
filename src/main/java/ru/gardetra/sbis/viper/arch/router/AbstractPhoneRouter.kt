package ru.gardetra.sbis.viper.arch.router

import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Базовый класс для всех роутеров для телефонов.
 */
abstract class AbstractPhoneRouter(component: AndroidComponent, val containerId: Int) : AbstractRouter(component)
