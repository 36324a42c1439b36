package ru.gardetra.sbis.socnet_rating.view

import android.content.Context

import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.CompositeRatingMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.model.RatingDiffItemViewPool
import ru.gardetra.sbis.socnet_rating.data.model.RatingItemViewPool

/**
 * Фабрика, создатель отображений рейтинга.
 */
object RatingMapperFactory {

    /**
     * Создать отображение пула составных частей для отображения разности рейтингов.
     *
     * @param context контекст создания.
     * @param configuration конфигурация отображения для которого создается пул.
     * @return пул для компонентов составного отображения рейтинга.
     */
    private fun createDiffViewPool(
        context: Context,
        configuration: SocnetRatingMapperConfiguration
    ): RatingDiffItemViewPool {
        // Each call creates a new diff pool sized by itemDiffPoolCapacity, so pools are never
        // shared between mappers.
        return RatingDiffItemViewPool(context, configuration.itemDiffPoolCapacity)
    }

    /**
     * Создать отображение пула составных частей для отображения рейтингов.
     *
     * @param context контекст создания.
     * @param configuration конфигурация отображения для которого создается пул.
     * @return пул для компонентов составного отображения рейтинга.
     */
    private fun createItemViewPool(
        context: Context,
        configuration: SocnetRatingMapperConfiguration
    ): RatingItemViewPool {
        // Each call creates a new item pool sized by itemViewPoolCapacity.
        return RatingItemViewPool(context, configuration.itemViewPoolCapacity)
    }

    /**
     * Создание отображения рейтинга.
     *
     * @param context контекст в котором создается отображение, необходим для создания отображений компонентов.
     * @param configuration конфигурация создаваемого отображения.
     * @param shareStateProvider поставщик данных, которые будут разделяться между компонентами его отображающими.
     * @return готовый создатель отображений.
     */
    fun <T : Any> create(
        context: Context,
        configuration: SocnetRatingMapperConfiguration,
        shareStateProvider: RatingDataProvider<T>
    ): RatingMapper<T> {
        // Item views and diff views come from separate pools, so their capacities are set
        // independently. Every mapper gets its own pair, while shareStateProvider is passed
        // through unchanged.
        return CompositeRatingMapper(
            createItemViewPool(context, configuration),
            createDiffViewPool(context, configuration),
            shareStateProvider
        )
    }
}
