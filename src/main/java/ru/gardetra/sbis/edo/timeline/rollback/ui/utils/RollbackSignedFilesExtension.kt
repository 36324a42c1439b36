package ru.gardetra.sbis.edo.timeline.rollback.ui.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.clickabletext.ClickableTextSpan
import ru.gardetra.sbis.edo.timeline.rollback.ui.primitives.RollbackEvent
import ru.gardetra.sbis.mobile.docflow.generated.RollbackBranchSignedFile

/**
 * Расширение [SbisTextView.Extension] для отображения подписанных файлов.
 *
 * @param files подписанные файлы для отображения.
 * @param viewerArgs аргументы для открытия вьювера.
 * @param onClickAction действие при клике на файл.
 *
 */
internal class RollbackSignedFilesExtension(
    val files: List<RollbackBranchSignedFile>,
    val viewerArgs: List<RegularAttachmentViewerArgs>,
    val onClickAction: (RollbackEvent) -> Unit
) : SbisTextView.Extension() {

    /**
     * Трансформация списка подписанных файлов для отображения.
     *
     * @param signedFiles исходный список подписанных файлов.
     * @param viewerArgs аргументы для открытия вьювера.
     * @param availableWidth доступная ширина для текста.
     */
    private fun mapFiles(
        signedFiles: List<RollbackBranchSignedFile>,
        viewerArgs: List<RegularAttachmentViewerArgs>,
        availableWidth: Float
    ): CharSequence? = signedFiles.takeIf { it.isNotEmpty() }?.let { files ->
        val builder = SpannableStringBuilder()
        // Builder offset where the current file name starts.
        var currentDisplayTextLength = 0
        files.forEachIndexed { index, file ->
            val ellipsizedText = TextUtils.ellipsize(
                file.name,
                view.paint,
                availableWidth,
                TextUtils.TruncateAt.END
            )
            builder.append(ellipsizedText)
            // The clickable span covers only the ellipsized name, not the newline after it. A
            // click reports this file's index in files together with the whole viewerArgs list.
            builder.setSpan(
                ClickableTextSpan(
                    file.hashCode(),
                    { onClickAction(RollbackEvent.FileTitleClicked(viewerArgs, index)) },
                    ThemeUtil.getThemeColorInt(
                        view.context,
                        R.attr.secondaryTextColor
                    )
                ),
                currentDisplayTextLength,
                currentDisplayTextLength + ellipsizedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // добавление разрыва между строками не после последнего элемента
            if (index != files.lastIndex) {
                builder.append("\n")
            }
            // The +1 counts the newline. E.g. names of 5 and 7 characters: the first span is 0..5
            // and the second is 6..13.
            currentDisplayTextLength += ellipsizedText.length + 1
        }
        builder
    }

    /**
     * Text is rebuilt on every measure because ellipsizing depends on the width. Padding is
     * subtracted and the result is clamped to 0, so the width is never negative.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        measureResult: SbisTextView.MeasureResult
    ) {
        // получение доступной ширины для отображения текста
        val availableWidth =
            (View.MeasureSpec.getSize(widthMeasureSpec) - view.compoundPaddingStart - view.compoundPaddingEnd)
                .coerceAtLeast(minimumValue = 0)
        // формирование итогового текста
        val mappedFiles = mapFiles(
            files,
            viewerArgs,
            availableWidth = availableWidth.toFloat()
        )
        // отображение текста
        textLayout.configure {
            isVisibleWhenBlank = false
            // Adds extra spacing between file lines.
            spacingAdd = Offset.XS.getDimen(view.context)
            // With an empty files list mapFiles returns null, so the text is empty.
            text = mappedFiles ?: ""
        }
    }
}
