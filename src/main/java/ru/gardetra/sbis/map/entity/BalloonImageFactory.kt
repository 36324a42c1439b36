package ru.gardetra.sbis.map.entity

import android.content.Context
import android.graphics.Bitmap
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.ViewUtil

/**
 * Фабрика формирования иконки на балуне маркера-точки.
 *
 * Если загрузка изображений не вернула результат в [imageBitmap], то пин будет нарисован как фейковая картинка-заглушка
 * с помощью [stubFactory].
 *
 * @see SbisMapBasePoint
 *
 */
internal class BalloonImageFactory<P : SbisMapBasePoint, E>(
    private val stubFactory: (context: Context, point: P, extraData: E) -> Bitmap
) : (context: Context, point: P, extraData: E, imageBitmap: Bitmap?) -> Bitmap {

    /**
     * @param context Android-контекст, необходимый для доступа к локальным ресурсам.
     * @param point Информация о точке.
     * @param extraData Дополнительная информация для отрисовки
     * @param imageBitmap Опциональная картинка для отображения на балуне маркера-точки.
     * @return Битмапа для отрисовки пина
     */
    override fun invoke(
        context: Context,
        point: P,
        extraData: E,
        imageBitmap: Bitmap?
    ): Bitmap =
        if (imageBitmap != null) imageBitmap.run {
            // A loaded image is always wrapped through dynamicPointBitmap. point and extraData are
            // used only by stubFactory, which runs only when imageBitmap is null.
            ViewUtil.toBitmap(FeatureUtil.dynamicPointBitmap(context, this))
        }
        else stubFactory(context, point, extraData)
}
