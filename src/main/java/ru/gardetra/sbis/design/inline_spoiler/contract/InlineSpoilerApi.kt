package ru.gardetra.sbis.design.inline_spoiler.contract

import android.graphics.Path
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * API для управления спойлером.
 */
interface InlineSpoilerApi {

    /**
     * Устанавливает путь для отрисовки спойлера.
     *
     * @param pathBuilder блок, который будет вызван для создания/обновления пути
     */
    fun setPathBuilder(pathBuilder: Path.() -> Unit)

    /**
     * Устанавливает слушатель для отслеживания смены видимости контента под спойлером.
     * Слушатель будет вызван при каждом изменении видимости контента.
     *
     * @param listener слушатель смены видимости контента, null - чтобы удалить слушатель
     */
    fun setContentVisibilityListener(listener: ContentVisibilityListener?)

    /**
     * Устанавливает цвет фона спойлера.
     *
     * @param sbisColor цвет фона
     */
    fun setBackgroundColor(sbisColor: SbisColor)

    /**
     * Устанавливает цвет частиц спойлера.
     *
     * @param sbisColor цвет частиц
     */
    fun setParticleColor(sbisColor: SbisColor)

    /**
     * Позволяет контролировать, должно ли прогрываться анимация эффекта (рассеивание частиц).
     *
     * @param isEnabled true, если анимация эффекта будет включена, false - если анимация эффекта будет выключена
     */
    fun setAnimationEnabled(isEnabled: Boolean)

    /**
     * Удаляет слушателя построения контура спойлера.
     */
    fun removePathBuilder()

    /**
     * Приостанавливает анимацию спойлера.
     */
    fun pauseParticleAnimation()

    /**
     * Возобновляет анимацию спойлера.
     */
    fun resumeParticleAnimation()

    /**
     * Скрывает контент под спойлером - контент не будет восстановлен до вызова [showContent].
     */
    fun hideContent()

    /**
     * Показывает контент под спойлером.
     *
     * @param isAnimated true, если нужно показать контент с анимацией, false - если мгновенно
     */
    fun showContent(isAnimated: Boolean = true)

    /**
     * Проверяет, скрыт ли контент.
     */
    fun isContentHidden(): Boolean
}
