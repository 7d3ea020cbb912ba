/*
 * A search bar built from an inflated layout: an edit text for the query, a placeholder and search
 * icon shown while it is empty, a clear button and a voice button. Editor actions forward the
 * current query to the QueryListener, and a SearchTextWatcher is attached to the edit text.
 * Assigning searchableInfo decides whether voice search is offered by resolving a web-search or
 * speech-recognition intent, then refreshes the buttons through updateButtons. Tapping voice
 * builds a recognizer intent from the searchable configuration and starts it, and tapping clear
 * empties the query.
 */
package com.work.app.uiCore.widget

import android.app.PendingIntent
import android.app.SearchableInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.work.app.R
import app.ui.binding.SearchViewBinding
import app.ui.common2.EditorActionListenerWrapper
import app.ui.common2.ViewBinder
import app.ui.common2.ViewExt
import app.uicore.widget.SearchTextWatcher
import views.ViewLookup

/** The implementation of the Search Widget  */
class SearchView2(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: SearchViewBinding
    /**
     * Null means editor actions do nothing, because the call is made with a safe call.
     */
    internal var listener: QueryListener? = null

    /**
     * Each assignment, including null, reruns applySearchable. A null value turns voice search
     * off.
     */
    var searchableInfo: SearchableInfo? = null
        set(searchable) {
            field = searchable
            applySearchable()
        }

    /**
     * Stays false until applySearchable finds an activity for the chosen intent.
     */
    private var voiceSearchAvailable = false
    private val webSearchIntent: Intent
    private val recognizeSpeechIntent: Intent

    init {
        inflate(context, R.layout.widget_search2layout, this)
        val clearButton = ViewLookup.findChildViewById(2131362016, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362016))
        // The barrier is only checked for presence and is not kept in the binding.
        ViewLookup.findChildViewById(2131362106, this) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362106))
        val searchIcon = ViewLookup.findChildViewById(2131362227, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362227))
        val placeholderTextView = ViewLookup.findChildViewById(2131362228, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362228))
        val queryEditText = ViewLookup.findChildViewById(2131362553, this) as AppCompatEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362553))
        val voiceButton = ViewLookup.findChildViewById(2131362823, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362823))
        binding = SearchViewBinding(this, clearButton, searchIcon, placeholderTextView, queryEditText, voiceButton)
        setBackgroundResource(R.drawable.bg_chip_full_grey3)

        // Intents for voice searches.
        webSearchIntent = Intent(RecognizerIntent.ACTION_WEB_SEARCH).apply {
            // The flag lets startActivity work from a context that is not an Activity.
            // buildVoiceIntent copies it along with the action.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        }
        recognizeSpeechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        binding.queryEditText.apply {
            val searchView = this@SearchView2
            // Editor actions pass the current text from the query getter, so a null edit text
            // arrives as an empty string.
            setOnEditorActionListener(EditorActionListenerWrapper { searchView.listener?.onQueryChanged(searchView.query) })
            addTextChangedListener(SearchTextWatcher(searchView))
        }

        ViewExt.setOnClickAction(binding.voiceButton) {
            // The click does nothing unless voice search was resolved and a searchable is still
            // set.
            if (!voiceSearchAvailable) {
                return@setOnClickAction
            }
            val searchable = searchableInfo ?: return@setOnClickAction

            context.startActivity(buildVoiceIntent(recognizeSpeechIntent, searchable))
        }

        ViewExt.setOnClickAction(binding.clearButton) {
            // Clearing goes through the query setter, so it uses the same edit-text update as any
            // other assignment.
            query = ""
        }
    }

    /**
     * Copies the given intent and adds recognizer extras taken from the searchable. Each zero
     * field falls back: a free-form language model, no prompt, no language, and 1 result. For
     * example, voiceMaxResults = 0 sends EXTRA_MAX_RESULTS = 1.
     */
    fun buildVoiceIntent(intent: Intent, searchable: SearchableInfo): Intent {
        val myIntent = Intent(intent)

        val res = resources
        val languageModel = if (searchable.voiceLanguageModeId != 0) {
            res.getString(searchable.voiceLanguageModeId)
        } else {
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        }
        val prompt = if (searchable.voicePromptTextId != 0) {
            res.getString(searchable.voicePromptTextId)
        } else {
            null
        }
        val language = if (searchable.voiceLanguageId != 0) {
            res.getString(searchable.voiceLanguageId)
        } else {
            null
        }
        val maxResults = if (searchable.voiceMaxResults != 0) {
            searchable.voiceMaxResults
        } else {
            1
        }
        // searchActivity may be null, in which case the calling_package extra is null too. The
        // ACTION_SEARCH intent wrapped in the PendingIntent targets that activity.
        val searchActivity = searchable.searchActivity
        val baseIntent = Intent(Intent.ACTION_SEARCH).apply {
            component = searchActivity
        }
        // Mutable, so the recognizer can fill in its results.
        val pending = PendingIntent.getActivity(
            context,
            0,
            baseIntent,
            PendingIntent.FLAG_ONE_SHOT or
                    PendingIntent.FLAG_MUTABLE
        )
        // An empty bundle is passed as the extras for the results PendingIntent.
        val extras = Bundle()
        myIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, languageModel)
        myIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
        myIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        myIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, maxResults)
        myIntent.putExtra("calling_package", searchActivity?.flattenToShortString())
        myIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT, pending)
        myIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT_BUNDLE, extras)
        return myIntent
    }

    fun setListener(listener: QueryListener) {
        this.listener = listener
    }

    /**
     * Returns an empty string when the edit text holds null.
     */
    var query: String
        get() = binding.queryEditText.text?.toString()  ?: ""
        set(text) {
            ViewBinder.updateEditText(
                 binding.queryEditText, text
            )
        }

    /**
     * Empty text shows the placeholder and search icon, hides clear, and shows voice only when it
     * is available. Any text hides the placeholder, icon and voice and shows clear.
     */
    fun updateButtons() {
        val text = binding.queryEditText.text
        // Null text and empty text both count as having no text.
        val hasText = text?.toString().isNullOrEmpty().not()
        if (hasText.not()) {
            ViewBinder.updateVisible(binding.placeholderTextView, true)
            ViewBinder.updateVisible(binding.searchIcon, true)
            ViewBinder.updateVisibility(View.GONE, binding.clearButton)
            ViewBinder.updateVisible(
                binding.voiceButton, voiceSearchAvailable
            )
        } else {
            ViewBinder.updateVisibility(View.GONE, binding.placeholderTextView)
            ViewBinder.updateVisibility(View.GONE, binding.searchIcon)
            ViewBinder.updateVisible(binding.clearButton, true)
            ViewBinder.updateVisibility(View.GONE, binding.voiceButton)
        }
    }

    private fun applySearchable() {
        val searchable = searchableInfo
        // Reset on every call, so a new or null searchable never keeps an earlier result.
        voiceSearchAvailable = false
        if (searchable != null && searchable.voiceSearchEnabled) {
            var intent: Intent? = null
            // Web search wins when both launch flags are set.
            if (searchable.voiceSearchLaunchWebSearch) {
                intent = webSearchIntent
            } else if (searchable.voiceSearchLaunchRecognizer) {
                intent = recognizeSpeechIntent
            }
            if (intent != null) {
                // Voice counts as available only if some activity resolves the intent with
                // MATCH_DEFAULT_ONLY.
                val resolved = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                voiceSearchAvailable = (resolved != null)
            }
        }
        updateButtons()
    }

    /**
     * Listener interface for `SearchView` consumers.
     */
    interface QueryListener {
        /**
         * Receives the full query text on each editor action.
         */
        fun onQueryChanged(query: String)
    }
}
