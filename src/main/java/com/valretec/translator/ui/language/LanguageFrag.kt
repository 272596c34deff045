/*
 * Shows a selectable list of languages and saves the pick according to a mode string from the
 * navigation arguments. onViewCreated builds languageList once, with optional Auto Select and
 * recent rows followed by the full catalogue, preselects rows from the shared HomeViewModel, and
 * hands the list to LanguageAdapter. Each row tap comes back through onLanguageClick, which runs
 * saveSelection with fromUser false, redraws the flags, gates the confirm button on at least one
 * selected row, and then lets applyPendingRequest send whatever request saveSelection left in
 * pendingRequest. The confirm button either publishes selectedLanguage for single-pick modes or,
 * in true_to, rewrites the view model's multi-language table from the selected rows. Selection
 * flags are written onto the LanguageInfo objects LanguageData supplies, and choices persist in
 * AppPreferences under from_lang_key, native_lang_key and selected_lang_key.
 */
package com.valretec.translator.ui.language

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativead.AdHostFragment
import app.ads2.NativeAdManager
import app.data.LanguageData
import app.home.callbacks.ClearMultiTableCoroutine
import app.home.callbacks.HomeViewModel
import app.home.callbacks.insertMultiLangTask
import app.entities.LangSEntity
import com.valretec.translator.R
import com.valretec.translator.dataclasses.LanguageInfo
import com.valretec.translator.dataclasses.SimplifiedLanguage
import kotlinx.coroutines.launch
import app.languages.LanguageAdapter
import app.languages.LanguageClickListener
import app.languages.LanguageNavArgs
import com.valretec.translator.databinding.FragmentLangListBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.prefs.AppPreferences

/**
 * Modes handled here are "", to, from, to_v, from_v, true_to and true_from; true_to is the only
 * one where taps toggle rows instead of replacing the selection.
 */
class LanguageFrag : AdHostFragment(), LanguageClickListener {
    /**
     * Scoped to the hosting activity, so the recent pair, the from and native languages and the
     * multi-language list read here are activity-wide values rather than per-fragment copies.
     */
    private val viewModel by activityViewModel<HomeViewModel>()
    /**
     * Written only by the confirm button in single-pick modes; it carries the last tapped row, or
     * null when confirm is pressed before any tap.
     */
    val selectedLanguageLiveData = MutableLiveData<LanguageInfo>()
    private val navArgs: LanguageNavArgs by navArgs()

    private var binding: FragmentLangListBinding?=null
    private var adapter: LanguageAdapter?=null
    /**
     * Rows the adapter shows; onViewCreated replaces it, and afterwards only its elements'
     * selected flags change, so the adapter keeps working on this same list instance.
     */
    private var languageList = arrayListOf<LanguageInfo>()
    var mode: String?=null

    /**
     * Built by saveSelection for to, from, to_v and from_v picks; starts as null and keeps the
     * previous request whenever a later saveSelection call returns before setting it.
     */
    private var pendingRequest: LangSEntity? = null
    /**
     * Last row passed to onLanguageClick.
     */
    var selectedLanguage: LanguageInfo?=null
    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentLangListBinding.inflate(inflater, container, false)
        binding = fragmentBinding

        // Handle the close/back button click
        fragmentBinding.imageView15.setOnClickListener {
                // Back leaves without publishing selectedLanguage; in mode "" each tap has already
                // saved, so this is that mode's only exit.
                requireActivity().onBackPressed()
        }

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every binding!! below throws once this has run, so no callback reaching the fragment
        // after the view is gone may touch the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Get the mode passed via navigation arguments
        mode = navArgs.mode

        val languages = LanguageData.languages

        // With an empty catalogue nothing in this block runs: no adapter is created and the list
        // stays blank, while the button and ad setup further down still run.
        if (LanguageData.LanguageUtils.getLanguages().isNotEmpty()) {
            languageList = arrayListOf()
            // Set a descriptive title based on the mode
            if(mode=="true_to" || mode == "true_from") binding!!.textView10.text = "Select Languages to Translate:"
            else binding!!.textView10.text = "Select Language to Translate:"



            // Add "Auto Select" at the top unless in "true_to", "from_v", "to_v" or "to" mode
            if(mode!="") {
                if(mode!="true_to" && mode!="from_v" && mode!="to_v" && mode!="to")
                    languageList.add(LanguageInfo(0,"Auto Select", null, ""))
                // The Recent header is added in every mode reaching here, even when both recent
                // slots are null.
                languageList.add(LanguageInfo(0,"Recent languages", null , "",false,1)) // No flag

                // The preselection loop below matches first against from and from_v, second
                // against to and to_v.
                var recentLanguage = viewModel.recent.first
                var recentLanguage2 = viewModel.recent.second

                // These are references to the objects in the view model's pair, so recent = 1 is
                // set on those shared objects.
                recentLanguage?.recent = 1
                recentLanguage2?.recent = 1
                if(recentLanguage!=null){
                    languageList.add(recentLanguage)
                }
                // The second slot is skipped when it names the same language as the first, so
                // (English, English) gives one recent row; a null first with a non-null second
                // still adds the second.
                if(recentLanguage?.name!=recentLanguage2?.name && recentLanguage2!=null){
                    languageList.add(recentLanguage2)
                }

                // The confirm button starts disabled with the teal tint; the selection count
                // further down re-enables it when any row is preselected.
                binding!!.constraintLayout2.visibility = View.VISIBLE
                binding!!.imageButton1.visibility = View.VISIBLE
                binding!!.imageButton1.isEnabled = false
                binding!!.imageButton1.imageTintList = context?.let {
                    androidx.core.content.ContextCompat.getColorStateList(it, R.color.teal_200)
                }
                // Add the rest of the languages
                if(mode=="true_to") {

                    for (language in LanguageData.LanguageUtils.getLanguages()) {
                        language.selected = false
                        val lang = language.name!!.trim()
                        // Only the catalogue side is trimmed, and the comparison with nameEN is
                        // case-sensitive.
                        val found = viewModel.simplifiedLanguages.any { it.nameEN==lang }
                        if (found)
                            language.selected = true
                        addOrReplaceLanguage(language)
                    }

                }else if(mode=="true_from") {

                    for (language in LanguageData.LanguageUtils.getLanguages()) {
                        language.selected = false
                        val lang = language.name!!.trim()

                        val from = viewModel.fromLanguage.value
                        if (from?.name == lang)
                            language.selected = true

                        addOrReplaceLanguage(language)
                    }

                }else {

                    for(language in LanguageData.LanguageUtils.getLanguages()){
                        language.selected = false;
                        // Matching is trimmed and lowercased, so "English " matches "english"; for
                        // example to_v with French as the second recent slot starts with the
                        // French recent row and its copy selected.
                        val from = recentLanguage?.name?.trim()?.lowercase()
                        val to = recentLanguage2?.name?.trim()?.lowercase()
                        val check = language.name!!.trim().lowercase()

                        if (mode == "to" && to == check) language.selected = true
                        if (mode == "to_v" && to == check) language.selected = true
                        if (mode == "from" && from == check) language.selected = true
                        if (mode == "from_v" && from == check) language.selected = true
                        addOrReplaceLanguage(language)
                    }
                }

            }else{
                // Mode "" gets no header rows and no confirm button; it lists the catalogue
                // objects as they are, and each tap saves at once through saveSelection.
                binding!!.imageButton1.visibility = View.GONE
                // Reset the list and rebuild it from all languages
                languageList = arrayListOf()
                languageList.addAll(LanguageData.LanguageUtils.getLanguages())
            }
            // Initialize the adapter
            adapter = LanguageAdapter(this)
            // Set up the RecyclerView
            binding!!.list.layoutManager = LinearLayoutManager(binding!!.list.context)
            binding!!.list.adapter = adapter

            // Submit the languageList to the adapter to display the items
            adapter?.submitList(languageList)
        }

        // Runs after the list is built and re-derives every row's flag by an exact, untrimmed name
        // match against simplifiedLanguages, so header rows end up false; the flags change on rows
        // the adapter already holds, hence the full redraw.
        if(mode=="true_to") {
            for(language in languageList){
                val found = viewModel.simplifiedLanguages.any { it.nameEN==language.name }
                language.selected = found
            }
            adapter?.notifyDataSetChanged()
        }



        // Single modes publish the last tapped row, which is null if nothing was tapped, save it
        // and leave. Multi mode replaces the stored table with the selected rows.
        binding!!.imageButton1.setOnClickListener {
            // true_from takes this single-pick path too; only true_to uses the multi-select
            // branch.
            if(mode!="true_to") {
                selectedLanguageLiveData.value = selectedLanguage
                // Saves the pick as a user choice, sends its request and leaves the screen.
                app.listeners.ClickHandler(4, this).onClick(it)
            }else{
                // The table is cleared before the insert. Names are deduplicated below because a
                // recent row and its copy share a name and are selected together.
                viewModel.clearMultiTable()
                val simplifiedLangs =  arrayListOf<SimplifiedLanguage>()
                simplifiedLangs.clear()
                for(i in languageList){
                    if(i.selected!!){
                        val lang = i.name!!.trim()
                        val found = simplifiedLangs.any { it.nameEN==lang }
                        if(!found) {
                            val languageCopy = SimplifiedLanguage(
                                nameEN = i.name,
                                codeEN = i.code,
                                nameUN = i.code,
                                codeUN = i.code
                            )
                            simplifiedLangs.add(languageCopy)
                        }
                    }
                }
                viewModel.insertMultiLang(simplifiedLangs)
                requireActivity().onBackPressed()
            }
        }

        // Counts preselected rows so the button matches the initial state; in from mode with
        // English as the first recent slot, the recent row and its copy give count 2 and the
        // button is enabled with the purple tint.
        var count = 0
       if(languageList.isNotEmpty())
            for(i in languageList){
                if(i.selected!!){
                    count++
                }
            }
        if(count>=1) {
            binding!!.imageButton1.isEnabled = true
            binding!!.imageButton1.imageTintList = context?.let {
                androidx.core.content.ContextCompat.getColorStateList(it, R.color.purple_700)
            }
        }else{
            binding!!.imageButton1.isEnabled = false
            binding!!.imageButton1.imageTintList = context?.let {
                androidx.core.content.ContextCompat.getColorStateList(it, R.color.teal_200)
            }

        }

        val nativeAdMap = NativeAdManager.loadedAds

        // Every load parameter NativeAdManager returns gets the languages_native unit id before
        // showNativeAd places the ad in frameNativeAd.
        val loadRequestParams = NativeAdManager.loadAds(requireContext())
        for (i in loadRequestParams) {
            val item = i
            item.adUnitId = remoteConfig.languages_native.value
        }
        showNativeAd(
            frag = this,
            params = loadRequestParams,
            frame = binding!!.frameNativeAd,
            layout = R.layout.native_ad_layout_media_5
        )


    }

    @SuppressLint("SuspiciousIndentation")
    override fun onLanguageClick(model: LanguageInfo) {
        // Recorded first so the confirm button can publish it later.
        selectedLanguage = model

        // With fromUser false, saveSelection skips the true_to table rewrite and returns before
        // saving any from pick or any to pick other than Auto Select; "", to_v, from_v, true_to
        // and true_from picks are saved on each tap.
        saveSelection(model, false)

        // Reset all other items' selected state to false
        val lang = model.name!!.trim()
        // In true_to the tap toggles every row with that trimmed name, each from its own value, so
        // a recent row and its copy flip together; other modes select exactly the rows with that
        // name, so tapping German after English leaves only German rows set.
        if(mode == "true_to") {
            var index = 0
            for (langInfo in languageList) {
                if (lang == langInfo.name!!.trim()) {
                    langInfo.selected = (langInfo.selected != true)
                    languageList[index] = langInfo
                }
                index++
            }
        }else{
            for (langInfo in languageList) {
                langInfo.selected = lang == langInfo.name!!.trim()
            }
        }

        binding!!
        adapter?.submitList(languageList)
        adapter?.notifyDataSetChanged()

        // Same gate as at setup: in true_to, toggling off the last selected name disables and
        // recolours the button, while in other modes a tap always leaves the tapped row selected.
        var count = 0
        if(languageList.isNotEmpty())
        for(i in languageList){
            if(i.selected!!){
                count++
            }
        }
        if(count>=1) {
            binding!!.imageButton1.isEnabled = true
            binding!!.imageButton1.imageTintList = context?.let {
                androidx.core.content.ContextCompat.getColorStateList(it, R.color.purple_700)
            }
        }else{
            binding!!.imageButton1.isEnabled = false
            binding!!.imageButton1.imageTintList = context?.let {
                androidx.core.content.ContextCompat.getColorStateList(it, R.color.teal_200)
            }

        }



        // Runs after saveSelection, so pendingRequest reflects this tap when that call set it;
        // otherwise the earlier request, or null, is passed on.
        applyPendingRequest()
    }

    /**
     * Only the four single-pick modes forward the request; "", true_to and true_from never call
     * applyRequest here.
     */
    fun applyPendingRequest() {
        when (mode) {
            "to", "to_v", "from", "from_v" -> {
                viewModel.applyRequest(pendingRequest)
            }
        }
    }

    /**
     * Rows are keyed by trimmed, lowercased name. On a match, the existing row takes new's flag and
     * a copy with that flag is appended; `new` itself is never added. Example: [Recent header,
     * English] plus "english " gives [Recent header, English(false), English(false)].
     */
    fun addOrReplaceLanguage(new: LanguageInfo) {
        val newKey = new.name!!.trim().lowercase()

            for (i in languageList) {
                val existingKey = i.name!!.trim().lowercase()
                if (newKey == existingKey) {
                    // Already listed: it and its appended copy show whether new is selected
                    i.selected = new.selected
                    val index = languageList.indexOf(i)
                    languageList[index] = i
                    // The copy keeps every other field of the existing row, including recent = 1
                    // when the match was a recent row.
                    languageList.add(i.copy(selected = new.selected))
                    return
                }
            }
        // Without a match the catalogue object itself is appended, not a copy, so later flag
        // changes on this row land on the shared LanguageData object.
        languageList.add(new)
    }

    /**
     * fromUser decides whether to and from picks are persisted and whether true_to rewrites
     * simplifiedLanguages; onLanguageClick passes false.
     */
    fun saveSelection(langInfo: LanguageInfo, fromUser: Boolean) {

        // Rebuilds simplifiedLanguages from the selected rows, skipping names already added, such
        // as a recent row's copy.
        if(fromUser && mode == "true_to") {
            viewModel.simplifiedLanguages = ArrayList<SimplifiedLanguage>()
            for (i in languageList) {
                if (i.selected!!) {
                    val found = viewModel.simplifiedLanguages.find { i.name == it.nameEN }
                    if (found == null) {
                        val newObject = SimplifiedLanguage(
                            nameEN = i.name,
                            codeEN = i.code,
                            nameUN = i.code,
                            codeUN = i.code
                        )
                        viewModel.simplifiedLanguages.add(newObject)
                        // Clear the stored multi-language table, then store the current selection
                        val clearViewModel = viewModel
                        // Neither launch is awaited, and each newly added entry starts another
                        // pair given the same list object, which keeps growing in this loop; three
                        // selected names start three clear-and-insert pairs.
                        clearViewModel.scope.launch { ClearMultiTableCoroutine(clearViewModel).invokeSuspend() }
                        val insertViewModel = viewModel
                        insertViewModel.scope.launch(
                            block = { insertMultiLangTask(insertViewModel, viewModel.simplifiedLanguages) }
                        )
                    }
                }
            }

        }

        // The Auto Select row is recognised by its label. A mode with no branch below, such as
        // to_v or from_v, does nothing for it.
        if (langInfo.name == "Auto Select" && mode != null) {
            when (mode) {
                "true_to" -> {
                    // Stores the literal auto in selected_lang_key and updates no LiveData.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("selected_lang_key", "auto")
                    AppPreferences.prefsEditor?.apply()
                    AppPreferences.prefsEditor?.commit()
                    return
                }

                "" -> {
                    // Auto as native language is stored as an empty native_lang_key, while
                    // nativeLanguage still receives the Auto Select row.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("native_lang_key", "")
                    AppPreferences.prefsEditor?.apply()
                    AppPreferences.prefsEditor?.commit()

                    viewModel.nativeLanguage.value = langInfo
                    return
                }

                "to" -> {
                    // Builds an auto-select request with to = true and priority 1; on a tap it is
                    // applied right away by applyPendingRequest.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("native_lang_key", "")
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()
                    pendingRequest = LangSEntity(
                        system_auto_select = true,
                        priortiy = 1,
                        languageName = langInfo.name,
                        languageCode = langInfo.code,
                        to = true,
                    )

                    // Update the native language LiveData
                    viewModel.nativeLanguage.value = langInfo
                    return
                }

                "from" -> {
                    // On a tap this returns before any write, so Auto Select as source is stored,
                    // as an empty from_lang_key, only when fromUser is true.
                    if(!fromUser) return
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("from_lang_key", "")
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()
                    pendingRequest = LangSEntity(
                        system_auto_select = true,
                        priortiy = 1,
                        languageName = langInfo.name,
                        languageCode = langInfo.code,
                        to = true,
                    )

                    // Update the from language LiveData
                    viewModel.fromLanguage.value = langInfo
                    return
                }

                "true_from" -> {
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("from_lang_key", "")
                    AppPreferences.prefsEditor?.apply()
                    AppPreferences.prefsEditor?.commit()

                    viewModel.fromLanguage.value = langInfo
                    return
                }
            }

        } else {

            // A null mode saves nothing.
            if (mode == null) return
            when (mode) {
                "" -> {
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("native_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()

                    // Update the native language LiveData
                    viewModel.nativeLanguage.value = langInfo
                    return
                }

                "to" -> {
                    // A tap returns here, so target picks are saved only when fromUser is true.
                    if(!fromUser) return
                    val prefs = AppPreferences.prefs
                    val from_lang_key = prefs?.getString("from_lang_key", "")
                    val native_lang_key = prefs?.getString("native_lang_key", "")
                    // Picking the current source as target swaps them: from_lang_key takes the old
                    // native name, and fromLanguage moves to that row, whose request is sent at
                    // once. Example: from English, native French, picking English as target gives
                    // from French and native English.
                    if(from_lang_key.equals(langInfo.name)) {
                        AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                        AppPreferences.prefsEditor?.putString("from_lang_key", native_lang_key)
                        AppPreferences.prefsEditor?.apply()

                        AppPreferences.prefsEditor?.commit()
                        val newLangForFrom = languageList.firstOrNull { it.name == native_lang_key }
                        if (newLangForFrom != null) {
                            viewModel.fromLanguage.value = newLangForFrom
                            viewModel.applyRequest(
                                LangSEntity(
                                    languageName = newLangForFrom.name,
                                    languageCode = newLangForFrom.code,
                                    to = true,
                                    system_auto_select = false,
                                    priortiy = 1
                                )
                            )
                        }
                    }
                    // Save the selected language to native_lang_key
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("native_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()

                    // Target picks carry to = false with priority 1, and this request waits in
                    // pendingRequest instead of being sent here.
                    pendingRequest = LangSEntity(
                        languageName = langInfo.name,
                        languageCode = langInfo.code,
                        to = false,
                        system_auto_select = false,
                        priortiy = 1
                    )
                    // Update the native language LiveData
                    viewModel.nativeLanguage.value = langInfo
                    return
                }

                "from" -> {
                    if(!fromUser) return
                    val prefs = AppPreferences.prefs
                    val from_lang_key = prefs?.getString("from_lang_key", "")
                    val native_lang_key = prefs?.getString("native_lang_key", "")
                    // Mirror of the target swap, skipped when the stored source equals the text
                    // Auto Select. Example: native Spanish, from Italian, picking Spanish as
                    // source gives native Italian and from Spanish.
                    if(native_lang_key.equals(langInfo.name) && !from_lang_key.equals("Auto Select")) {
                        AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                        AppPreferences.prefsEditor?.putString("native_lang_key", from_lang_key)
                        AppPreferences.prefsEditor?.apply()

                        AppPreferences.prefsEditor?.commit()
                        val newlanginfo = languageList.firstOrNull { it.name == from_lang_key }
                        if (newlanginfo != null) {
                            viewModel.nativeLanguage.value = newlanginfo
                            viewModel.applyRequest(
                                LangSEntity(
                                    languageName = newlanginfo.name,
                                    languageCode = newlanginfo.code,
                                    to = false,
                                    system_auto_select = false,
                                    priortiy = 1
                                )
                            )
                        }
                    }

                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("from_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()
                    pendingRequest = LangSEntity(
                        languageName = langInfo.name,
                        languageCode = langInfo.code,
                        to = true,
                        system_auto_select = false,
                        priortiy = 1
                    )

                    // Update the from language LiveData
                    viewModel.fromLanguage.value = langInfo
                    return
                }

                "from_v" -> {
                    // Voice source has no fromUser check, so a tap saves at once; it shares
                    // from_lang_key with the text source and its request uses priority 2 instead
                    // of 1.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("from_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()
                    pendingRequest = LangSEntity(
                        languageName = langInfo.name,
                        languageCode = langInfo.code,
                        to = true,
                        system_auto_select = false,
                        priortiy = 2
                    )

                    // Update the voice language LiveData
                    viewModel.fromVoice.value = langInfo
                    return
                }

                "to_v" -> {
                    // Voice target writes native_lang_key, the key the text target also uses, and
                    // sets toVoice rather than nativeLanguage.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    AppPreferences.prefsEditor?.putString("native_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()

                    AppPreferences.prefsEditor?.commit()
                    pendingRequest = LangSEntity(
                        languageName = langInfo.name,
                        languageCode = langInfo.code,
                        to = false,
                        system_auto_select = false,
                        priortiy = 2
                    )

                    // Update the voice language LiveData
                    viewModel.toVoice.value = langInfo
                    return
                }
                "true_to" -> {
                    // Stores only the last tapped name; the selected set itself is kept in
                    // simplifiedLanguages, not in this key.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    // Save the selected language to selected_lang_key
                    AppPreferences.prefsEditor?.putString("selected_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()
                    AppPreferences.prefsEditor?.commit()
                }

                "true_from" -> {
                    // Unlike from, there is no swap with the native language and no request is
                    // built.
                    AppPreferences.prefsEditor = AppPreferences.prefs?.edit()
                    // Save the selected language to from_lang_key
                    AppPreferences.prefsEditor?.putString("from_lang_key", langInfo.name)
                    AppPreferences.prefsEditor?.apply()
                    AppPreferences.prefsEditor?.commit()

                    viewModel.fromLanguage.value = langInfo
                }
            }
        }
    }

}
