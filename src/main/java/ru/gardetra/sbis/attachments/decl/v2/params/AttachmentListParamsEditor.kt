package ru.gardetra.sbis.attachments.decl.v2.params

/**
 * Редактор списка для модификации параметров фильтров для загрузки в зависимости от папки
 *
 * @param PARAMS параметры фильтрации списка
 */
interface AttachmentListParamsEditor<PARAMS : AttachmentListParams> {

    /**
     * Задать новые параметры в зависимости от папки.
     *
     * @param currentParams текущие параметры
     * @param folder выбранная папка. null если нужно сбросить параметры к дефолтным.
     * @return модифицированные параметры для загрузки
     */
    fun editParams(currentParams: PARAMS, folder: AttachmentListFolder?): PARAMS
}
