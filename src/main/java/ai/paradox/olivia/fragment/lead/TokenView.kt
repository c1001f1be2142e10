/*
 * Shows an editable message with a description label and an image, and offers autocomplete of
 * tokens after a '#' character, limited to tokens whose names the message does not yet contain.
 * setComponentValue is the entry point: it keeps the full token list in originList, works out
 * which tokens are still available, and then wires up the autocomplete popup and a text watcher.
 * When a popup item is picked, the query is replaced with the item's des. The whole text is then
 * re-rendered as HTML, with every known token name emphasised. After each pick or edit,
 * reloadTokens recomputes the available tokens and pushes them to the presenter.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.LayoutTokensBinding
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.AutocompletePolicy
import com.otaliastudios.autocomplete.AutocompletePresenter
import com.otaliastudios.autocomplete.CharPolicy

import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class TokenView : LinearLayout {
    /**
     * Stays null until setupMentionsAutocomplete finds the border drawable, and reloadTokens
     * tolerates that null.
     */
    private var tokenPresenter: TokenPresenter? = null
    /**
     * Full token set given to setComponentValue; list holds the subset still absent from the
     * message.
     */
    private var originList: MutableList<CommonObject> = ArrayList()
    private var list: MutableList<CommonObject> = ArrayList()

    private val binding: LayoutTokensBinding = LayoutTokensBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Must run after originList and list are set, because the presenter is built from the current
     * list.
     */
    private fun setupMentionsAutocomplete() {
        // The popup is set up only when the border drawable resolves; the text watcher below is
        // added either way.
        context?.let { context ->
            ImageUtil.getDrawable(context, R.drawable.bg_border_white)?.let { backgroundDrawable ->
                val space = 6f
                val charPolicy: AutocompletePolicy = CharPolicy('#')
                // The presenter gets the list as it is now; later filtering reaches it only
                // through setData in reloadTokens.
                tokenPresenter = TokenPresenter(context, list, true)
                Autocomplete.on<CommonObject>(binding.edtTokensContent)
                    .with(space)
                    .with(
                        ImageUtil.getDrawable(context, R.drawable.bg_border_white)
                    )
                    .with(charPolicy)
                    .with(
                        tokenPresenter as AutocompletePresenter<CommonObject>
                    )
                    .with(object : AutocompleteCallback<CommonObject> {
                        override fun onPopupItemClicked(editable: Editable, item: CommonObject): Boolean {
                            // Gives the start and end of the text typed after the '#' trigger;
                            // when it is null nothing is replaced and false is returned.
                            val range = CharPolicy.getQueryRange(editable)
                            if (range != null) {
                                val start = range[0]
                                val end = range[1]

                                editable.replace(
                                    start,
                                    end,
                                    item.des ?: ""
                                )

                                // The plain text is kept before re-rendering so that token
                                // filtering works on the raw characters, not on HTML.
                                val replacedText = editable.toString()

                                // Setting new text places the cursor at the start, which is why
                                // the selection is moved to the end afterwards.
                                binding.edtTokensContent.setText(
                                    WordUtils.fromHtml(
                                        getTextBold(
                                            replacedText
                                        )
                                    )
                                )
                                // перемещаем курсор в конец
                                binding.edtTokensContent.setSelection(binding.edtTokensContent.length())
                                reloadTokens(replacedText, tokenPresenter)
                                // True marks the pick as handled once the query text has been
                                // replaced.
                                return true
                            }
                            return false
                        }

                        override fun onPopupVisibilityChanged(shown: Boolean) {
                            DebugLog.d("TokenView", shown.toString())
                        }
                    })
                    .build()
            }
        }


        binding.edtTokensContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Filters against the text as it was just before each change, including changes
                // made by setText.
                reloadTokens(s?.toString() ?: "", tokenPresenter)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Assigning a fresh list does not reach the presenter on its own, so setData passes it on
     * explicitly.
     */
    private fun reloadTokens(msg: String, tokenPresenter: TokenPresenter?) {
        val filteredTokenList = getTokensAvailable(msg)
        list = filteredTokenList
        tokenPresenter?.setData(list)
    }

    // токены, которые ещё не встречаются в сообщении
    private fun getTokensAvailable(msg: String): MutableList<CommonObject> {
        // A token counts as used when its name occurs anywhere in the message as a substring. Used
        // tokens are collected first and removed afterwards, so originList is not changed while it
        // is being iterated.
        val availableTokens = Util.copyOfList(originList)
        val usedTokens = mutableListOf<CommonObject>()
        for (token in originList) {
            val name = token.name ?: ""
            if (msg.contains(name)) {
                usedTokens.add(token)
            }
        }
        availableTokens.removeAll(usedTokens.toList())
        return availableTokens
    }


    /**
     * Escapes the text and turns newlines into br tags, then wraps each known token name with the
     * strong and highlight markup. Names are escaped the same way so they match the escaped text;
     * for example, "a<b\nc" becomes "a&lt;b<br>c" before any names are replaced.
     */
    internal fun getTextBold(text: String) : String {
        var processedText = TextUtils.htmlEncode(text).replace("\n", "<br>")
        // An empty text skips the loop and returns the escaped empty string.
        if (StringUtils.isNotEmpty(text)) {
            for (item in originList) {
                item.name?.let { name ->
                    val encodedName = TextUtils.htmlEncode(name)
                    processedText = processedText.replace(encodedName,
                        WordUtils.addHighLightText(WordUtils.addStrongText(encodedName)))
                }
            }
        }
        return processedText
    }


    fun setComponentValue (des: String, aiUrl: String, msg: String, list: MutableList<CommonObject>) {
        // Populates the token state before setupMentionsAutocomplete, which reads list when it
        // creates the presenter.
        originList = Util.copyOfList(list)
        this.list = getTokensAvailable(msg)
        setupMentionsAutocomplete()

        // установим изначально text с bold значениями
        binding.edtTokensContent.setText(WordUtils.fromHtml(getTextBold(msg)))
        binding.tvTokensDes.apply {
            text = des
        }
        ImageUtil.setImageView(binding.imgTokensAI, aiUrl)
    }

    /**
     * Returns the editor's characters without the HTML styling applied by getTextBold.
     */
    fun getOutboundMessage() : String {
        return binding.edtTokensContent.text?.toString() ?: ""
    }
}
