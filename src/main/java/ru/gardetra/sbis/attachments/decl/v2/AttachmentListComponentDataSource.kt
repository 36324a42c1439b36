package ru.gardetra.sbis.attachments.decl.v2

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/** Специфический источник данных для списка файлов. */
interface AttachmentListComponentDataSource<PARAMS : AttachmentListParams, MODEL> {

    /** Список доступных файлов и папок для отображения и работы. */
    val dataChange: Flow<List<MODEL>>

    /** Флаг выполнения загрузки новых данных. */
    val isRefreshing: Flow<Boolean>

    /** Метод для применения нового набора параметров к списку. */
    fun applyParams(params: PARAMS?)

    /** Метод для запуска повторной загрузки списка файлов. */
    fun refresh()
}
