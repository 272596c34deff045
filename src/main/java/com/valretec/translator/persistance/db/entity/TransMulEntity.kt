package com.valretec.translator.persistance.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One multi-translation set of the history; canFavourite is cleared once it is a favourite. */
@Entity
data class TransMulEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField @ColumnInfo(name = "input_text") var inputText: String?,
    @JvmField @ColumnInfo(name = "output_text") var outputText: String?,
    @JvmField @ColumnInfo(name = "source_language") var sourceLanguage: String?,
    @JvmField @ColumnInfo(name = "target_language") var targetLanguage: String?,
    @JvmField @ColumnInfo(name = "language_tag") var languageTag: String?,
    @JvmField @ColumnInfo(name = "source_lang_code") var sourceLangCode: String?,
    @JvmField @ColumnInfo(name = "target_lang_code") var targetLangCode: String?,
    @JvmField @ColumnInfo(name = "can_favourite") var canFavourite: Boolean,
)
