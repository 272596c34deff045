package app.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A language chosen on the multi-translation screen. */
@Entity
data class LanguageCEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField @ColumnInfo(name = "english_lang_name") var englishLangName: String?,
    @JvmField @ColumnInfo(name = "local_lang_name") var localLangName: String?,
    @JvmField @ColumnInfo(name = "lang_country") var langCountry: String?,
    @JvmField @ColumnInfo(name = "country_code") var countryCode: String?,
    @JvmField @ColumnInfo(name = "lang_bcp47_code") var langBcp47Code: String?,
    @JvmField @ColumnInfo(name = "lan_iso3_code") var lanIso3Code: String?,
)
