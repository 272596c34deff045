package com.valretec.translator.remoteconfig

import androidx.annotation.Keep

/**
 * The ad settings of the remote-config key "lang_remote" (JSON, read with Gson): per screen, the
 * ad unit id or the on/off setting of its ad. A setting the JSON lacks keeps its empty default.
 */
@Keep
data class RemoteAdSettings(
    val splash_inter: RemoteAdDetails = RemoteAdDetails(),
    val splash_inter_id_1: RemoteAdDetails = RemoteAdDetails(),
    val splash_inter_id_2: RemoteAdDetails = RemoteAdDetails(),
    val app_open: RemoteAdDetails = RemoteAdDetails(),
    val app_open_id: RemoteAdDetails = RemoteAdDetails(),
    val home_native: RemoteAdDetails = RemoteAdDetails(),
    val dashboard_translator_btn_inter: RemoteAdDetails = RemoteAdDetails(),
    val dashboard_voice_btn_inter: RemoteAdDetails = RemoteAdDetails(),
    val dashboard_cam_btn_inter: RemoteAdDetails = RemoteAdDetails(),
    val dashboard_multi_trans_btn_inter: RemoteAdDetails = RemoteAdDetails(),
    val dashboard_quotes_btn_inter: RemoteAdDetails = RemoteAdDetails(),
    val dashboard_dictionary_btn_inter: RemoteAdDetails = RemoteAdDetails(),
    val translate_inter: RemoteAdDetails = RemoteAdDetails(),
    val translate_native: RemoteAdDetails = RemoteAdDetails(),
    val language_selector_tick_inter: RemoteAdDetails = RemoteAdDetails(),
    val languages_native: RemoteAdDetails = RemoteAdDetails(),
    val lang_collapsable_banner: RemoteAdDetails = RemoteAdDetails(),
    val collapsable_banner_id: RemoteAdDetails = RemoteAdDetails(),
    val dictionary_inter: RemoteAdDetails = RemoteAdDetails(),
    val dictionary_native: RemoteAdDetails = RemoteAdDetails(),
    val multi_trans_native: RemoteAdDetails = RemoteAdDetails(),
    val quotes_native: RemoteAdDetails = RemoteAdDetails(),
    val voice_native: RemoteAdDetails = RemoteAdDetails(),
    val exit_native: RemoteAdDetails = RemoteAdDetails(),
)
