package com.dravilix.genius.presentation.widget.searchView

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.dravilix.genius.R

/**
 * Search field of the app's toolbars: an edit text (R.id.searchEditText) that reports every change
 * of its text to onTextChanged. expand() focuses the field and opens the keyboard; collapse() takes
 * the focus away and closes it.
 */
class SearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onTextChanged: (String) -> Unit = {}

    private val searchEditText: EditText

    init {
        inflate(context, R.layout.search_view, this)
        searchEditText = findViewById<EditText>(R.id.searchEditText)!!
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s?.toString() ?: "")
            }
        })
    }

    val currentSearch: String
        get() = searchEditText.text?.toString() ?: ""

    fun expand() {
        searchEditText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun collapse() {
        searchEditText.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(searchEditText.windowToken, 0)
    }
}
