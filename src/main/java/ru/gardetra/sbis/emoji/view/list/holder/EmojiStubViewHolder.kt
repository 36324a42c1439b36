package ru.gardetra.sbis.emoji.view.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.emoji.view.list.EmojiStub

/**
 * Холдер заглушки [EmojiStub].
 */
internal class EmojiStubViewHolder(view: View) : RecyclerView.ViewHolder(view)
