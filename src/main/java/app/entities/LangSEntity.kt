package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chosen language of a screen (screen 1 = text, 2 = voice); isSrc marks the source side. */
@Entity
data class LangSEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField var language: String?,
    @JvmField var code: String?,
    @JvmField @ColumnInfo(name = "is_auto") var isAuto: Boolean,
    @JvmField @ColumnInfo(name = "is_src") var isSrc: Boolean,
    @JvmField var screen: Int = 1,
) {
    /** A row under the language picker's names: to marks the source side, priortiy the screen. */
    constructor(languageName: String?, languageCode: String?, to: Boolean, system_auto_select: Boolean, priortiy: Int) :
        this(0, languageName, languageCode, system_auto_select, to, priortiy)
}
