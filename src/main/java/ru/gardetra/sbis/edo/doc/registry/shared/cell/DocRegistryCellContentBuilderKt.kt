@file:JvmName("DocRegistryCellContentBuilderKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell

/**
 * Сгенерировать содержимое ячейки реестра.
 *
 * @param Model Тип модели ВМ реестра, к которой привязана данная ячейка.
 */
inline fun <Model : DocRegistryCellModelRpDoc> buildContentRpDoc(fillBuilder: DocRegistryCellContentBuilderRpDoc<Model>.() -> Unit): DocRegistryCellContent<Model> =
        DocRegistryCellContentBuilderRpDoc<Model>().apply { fillBuilder() }.build()

/**
 * Сгенерировать содержимое ячейки реестра.
 *
 * @param Model Тип модели ВМ реестра, к которой привязана данная ячейка.
 */
inline fun <Model : DocRegistryCellModel> buildContent(fillBuilder: DocRegistryCellContentBuilder<Model>.() -> Unit): DocRegistryCellContent<Model> =
        DocRegistryCellContentBuilder<Model>().apply { fillBuilder() }.build()
