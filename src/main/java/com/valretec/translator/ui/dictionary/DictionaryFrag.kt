/*
 * Screen that looks up a word and shows its meaning as HTML in a WebView. Typing drives the text
 * watcher, which turns the search and close controls on, and emptying the field resets the screen
 * through clearSearch. search starts getMeaningAsync in the view model's scope, and the observer
 * on wordViewModel.result either renders the returned HTML or shows a toast and resets. Every view
 * access goes through binding, so it must happen between onCreateView and onDestroyView.
 * onViewCreated also blanks the WebView and fills the native ad frame.
 */
package com.valretec.translator.ui.dictionary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ads.nativead.AdHostFragment
import app.ads2.NativeAdManager
import app.admodel.BannerAdRequestParams as MoButton
import app.home.callbacks.HomeViewModel
import app.ui.actions.ActionClickListener
import app.ui.actions.BlockingWebViewClient
import app.ui.actions.ButtonClickListener
import app.ui.actions.DictionaryFragArgs
import app.ui.actions.TranslationViewModel
import app.ui.actions.getMeaningAsync
import com.valretec.translator.R
import com.valretec.translator.dataclasses.MResource
import com.valretec.translator.databinding.FragmentDictionaryBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DictionaryFrag() : AdHostFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; each binding!! throws if it is reached
     * outside that span.
     */
    @JvmField var binding: FragmentDictionaryBinding? = null

    private val wordViewModel: TranslationViewModel by viewModel()
    private val activityHomeViewModel: HomeViewModel by activityViewModel()

    private val navArgs: DictionaryFragArgs by navArgs()

    private fun loadDictionaryHtml(view: WebView, html: String) {
        view.loadDataWithBaseURL(
            "file:///android_asset/",
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" + html,
            "text/html; charset=utf-8",
            "utf-8",
            null
        )

        view.webViewClient = BlockingWebViewClient()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var ardumas = navArgs
        var ars = ardumas.from

        var arss = ardumas.toBundle()

        var fromDest = arss.clear()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same inflated view is bound here and returned later as binding!!.root.
        val view = inflater.inflate(R.layout.fragment_dictionary, container, false)
        binding = FragmentDictionaryBinding.bind(view)

        binding!!.textFieldWord.requestFocus()
        // clearSearch detaches this watcher and attaches it again around its own setText, so it
        // must be the same instance.
        binding!!.textFieldWord.addTextChangedListener(textWatcher)

        binding!!.btnSearch.setOnClickListener(ActionClickListener(0, this))

        binding!!.imgClose.setOnClickListener(ButtonClickListener(0, this))


        // Bound to viewLifecycleOwner, so a new observer is registered each time the view is
        // created. A null result has a null status and falls to the else branch.
        wordViewModel.result.observe(viewLifecycleOwner, Observer { result ->
            when (result?.status) {
                MResource.Status.SUCCESS -> {

                    // Both empty and null data count as failure, for example data "" shows the
                    // toast and then resets the screen.
                    if (result.data != "" && result.data != null) {
                        val html = result.data
                        loadDictionaryHtml(binding!!.dicText, html)
                        // The meaning shows and the loading view goes (only the clear path set them before).
                        binding!!.lytMeaning.visibility = View.VISIBLE
                        binding!!.imageView19.visibility = View.GONE

                    } else {
                        Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT).show()
                        clearSearch()
                    }

                }
                else -> {
                    // Any status other than SUCCESS resets first and then shows the same toast as
                    // the empty-data case.
                    clearSearch()
                    Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT).show()
                }
            }

            // Runs after every outcome: the search button is enabled while the field holds a word,
            // so a reset screen keeps it off.
            binding!!.btnSearch.isEnabled = binding!!.textFieldWord.text.isNotEmpty()
        })

        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view starts from an empty styled page, then its cache and history are cleared and it
        // is set to about:blank.
        loadDictionaryHtml(binding!!.dicText, "")
        binding!!.dicText.clearCache(true);
        binding!!.dicText.clearHistory()
        binding!!.dicText.loadUrl("about:blank")

        val adsMap = NativeAdManager.loadedAds

        val list: List<MoButton> = NativeAdManager.loadAds(requireContext())

        // Every params entry gets the same unit id from remoteConfig.dictionary_native, whatever
        // loadAds put there.
        for (b in list) {
            b.adUnitId = (
                remoteConfig.dictionary_native.value
            )
        }

        showNativeAd(
            this,
            params = list,
            binding!!.frameNativeAd,
            R.layout.native_ad_layout_media_2
        )

        logScreen(this, "DictionaryFrag")


    }


    /**
     * Returns the screen to its starting look: empty field, close icon hidden, meaning hidden,
     * imageView19 shown and search disabled.
     */
    fun clearSearch() {

        binding!!.btnSearch.visibility = View.VISIBLE
        binding!!.textFieldWord.run {
            // Without detaching, setText("") would fire afterTextChanged on empty text, which
            // calls clearSearch again.
            removeTextChangedListener(textWatcher)
            setText("")
            binding!!.imgClose.visibility = View.INVISIBLE
            addTextChangedListener(textWatcher)
        }

        loadDictionaryHtml(binding!!.dicText, "")
        binding!!.dicText.clearCache(true);
        binding!!.dicText.clearHistory()
        binding!!.dicText.loadUrl("about:blank")

        binding!!.imageView19.visibility = View.VISIBLE
        binding!!.btnSearch.isEnabled = false
        binding!!.lytMeaning.visibility = View.INVISIBLE
    }

    // Requests the meaning of the word; the result arrives through wordViewModel.result
    fun search(word: String) {

        // The request runs in the view model's scope, not the fragment's, and its outcome reaches
        // the screen only through the observer.
        wordViewModel.viewModelScope.launch {
            wordViewModel.getMeaningAsync(word)
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Every edit first enables search and shows the close icon. If the edit left the field
        // empty, clearSearch then reverses both. For example, deleting the last letter ends with
        // search disabled and the icon hidden.
        override fun afterTextChanged(s: Editable) {
            binding!!.btnSearch.isEnabled = true
            binding!!.imgClose.visibility = View.VISIBLE
            if (binding!!.textFieldWord.text.isEmpty()) {
                clearSearch()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }


}
