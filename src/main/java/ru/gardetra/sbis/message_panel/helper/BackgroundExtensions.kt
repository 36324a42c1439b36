package ru.gardetra.sbis.message_panel.helper

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.setSabyBackground

/**
 * Задать фон компоненту.
 *
 * Данная функция является вспомогательной, поэтому она должна использоваться при настройке дополнительных параметров,
 * например, кастомной формы у [View].
 *
 * @param sabyBackgroundDrawable набор параметров, описывающих фон. При наличии задаётся новый фон,
 * заданный параметрами соответствующего [SabyBackgroundDrawable].
 * При отсутствии работает в дополняющем режиме: игнорирует переданные параметры и только устанавливает [baseBackground].

 * @param baseBackground дефолтный фон View, который очищался для применения нового фона.
 * @see View.setSabyBackground
 */
internal fun View.setSabyBackground(sabyBackgroundDrawable: SabyBackgroundDrawable?, baseBackground: Drawable?) {
    setSabyBackground(sabyBackgroundDrawable)
    // With both present, the base background is layered first, so it is drawn beneath the Saby
    // background.
    if (sabyBackgroundDrawable != null && baseBackground != null) {
        background = null
        background = LayerDrawable(arrayOf(baseBackground, sabyBackgroundDrawable))
    } else if (sabyBackgroundDrawable == null) {
        // Without a Saby background the base one is restored. With a Saby background but no base,
        // the one set above stays.
        background = baseBackground
    }
}
