package com.valretec.translator.persistance.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One text translation; favouriteStatus marks the favourites. */
@Entity
data class TransSEntity(
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @JvmField @ColumnInfo(name = "source_to_target") var sourceToTarget: String?,
    @JvmField @ColumnInfo(name = "display_src_language") var displaySrcLanguage: String?,
    @JvmField @ColumnInfo(name = "source_language") var sourceLanguage: String?,
    @JvmField @ColumnInfo(name = "source_text") var sourceText: String?,
    @JvmField @ColumnInfo(name = "show_src_country") var showSrcCountry: String?,
    @JvmField @ColumnInfo(name = "src_country") var srcCountry: String?,
    @JvmField @ColumnInfo(name = "src_iso3_code") var srcIso3Code: String?,
    @JvmField @ColumnInfo(name = "src_bcp47_code") var srcBcp47Code: String?,
    @JvmField @ColumnInfo(name = "display_tar_language") var displayTarLanguage: String?,
    @JvmField @ColumnInfo(name = "target_language") var targetLanguage: String?,
    @JvmField @ColumnInfo(name = "translate_text") var translateText: String?,
    @JvmField @ColumnInfo(name = "show_tar_country") var showTarCountry: String?,
    @JvmField @ColumnInfo(name = "tar_country") var tarCountry: String?,
    @JvmField @ColumnInfo(name = "tar_iso3_code") var tarIso3Code: String?,
    @JvmField @ColumnInfo(name = "tar_bcp47_code") var tarBcp47Code: String?,
    @JvmField @ColumnInfo(name = "favourite_status") var favouriteStatus: Boolean,
)
