@file:JvmName("DocEditModeKt")

package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils

/**
 * Возвращает флаг, что режим открытия редактируемый
 *
 * @return признак
 */
internal fun DocEditMode.isEditable(): Boolean = isInEditMode() || isInPartialEditMode() || isInCreateMode()

/**
 * Возвращает флаг, что режим открытия полностью редактируемый
 *
 * @return признак
 */
internal fun DocEditMode.isFullEditable(): Boolean = isInEditMode() || isInCreateMode()

/**
 * Возвращает флаг, что режим открытия [DocEditMode.READ]
 *
 * @return признак
 */
internal fun DocEditMode.isInReadMode(): Boolean = this == DocEditMode.READ

/**
 * Возвращает флаг, что режим открытия [DocEditMode.EDIT]
 *
 * @return признак
 */
internal fun DocEditMode.isInEditMode(): Boolean = this == DocEditMode.EDIT

/**
 * Возвращает флаг, что режим открытия [DocEditMode.PARTIAL]
 *
 * @return признак
 */
internal fun DocEditMode.isInPartialEditMode(): Boolean = this == DocEditMode.PARTIAL

/**
 * Возвращает флаг, что режим открытия [DocEditMode.CREATE]
 *
 * @return признак
 */
internal fun DocEditMode.isInCreateMode(): Boolean = this == DocEditMode.CREATE

/**
 * Возвращает флаг, что режим открытия нередактируемый
 *
 * @return признак
 */
internal fun DocEditMode.isNotEditable(): Boolean = !isEditable()
