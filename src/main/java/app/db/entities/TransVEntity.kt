package app.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One bubble of the voice conversation; firstSpeaker tells its side. */
@Entity
data class TransVEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField @ColumnInfo(name = "source_language") var sourceLanguage: String?,
    @JvmField @ColumnInfo(name = "source_text") var sourceText: String?,
    @JvmField @ColumnInfo(name = "src_iso3_code") var srcIso3Code: String?,
    @JvmField @ColumnInfo(name = "target_languages") var targetLanguages: String?,
    @JvmField @ColumnInfo(name = "tar_iso3_code") var tarIso3Code: String?,
    @JvmField @ColumnInfo(name = "translate_texts") var translateTexts: String?,
    @JvmField @ColumnInfo(name = "first_speaker") var firstSpeaker: Boolean,
    @JvmField var speaking: Boolean = false,
)
