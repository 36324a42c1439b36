package ru.gardetra.sbis.achievements.feature.utils

import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Функция представления [StoreFactory] для использования в зависимостях.
 *
 * @return [AndroidStoreFactory].
 */
@ExcludeFromCoverageGenerated
internal fun provideDefaultStoreFactory(): StoreFactory = AndroidStoreFactory.default()
