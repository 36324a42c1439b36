package ru.gardetra.sbis.socnet_common.router

import ru.gardetra.sbis.viper.arch.provider.ContainerFrameIdProvider

/**
 * Поставщик идентификатора контейнера, в который роутер модуля размещает дочерние фрагменты.
 */
interface SocnetFragmentContainerIdProvider : ContainerFrameIdProvider
