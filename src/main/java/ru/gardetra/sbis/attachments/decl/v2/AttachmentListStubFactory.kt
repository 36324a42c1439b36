package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика заглушек для [AttachmentListComponent].
 *
 * Используется для билдинга заглушки на основе типа.
 */
interface AttachmentListStubFactory<PARAMS : AttachmentListParams> : Parcelable {

    /**
     * Создать заглушку для списка вложений.
     *
     * @param params Параметры, влияющие на отображение заглушки.
     * @param stubType Тип заглушки.
     * @param rightsType Права доступа.
     * @param refreshListAction Обновление списка из заглушки.
     */
    fun createStubContentFactory(
        params: PARAMS?,
        stubType: StubType,
        rightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit
    ): StubViewContent
}
